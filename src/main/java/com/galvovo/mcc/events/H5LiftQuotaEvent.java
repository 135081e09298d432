package com.galvovo.mcc.events;

/**
 * 提额事件
 */

public class H5LiftQuotaEvent extends UIBaseEvent {
}
