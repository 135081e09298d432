/*
 * Persists contacts-upload progress as one int in a private preferences file: getStatus reads it
 * back and setStatus overwrites it. The constructor is package-private, so callers outside this
 * package go through SPApi.
 */
package com.galvovo.mcc.repository.share_preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.IntDef;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UploadContacts {

    public static final int STATUS_NONE = 0; //未开始上传
    public static final int STATUS_START = 1;//开始上传
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_FINISH = 3;

    private static final String NAME = "contacts";
    private static final String UPLOAD_CONTACTS_STATUS = "UPLOAD_CONTACTS_STATUS";


    private SharedPreferences sp;

    UploadContacts(Context mContext) {
        sp = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getStatus() {
        // Returns STATUS_NONE when no status has ever been stored.
        int updateContactsStatus = sp.getInt(UPLOAD_CONTACTS_STATUS, STATUS_NONE);
        Log.i("ytxu", "updateContactsStatus:" + updateContactsStatus);
        return updateContactsStatus;
    }

    public void setStatus(@UploadContactType int status) {
        SharedPreferences.Editor editor = sp.edit();
        // apply writes to disk in the background, but the next getStatus sees the new value at
        // once.
        editor.putInt(UPLOAD_CONTACTS_STATUS, status).apply();
    }

    /**
     * Source-retained, so it only drives lint checks on callers, and setStatus still accepts any
     * int at runtime.
     */
    @IntDef({STATUS_NONE,STATUS_START,STATUS_PROGRESS,STATUS_FINISH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadContactType{}
}
