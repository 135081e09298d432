package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：发送邀请短信
 */
public class SendInviteSMSRequestBean extends BaseRequestBean {
}
