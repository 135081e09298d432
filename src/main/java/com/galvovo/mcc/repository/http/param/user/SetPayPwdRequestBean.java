package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：设置/重置支付密码
 */
public class SetPayPwdRequestBean extends BaseRequestBean {
}
