package com.galvovo.mcc.repository.http.param;

import com.galvovo.framework.http.bean.RequestBean;

/**
 * 请求参数基类，子类的字段即请求参数；没有参数的请求直接使用本类
 */
public class BaseRequestBean extends RequestBean {
}
