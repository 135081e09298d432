package com.galvovo.mcc.repository.http.entity.app;

/**
 * 小红点-借款
 */
public class RedRoundLoanBean {
}
