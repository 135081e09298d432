/*
 * UIBaseEvent overrides getUiEvent to return itself, so a non-null result marks an event as a UI
 * event.
 */
package com.galvovo.mcc.events;

/**
 * 界面事件，由界面自己订阅处理
 */
public class UIBaseEvent extends BaseEvent {

    @Override
    public UIBaseEvent getUiEvent() {
        return this;
    }
}
