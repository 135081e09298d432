/*
 * Event holding a Context and a skip code string; the code can be read or replaced, while the
 * Context has no accessor.
 */
package com.galvovo.mcc.events;

import android.content.Context;

/**
 * 主页跳转编号
 */

public class MainJumpEvent extends BaseEvent {
    private Context context;
    private String skip_code;

    public String getSkip_code() {
        return skip_code;
    }

    public void setSkip_code(String skip_code) {
        this.skip_code = skip_code;
    }

    public MainJumpEvent(Context context, String skip_code){
        this.context = context;
        this.skip_code = skip_code;

    }
}
