package com.galvovo.mcc.repository.http.param.loan;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：上次放款失败提示
 */
public class ConfirmFailed extends BaseRequestBean {
}
