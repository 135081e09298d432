package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：获取确认借款页面数据
 */
public class ConfirmLoanRequestBean extends BaseRequestBean {
}
