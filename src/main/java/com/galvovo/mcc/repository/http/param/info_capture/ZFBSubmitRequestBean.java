package com.galvovo.mcc.repository.http.param.info_capture;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：支付宝/淘宝信息上传
 */
public class ZFBSubmitRequestBean extends BaseRequestBean {
}
