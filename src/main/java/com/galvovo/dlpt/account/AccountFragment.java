/*
 * Shows the account page: the stored username (passed through StringUtil.changeMobile), a feedback
 * row that opens FeedbackActivity, and an about row that opens LoanWebViewActivity with the URL
 * saved under "about". onCreateView inflates the layout only while rootView is null and returns
 * the cached view after that. initView runs before initListener because the listeners attach to
 * the rows that initView looks up. Each click logs an analytics event before it starts the next
 * screen.
 */
package com.galvovo.dlpt.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseFragment;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.mcc.util.um.UMCountUtil;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.utils.StringUtil;

public class AccountFragment extends MyBaseFragment {

    private RelativeLayout about,feedback,contact_us;
    private TextView username;
    private MainActivity mActivity;
    /**
     * Shared by getInstance and set back to null in onDestroyView, so it holds at most one
     * fragment at a time.
     */
    public static AccountFragment fragment;

    /**
     * Lazily creates one shared instance, so every caller gets the same fragment and its cached
     * rootView until onDestroyView. Not synchronized, so it is meant for the main thread only.
     */
    public static AccountFragment getInstance() {
        if (fragment == null) {
            fragment = new AccountFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view can have only one parent, so a cached rootView still attached to an old container
        // is detached before the framework adds it to the new one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null && parent != container) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_account,
                    container, false);
            // mActivity is set before initView because initView reads preferences through it. The
            // cast throws if the host is not a MainActivity.
            mActivity = (MainActivity) getActivity();
            initView();
            initListener();
        }
        return rootView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static lets the old view and activity go; getInstance makes a new fragment.
        fragment = null;
    }

    public void initView() {
        username = (TextView) rootView.findViewById(R.id.username);
        feedback = (RelativeLayout) rootView.findViewById(R.id.feedback);
        contact_us = (RelativeLayout) rootView.findViewById(R.id.contact_us);
        about = (RelativeLayout) rootView.findViewById(R.id.about);
        username.setText(StringUtil.changeMobile(SharePreferenceUtil.getInstance(mActivity).getData("username")));
    }

    public void initListener() {
        feedback.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UMCountUtil.instance().onClick("mine_feedback_click","问题反馈");
                startActivity(new Intent(mActivity,FeedbackActivity.class));
            }
        });
        about.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                UMCountUtil.instance().onClick("mine_about_click","关于");
                Intent intent = new Intent(activity, LoanWebViewActivity.class);
                // The URL is read on every click rather than once, so a value saved after the view
                // was built is still used.
                String url = SharePreferenceUtil.getInstance(mActivity).getData("about");
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
    }


}
