package com.galvovo.mcc.events;

/**
 * 借款事件
 */
public class LoanEvent extends BaseEvent {
}
