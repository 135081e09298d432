package com.galvovo.mcc.repository.http.param.BaiRong;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：百融接口请求
 */
public class BaiRongRequestBean extends BaseRequestBean {
}
