package com.galvovo.mcc.repository.http.entity.app;

/**
 * 平台公告
 */
public class PublicNoticeBean {
}
