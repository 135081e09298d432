package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：登录
 */
public class LoginRequestBean extends BaseRequestBean {
}
