package com.galvovo.mcc.repository.http.param.card;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：获取银行卡信息
 */
public class GetBankListRequestBean extends BaseRequestBean {
}
