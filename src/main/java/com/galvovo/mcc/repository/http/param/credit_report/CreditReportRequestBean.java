package com.galvovo.mcc.repository.http.param.credit_report;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：保存芝麻认证结果
 */
public class CreditReportRequestBean extends BaseRequestBean {
}
