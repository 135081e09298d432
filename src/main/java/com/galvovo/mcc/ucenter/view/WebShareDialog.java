/*
 * Bottom-anchored share sheet that shows platforms in a grid and hands the chosen one to a
 * ShareEvent listener. Calls must run in order. setDataList creates the adapter and wires a
 * selection to the listener and to dismissing the dialog. builder then inflates the layout,
 * attaches that adapter and sizes the grid, and show displays the Dialog that builder created.
 * Calling builder before setDataList leaves the grid without an adapter, so the height step
 * returns early.
 */
package com.galvovo.mcc.ucenter.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class WebShareDialog {

    private Activity context;
    private Dialog dialog;
    private Display display;
    private GridView gv_share_list;
    private List<SHARE_MEDIA> datas;
    private WebShareAdapter adapter;
    ShareEvent onShareEvent;

    public WebShareDialog(Activity context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display's width is kept for builder, which stretches the sheet to it.
        display = windowManager.getDefaultDisplay();
    }

    public WebShareDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_webshare, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        gv_share_list = view.findViewById(R.id.gv_share_list);
        gv_share_list.setAdapter(adapter);
        setGridViewHeightBasedOnChildren(gv_share_list);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        // 获取Dialog的窗口
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 获取窗口参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, zero offsets keep the sheet flush against the bottom edge.
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public WebShareDialog setDataList(List<SHARE_MEDIA> list) {
        this.datas = list;
        this.adapter = new WebShareAdapter(this.context, datas);
        this.adapter.setOnItemSelectEvent(new MyBaseAdapter.OnItemSelectEvent<SHARE_MEDIA>() {
            @Override
            public void selected(SHARE_MEDIA platform, int pos) {
                // A listener is optional, and the sheet is dismissed after a pick either way.
                if (WebShareDialog.this.onShareEvent != null) {
                    onShareEvent.onShare(platform);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        return this;
    }


    public static void setGridViewHeightBasedOnChildren(GridView gridView) { // 获取gridView对应的adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Assumes three columns, so the loop measures only the first cell of each row by stepping
        // three items at a time.
        int numColumns = 3;
        int height = 0;
        for (int i = 0; i < listAdapter.getCount(); i = i + numColumns) {
            View listItem = listAdapter.getView(i, null, gridView);
            // measure(0, 0) passes unspecified specs, so each cell reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
            if (i == 0) {
                height = listItem.getMeasuredHeight();
            }
        }
        // Example: seven items give rows starting at 0, 3 and 6, so three row heights are summed;
        // that exceeds twice the first row's height, so the grid is capped at two rows.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // 最多显示两行的高度
        if (totalHeight > height * 2)
            params.height = height * 2;
        else
            params.height = totalHeight;

        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        gridView.setLayoutParams(params);
    }


    public void show() {
        // Needs builder to have created the dialog first.
        dialog.show();
    }

    public WebShareDialog setOnShareEvent(ShareEvent onShareEvent) {
        this.onShareEvent = onShareEvent;
        return this;
    }

    public interface ShareEvent {
        void onShare(SHARE_MEDIA shareMedia);
    }
}
