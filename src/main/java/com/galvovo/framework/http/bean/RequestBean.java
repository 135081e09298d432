/*
 * Base for request beans that holds only a header map; adding the same name twice keeps the last
 * value, and getHeaders returns the live map.
 */
package com.galvovo.framework.http.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数的父类，子类的字段即请求参数
 */
public class RequestBean {
    private final Map<String, String> headers = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
