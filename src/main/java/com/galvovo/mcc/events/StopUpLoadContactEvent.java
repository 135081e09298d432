package com.galvovo.mcc.events;

/**
 * 停止上传通讯录
 */

public class StopUpLoadContactEvent extends BaseEvent {
}
