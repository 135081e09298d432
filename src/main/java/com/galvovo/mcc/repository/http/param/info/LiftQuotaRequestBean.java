package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：获取提额验证信息
 */
public class LiftQuotaRequestBean extends BaseRequestBean {
}
