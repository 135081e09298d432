// Stand-in for the Umeng share SDK's Sina Weibo callback activity
// (com.umeng.socialize.media.WBShareCallBackActivity): with no Weibo client there is no result to
// take, so it closes as soon as it is opened.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
