/*
 * Grid adapter that turns a list of share platforms into label-and-icon cells and reports taps.
 * getView inflates or recycles a cell through the ViewHolder tag and fills it from the two
 * platform lookup methods. It also binds a click listener that passes the tapped platform and
 * position to the selection callback inherited from MyBaseAdapter, which WebShareDialog registers.
 * setDatas swaps the whole list and refreshes the grid.
 */
package com.galvovo.mcc.ucenter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class WebShareAdapter extends MyBaseAdapter {

    private Context context;
    private List<SHARE_MEDIA> datas;

    public WebShareAdapter(Context context, List<SHARE_MEDIA> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setDatas(List<SHARE_MEDIA> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // A null view means there is nothing to recycle, so the cell is inflated and its child
        // views are cached in the tag; recycled cells reuse that holder instead of looking the
        // views up again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_webshare_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_webshare = view.findViewById(R.id.tv_webshare);
            viewHolder.iv_webshare = view.findViewById(R.id.iv_webshare);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The listener is rebound on every call because a recycled cell may now stand for a
        // different position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectEvent != null) {
                    selectEvent.selected(datas.get(position), position);
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.tv_webshare.setText(getPlatformText(datas.get(position)));
        viewHolder.iv_webshare.setImageResource(getPlatformImg(datas.get(position)));

        return view;
    }


    private String getPlatformText(SHARE_MEDIA platform) {
        // Any platform not matched here, including null, gets the same label as the first case.
        return (SHARE_MEDIA.QQ == platform ? "QQ"
                : (SHARE_MEDIA.QZONE == platform ? "QQ空间"
                : (SHARE_MEDIA.WEIXIN == platform ? "微信"
                : (SHARE_MEDIA.WEIXIN_CIRCLE == platform ? "朋友圈"
                : (SHARE_MEDIA.SINA == platform ? "新浪微博"
                : (SHARE_MEDIA.SMS == platform ? "短信" : "QQ"))))));
    }

    private int getPlatformImg(SHARE_MEDIA platform) {
        // Mirrors getPlatformText case for case, with the same fallback, so each label stays
        // paired with its icon.
        return (SHARE_MEDIA.QQ == platform ? R.drawable.umeng_socialize_qq_on
                : (SHARE_MEDIA.QZONE == platform ? R.drawable.umeng_socialize_qzone_on
                : (SHARE_MEDIA.WEIXIN == platform ? R.drawable.umeng_socialize_wechat
                : (SHARE_MEDIA.WEIXIN_CIRCLE == platform ? R.drawable.umeng_socialize_wxcircle
                : (SHARE_MEDIA.SINA == platform ? R.drawable.umeng_socialize_sina_on
                : (SHARE_MEDIA.SMS == platform ? R.drawable.umeng_socialize_sms : R.drawable.umeng_socialize_qq_on))))));
    }

    class ViewHolder {
        TextView tv_webshare;
        ImageView iv_webshare;
    }
}
