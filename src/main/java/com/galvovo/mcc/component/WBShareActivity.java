/*
 * Takes all share-callback behaviour from the imported social library's base activity and adds
 * nothing.
 */
package com.galvovo.mcc.component;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
