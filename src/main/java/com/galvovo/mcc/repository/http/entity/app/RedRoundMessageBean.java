package com.galvovo.mcc.repository.http.entity.app;

/**
 * 小红点-消息
 */
public class RedRoundMessageBean {
}
