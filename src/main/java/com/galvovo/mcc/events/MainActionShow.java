/*
 * Event holding a Context and a type meant to be one of the three constants below; only the type
 * is exposed, through getType.
 */
package com.galvovo.mcc.events;

import android.content.Context;

public class MainActionShow extends BaseEvent {
    public static final int SHOW_ACTION = 1;
    public static final int HIDE_ACTION = 2;
    public static final int SHOW_MESSAGE_ACTION = 3;
    private Context context;
    private int type;

    public MainActionShow(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
