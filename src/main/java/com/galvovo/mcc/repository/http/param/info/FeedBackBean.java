package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：意见反馈
 */
public class FeedBackBean extends BaseRequestBean {
}
