package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：保存个人/工作信息
 */
public class LendWorkDetailsRequestBean extends BaseRequestBean {
}
