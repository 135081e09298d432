package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：修改支付密码
 */
public class TradeRequestBean extends BaseRequestBean {
}
