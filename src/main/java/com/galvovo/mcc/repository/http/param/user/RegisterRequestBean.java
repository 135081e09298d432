package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：注册用户
 */
public class RegisterRequestBean extends BaseRequestBean {
}
