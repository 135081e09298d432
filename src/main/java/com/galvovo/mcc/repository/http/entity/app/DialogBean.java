package com.galvovo.mcc.repository.http.entity.app;

/**
 * 首页弹框
 */
public class DialogBean {
}
