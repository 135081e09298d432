package com.galvovo.mcc.repository.http.param.card;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：保存紧急联系人
 */
public class SaveEmergencyContactRequestBean extends BaseRequestBean {
}
