/*
 * Static access point to the upload-contacts preferences store.
 */
package com.galvovo.mcc.repository.share_preference;

import android.app.Application;

public class SPApi {
    private static Application mApp;

    private static UploadContacts uploadContacts;

    public static void config(Application mApp) {
        SPApi.mApp = mApp;
    }

    /**
     * Builds the store from the Application given to config on the first call, so config must run
     * before it, and then reuses it.
     */
    public static UploadContacts uploadContacts() {
        if (null == uploadContacts) {
            uploadContacts = new UploadContacts(mApp);
        }
        return uploadContacts;
    }

}
