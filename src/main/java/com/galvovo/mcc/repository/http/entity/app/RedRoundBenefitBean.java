package com.galvovo.mcc.repository.http.entity.app;

/**
 * 小红点-优惠券
 */
public class RedRoundBenefitBean {
}
