package com.galvovo.mcc.repository.http.param.picture;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：获取图片列表
 */
public class GetPicListRequestBean extends BaseRequestBean {
}
