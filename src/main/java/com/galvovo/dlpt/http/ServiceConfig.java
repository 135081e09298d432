/*
 * Holds the product-list path that Product appends to the base URL.
 */
package com.galvovo.dlpt.http;

public class ServiceConfig {

    /**
     * 获取产品列表
     */
    public static final String SERVICE_URL_PRO_LIST = "/product/list";

    /**
     * Never assigned.
     */
    private ConfigDetailBean bean;


}
