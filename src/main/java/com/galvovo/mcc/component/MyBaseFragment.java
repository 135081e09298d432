/*
 * Base fragment that connects each screen to its hosting MyBaseActivity, the shared HTTP client, a
 * custom number keyboard and an overlay status view. onAttach stores the activity, and a static
 * context, and onViewCreated records the root view and title view. onDestroy cancels this
 * fragment's requests on the shared client. showKeyboard builds a new KeyboardNumberUtil on each
 * call and wires its key events to one EditText, and onPause or loss of focus hides it. The
 * showNo* methods go through setCoverageView, which removes the root's padding, hides its children
 * and lays a StatusView over a target view, and removeStatus undoes this; the root view must be a
 * ViewGroup because both methods cast it.
 */
package com.galvovo.mcc.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galvovo.mcc.R;
import com.galvovo.mcc.repository.http.BaseHttp;
import com.galvovo.mcc.ui.keyboard.KeyboardNumberUtil;
import com.galvovo.mcc.ui.title.TitleView;
import com.galvovo.mcc.util.Tool;
import com.galvovo.mcc.util.statusView.ActivityStatusView;
import com.galvovo.mcc.util.statusView.StatusView;
import com.galvovo.sdk.component.BaseFragment;
import com.galvovo.utils.ConvertUtil;

public class MyBaseFragment extends BaseFragment {
    protected MyBaseActivity activity;
    /**
     * Static, so every instance shares it, and it keeps the last attached activity even after
     * onDetach clears the activity field.
     */
    public static Context context;
    protected View rootView;

    public BaseHttp getHttp() {
        return MyApplication.getHttp();
    }


    /**
     * The intent is started only when the stored config reports a logged-in user; otherwise the
     * login screen opens and this intent is dropped.
     */
    public void startActivityToLogin(Intent it) {
        if (!MyApplication.getConfig().getLoginStatus()) {
            MyApplication.toLogin(getActivity());
        } else {
            startActivity(it);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a MyBaseActivity; setCoverageView
        // later creates the StatusView and measures with this field.
        this.activity = (MyBaseActivity) activity;
        this.context = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled with this fragment as the key before the base class runs its own
        // teardown.
        getHttp().cancelRequest(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    protected TitleView titleView;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super is not called here; rootView is kept because the status overlay methods cast it
        // and change its padding and children.
        rootView = view;
        // findViewById returns null if the layout has no R.id.title view, so subclasses must check
        // titleView before using it.
        titleView = (TitleView) rootView.findViewById(R.id.title);
    }

    /**
     * Holds the keyboard from the latest showKeyboard call; it is null until then, which is why
     * isKeyboardShow and hideKeyboard check it.
     */
    protected KeyboardNumberUtil input_controller;

    /**
     * 判断输入框是不是已经打开显示了
     */
    protected boolean isKeyboardShow() {
        if (input_controller != null) {
            return input_controller.isKeyboardShow();
        }
        return false;
    }

    /**
     * 显示数字输入框
     *
     * @param root_view      Activity 布局
     * @param inputType      键盘类型
     * @param targetEditText 目标editotext
     */
    protected void showKeyboard(View root_view, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE inputType, final EditText targetEditText) {

        // The system soft keyboard is closed first so that it does not show at the same time as
        // the custom number keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        targetEditText.requestFocus();
        // Each call replaces any earlier controller without hiding it, so only the newest one can
        // be reached through hideKeyboard.
        input_controller = new KeyboardNumberUtil(getActivity(), root_view, inputType, targetEditText);
        input_controller.showKeyboard();
        // Must run after input_controller is assigned, because addInputListener sets its click
        // listener on that object.
        addInputListener(targetEditText);
    }

    protected void hideKeyboard() {
        if (input_controller != null) {
            input_controller.hideKeyboard();
        }
    }

    /**
     * 监听自定义的软键盘
     *
     * @param targetEditText 目标输入框
     */
    private void addInputListener(final EditText targetEditText) {
        // setOnFocusChangeListener replaces any listener the EditText already had; losing focus
        // hides the custom keyboard.
        targetEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
        input_controller.setmKeyboardClickListenr(new KeyboardNumberUtil.KeyboardNumberClickListener() {
            @Override
            public void postHideEt() {

            }

            @Override
            public void handleHideEt(View relatedEt, int hideDistance) {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void click(String symbol) {
                // Each key appends its symbol and moves the cursor to the end, e.g. text "12" plus
                // "3" gives "123" with the cursor at 3.
                targetEditText.append(symbol);
                targetEditText.setSelection(targetEditText.getText().length());
            }

            @Override
            public void clear() {
                targetEditText.setText("");
                targetEditText.setSelection(targetEditText.getText().length());
            }

            @Override
            public void clickDelete() {
                // The guard avoids subSequence(0, -1) on empty text; otherwise the last character
                // is dropped, e.g. "123" becomes "12", and the cursor moves to the end.
                if (targetEditText.length() > 0) {
                    targetEditText.setText(targetEditText.getText().subSequence(0, targetEditText.length() - 1));
                    targetEditText.setSelection(targetEditText.getText().length());
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Both the custom keyboard and any system keyboard are closed, so neither stays open while
        // the screen is not in front.
        hideKeyboard();
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Created on first use and then reused; getParent tells whether it is currently attached to
     * the root.
     */
    private StatusView status;

    /**
     * Undoes setCoverageView: the overlay is detached, every child of the root is made visible
     * again, and the padding saved at attach time is restored. If no overlay was ever created,
     * nothing happens.
     */
    protected void removeStatus() {
        if (status != null) {
            status.removeAttachView();
            /**必须设置否则当前布局为不显示 被隐藏*/
            ViewGroup rootParent = (ViewGroup) rootView;
            for (int a = 0; a < rootParent.getChildCount(); a++) {
                rootParent.getChildAt(a).setVisibility(View.VISIBLE);
            }
            rootParent.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Root padding saved just before the overlay sets it to zero; removeStatus puts these values
     * back.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /**
     * Places the shared StatusView over coverageView's area and then calls listener. If the
     * overlay is already attached, only the listener runs, so new content replaces the old in
     * place. Otherwise the padding is saved and set to zero, and the rest is posted to the root's
     * queue. If coverageView is null, the root's children are still hidden, but the overlay is
     * never added and the listener is never called.
     */
    private void setCoverageView(final View coverageView, final ActivityStatusView.IattachViewListener listener) {
        if (status == null) {
            status = new StatusView(activity);
        }
        if (status.getParent() == null) {
            final ViewGroup rootParent = (ViewGroup) rootView;
            paddingLeft = rootParent.getPaddingLeft();
            paddingTop = rootParent.getPaddingTop();
            paddingRight = rootParent.getPaddingRight();
            paddingBottom = rootParent.getPaddingBottom();
            rootParent.setPadding(0, 0, 0, 0);
            rootParent.post(new Runnable() {
                @Override
                public void run() {
                    // Every current child is hidden so that only the overlay shows; removeStatus
                    // makes them visible again.
                    for (int a = 0; a < rootParent.getChildCount(); a++) {
                        rootParent.getChildAt(a).setVisibility(View.GONE);
                    }
                    // The overlay may have been attached between posting and running, so it is
                    // detached first; addView throws if the child already has a parent.
                    if (status.getParent() != null) {
                        status.removeAttachView();
                    }
                    if (coverageView != null) {
                        // A width of 0 means the target has not been laid out yet, so measuring
                        // waits for one more post on that view.
                        if (coverageView.getWidth() == 0) {
                            coverageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    FrameLayout.LayoutParams targetLayout = new FrameLayout.LayoutParams(coverageView.getWidth(), coverageView.getHeight());
                                    int[] xy = new int[2];
                                    coverageView.getLocationInWindow(xy);
                                    // Left and top margins come from the target's window position,
                                    // with the status bar height taken off top; right and bottom
                                    // margins are the screen size minus its right and bottom
                                    // edges. Example: a 1080 by 1920 screen, a 75 px status bar
                                    // and a view at (0, 300) with right 1080 and bottom 1200 give
                                    // margins 0, 225, 0, 720.
                                    targetLayout.setMargins(xy[0], xy[1] - Tool.getStatusBarHeight(activity), ConvertUtil.getScreenWidth(activity) - coverageView.getRight(), ConvertUtil.getScreenHeight(activity) - coverageView.getBottom());
                                    status.removeAttachView();
                                    rootParent.addView(status, targetLayout);
                                    // The listener fills the overlay only after it is in the
                                    // hierarchy.
                                    listener.onSettingComplete();
                                }
                            });
                        } else {
                            int[] xy = new int[2];
                            coverageView.getLocationInWindow(xy);
                            final FrameLayout.LayoutParams targetLayout = new FrameLayout.LayoutParams(coverageView.getWidth(), coverageView.getHeight());
                            targetLayout.setMargins(xy[0], xy[1] - Tool.getStatusBarHeight(activity), ConvertUtil.getScreenWidth(activity) - coverageView.getRight(), ConvertUtil.getScreenHeight(activity) - coverageView.getBottom());
                            status.removeAttachView();
                            rootParent.addView(status, targetLayout);
                            listener.onSettingComplete();
                        }
                    }
                }
            });
        } else {
            listener.onSettingComplete();
        }
    }


    /**
     * Calls NoNewWork with both listeners once setCoverageView reports that the overlay is
     * attached.
     */
    public void showNoNewWork(final View coverageView, final View.OnClickListener listener, final View.OnClickListener btnListener) {
        setCoverageView(coverageView, new ActivityStatusView.IattachViewListener() {
            @Override
            public void onSettingComplete() {
                status.NoNewWork(listener, btnListener);
            }
        });
    }

    /**
     * Here btnListener comes before listener in the parameters, the reverse of showNoNewWork; both
     * are passed to NoData in that order.
     */
    public void showNoData(View coverageView, final String mainText, final String btnText, final View.OnClickListener btnListener, final View.OnClickListener listener) {
        setCoverageView(coverageView, new ActivityStatusView.IattachViewListener() {
            @Override
            public void onSettingComplete() {
                status.NoData(mainText, btnText, btnListener, listener);
            }
        });
    }

    /**
     * Text-only variant; this call passes no click listeners to NoData.
     */
    public void showNoData(View coverageView, final String mainText) {
        setCoverageView(coverageView, new ActivityStatusView.IattachViewListener() {
            @Override
            public void onSettingComplete() {
                status.NoData(mainText);
            }
        });
    }

}
