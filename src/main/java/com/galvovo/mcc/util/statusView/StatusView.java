/*
 * Vertical LinearLayoutCompat holding one inflated view_attach layout, hidden until a state method
 * runs. NoNewWork and NoData show the message block with an icon, text and optional button, while
 * Loading shows the panel with that block gone. All three go through NoDataOrLoading to make the
 * panel visible. removeAttachView takes the panel out of whatever parent holds it.
 */
package com.galvovo.mcc.util.statusView;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovo.mcc.R;

/**
 * 状态view 添加 缺省的信息
 * 无数据和无网络界面
 */

public class StatusView extends LinearLayoutCompat {


    private ImageView ivEmotion; //表情（包括无网络 无数据）
    private TextView tvMessage; //文案（无网络 无数据）
    private TextView btnConfirm; //按钮事件 文字（无网络 无数据）
    private View vLine; //竖线（无网络 无数据）
    /**
     * Block with icon, message and button; hidden in the loading state and shown otherwise.
     */
    private LinearLayout llNoData;

    private Context mContext;


    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Used for inflation and for loading the state icons.
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Inflated with a null parent, so the layout's own root parameters are dropped and set
        // explicitly below.
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.view_attach, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setClickable(true); //点击此view  阻断详细内容的点击事件
        vLine = view.findViewById(R.id.view_line);
        llNoData = view.findViewById(R.id.ll_no_data);
        ivEmotion = view.findViewById(R.id.iv_emotion);
        tvMessage = view.findViewById(R.id.tv_message);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        addView(view);
        // Stays GONE until NoNewWork, NoData or Loading calls NoDataOrLoading.
        setVisibility(View.GONE);
    }

    /**
     * 无网络显示
     */
    public void NoNewWork(OnClickListener listener, OnClickListener btnListener) {
        NoDataOrLoading(false);
        ivEmotion.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_noconnect));
        tvMessage.setText("无网络信号");
        // Tapping the icon runs listener; passing null replaces any listener from an earlier
        // state.
        ivEmotion.setOnClickListener(listener);

        if (btnListener != null) {
            btnConfirm.setText(R.string.reload);
            btnConfirm.setVisibility(VISIBLE);
            btnConfirm.setOnClickListener(btnListener);
        } else {
            // INVISIBLE keeps the button's space, so the layout does not shift when the button is
            // left out.
            btnConfirm.setVisibility(INVISIBLE);
        }

    }

    /**
     * 无数据页面
     * @param message     无数据页面的文案
     * @param btnWords    按钮文本
     * @param btnListener 点击按钮回调
     * @param listener    点击刷新
     */
    public void NoData(String message, String btnWords, OnClickListener btnListener, OnClickListener listener) {
        NoDataOrLoading(false);
        ivEmotion.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_norecord));
        tvMessage.setText(message);
        ivEmotion.setOnClickListener(listener);
        if (btnListener != null) {
            btnConfirm.setText(btnWords);
            btnConfirm.setVisibility(VISIBLE);
            btnConfirm.setOnClickListener(btnListener);
        } else {
            btnConfirm.setVisibility(INVISIBLE);
        }
    }

    public void NoData(String message) {
        // All nulls: the button turns INVISIBLE, the icon loses its tap handler, and the button
        // text is left unchanged.
        NoData(message,null,null,null);
    }

    /**
     * 等待页面
     */
    public void Loading() {
        // Only hides the message block; icon, text and listeners from an earlier state stay set
        // for the next time it is shown.
        NoDataOrLoading(true);
    }


    protected void NoDataOrLoading(boolean isLoading) {
        setVisibility(VISIBLE);
        if (isLoading)
            llNoData.setVisibility(GONE);
        else
            llNoData.setVisibility(VISIBLE);
    }


    /**
     * 去除线性布局
     */
    public void removeAttachView() {
        // Does nothing when the panel has no parent.
        if(getParent()!=null) {
            ViewGroup viewGroup =
                    (ViewGroup) getParent();
            viewGroup.removeView(this);
        }
    }

}
