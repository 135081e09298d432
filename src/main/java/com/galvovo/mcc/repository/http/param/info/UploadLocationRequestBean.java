package com.galvovo.mcc.repository.http.param.info;

import com.galvovo.mcc.repository.http.param.BaseRequestBean;

/**
 * 功能描述：上传位置信息
 */
public class UploadLocationRequestBean extends BaseRequestBean {
}
