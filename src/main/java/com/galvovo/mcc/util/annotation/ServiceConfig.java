/*
 * Annotation holding one required string, given without a key since it is named value.
 */
package com.galvovo.mcc.util.annotation;

/**
 *
 * 读取配置文件中的地址
 */
public @interface ServiceConfig {

    String value();

}
