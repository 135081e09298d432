package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：重置登录密码
 */
public class ResetPwdRequestBean extends BaseRequestBean {
}
