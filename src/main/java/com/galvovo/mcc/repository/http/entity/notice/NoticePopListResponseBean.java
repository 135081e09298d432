package com.galvovo.mcc.repository.http.entity.notice;

import com.galvovo.mcc.repository.http.entity.BaseResponseBean;

/**
 * 首页弹框公告列表
 */
public class NoticePopListResponseBean extends BaseResponseBean {
}
