/*
 * Event pairing a Context with a string payload; both have setters, so a handler can replace
 * either after the event is built.
 */
package com.galvovo.mcc.events;

import android.content.Context;

public class CTEvent extends BaseEvent {
    private Context context;
    private String bean;

    public CTEvent(Context context, String bean) {
        this.context = context;
        this.bean = bean;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

}
