package com.galvovo.mcc.events;

/**
 * 红包活动事件
 */
public class BenefitActivityEvent extends BaseEvent {
}
