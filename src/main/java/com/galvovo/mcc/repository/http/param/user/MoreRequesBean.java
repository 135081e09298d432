/*
 * Adds no fields, so requests using it carry only BaseRequestBean's parameters.
 */
package com.galvovo.mcc.repository.http.param.user;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

public class MoreRequesBean extends BaseRequestBean {
}
