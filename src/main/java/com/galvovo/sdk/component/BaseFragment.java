/*
 * A support Fragment that keeps the Activity it was attached to in mActivity for subclasses.
 */
package com.galvovo.sdk.component;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    /**
     * 宿主 Activity，onAttach 时赋值
     */
    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }
}
