package com.galvovo.mcc.repository.http.param.card;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：添加银行卡
 */
public class AddBankCardRequestBean extends BaseRequestBean {
}
