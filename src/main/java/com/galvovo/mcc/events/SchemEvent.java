/*
 * SchemEvent is a non-UI event that carries the link string and its context as given. The URL is
 * neither parsed nor checked here.
 */
package com.galvovo.mcc.events;

import android.content.Context;

/**
 * scheme 链接跳转
 */
public class SchemEvent extends BaseEvent {
    private String url;

    public SchemEvent(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
