/*
 * BaseResponseBean is the shared outer structure of a response, with three String fields and their
 * plain accessors. code is text, so success is a String comparison against "0", not a numeric one.
 * Any field that is absent stays null.
 */
package com.galvovo.mcc.repository.http.entity;

/**
 * 接口返回的外层结构：code 为 "0" 表示成功，data 保留为 JSON 文本交给各接口自己解析
 */
public class BaseResponseBean {

    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
