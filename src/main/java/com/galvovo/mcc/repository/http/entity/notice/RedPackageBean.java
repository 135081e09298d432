package com.galvovo.mcc.repository.http.entity.notice;

/**
 * 红包信息
 */
public class RedPackageBean {
}
