package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：确认还款
 */
public class RepaymentRequestBean extends BaseRequestBean {
}
