package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：上传联系方式
 */
public class UpdateInfoRequestBean extends BaseRequestBean {
}
