/*
 * Adds no fields of its own, so it carries only what BaseRequestBean holds.
 */
package com.galvovo.mcc.repository.http.param.card;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

public class LimitRequestBean extends BaseRequestBean {
}
