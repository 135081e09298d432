/*
 * Binds each loan product to a list row. The holder pattern caches a row's child views in its tag,
 * so recycled rows skip the lookups. getView loads the round logo and one image per tag through
 * Glide, fills the text fields straight from the product's getters, and sets a click handler. That
 * handler records a click event with UMCountUtil, then opens the product's redirect URL in
 * LoanWebViewActivity when logged in, or LoginActivity otherwise. The list is the caller's own
 * object, so the adapter shows whatever the owner has put in it when notifyDataSetChanged is
 * called.
 */
package com.galvovo.dlpt.loan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.dlpt.view.roundimageview.glide.GlideCircleTransform;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.component.MyBaseAdapter;
import com.galvovo.mcc.ucenter.activities.LoanWebViewActivity;
import com.galvovo.mcc.util.Tool;
import com.galvovo.mcc.util.um.UMCountUtil;

import java.util.List;

/**
 * 产品列表adapter
 */
public class LoanProductAdapter extends MyBaseAdapter {

    /**
     * The caller's list itself, not a copy; getCount and getItem read it live.
     */
    private List<LoanProductBean.Product> loanProductBeanList;
    /**
     * Used for inflating, Glide loads, the tag size conversion and starting activities.
     */
    private Context mContext;
    private LayoutInflater mInflater = null;

    public LoanProductAdapter(List<LoanProductBean.Product> beans, Context context) {
        loanProductBeanList = beans;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return loanProductBeanList.size();
    }

    @Override
    public LoanProductBean.Product getItem(int position) {
        return loanProductBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed ahead
        // of an item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LoanHolder viewHolder;
        // A fresh row is inflated and its child views are cached in a holder on the tag; a
        // recycled row gets its holder back from the tag, so every field below must be set again
        // for the new position or it would show the old product.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_loan_products, null);
            viewHolder = new LoanHolder();
            viewHolder.quota = (TextView) convertView.findViewById(R.id.quota);
            viewHolder.logo = (ImageView) convertView.findViewById(R.id.logo);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.ll_tags = (LinearLayout) convertView.findViewById(R.id.ll_tags);
            viewHolder.loan_num = (TextView) convertView.findViewById(R.id.loan_num);
            viewHolder.interest_rate = (TextView) convertView.findViewById(R.id.interest_rate);
            viewHolder.interest_rate_name = (TextView) convertView.findViewById(R.id.interest_rate_name);
            viewHolder.limit = (TextView) convertView.findViewById(R.id.limit);
            viewHolder.limit_unit = (TextView) convertView.findViewById(R.id.limit_unit);
            viewHolder.desc = (TextView) convertView.findViewById(R.id.desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LoanHolder) convertView.getTag();
        }
        final LoanProductBean.Product product = getItem(position);
        //加载logo
        Glide.with(mContext).load(product.getLogo_url()).transform(new GlideCircleTransform(mContext)).into(viewHolder.logo);
        //加载产品名称
        viewHolder.name.setText(product.getName());
        //加载 tags
        viewHolder.ll_tags.removeAllViews();
        // The container is emptied just above because a recycled row still holds the previous
        // product's tag images; each tag then gets a new ImageView added at once, which stays
        // empty until its bitmap arrives.
        for (LoanProductBean.Product.Tag tag : product.getTags()) {
            final ImageView image = new ImageView(mContext);
            Glide.with(mContext).load(tag.getImg_url()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The bitmap's pixel size is halved with integer division and treated as dp,
                    // then converted with Tool.dip2px; a 121x40 bitmap becomes 60x20 dp before
                    // conversion.
                    int dpH = resource.getHeight() / 2;
                    int dpW = resource.getWidth() / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Tool.dip2px(mContext, dpW), Tool.dip2px(mContext, dpH));
                    // LayoutParams margins are in pixels, so this gap is 5 px whatever the screen
                    // density.
                    params.rightMargin = 5;
                    image.setLayoutParams(params);
                    image.setImageBitmap(resource);
                }
            });
            viewHolder.ll_tags.addView(image);
        }
        //加载借款人数
        viewHolder.loan_num.setText(product.getLoan_people_num());
        //加载最小借款金额 最大借款金额
        viewHolder.quota.setText(product.getLoan_min() + "~" + product.getLoan_max());
        //加载利率
        viewHolder.interest_rate.setText(product.getInterest_rate());
        viewHolder.interest_rate_name.setText(product.getInterest_rate_type_text());
        //加载期限
        viewHolder.limit.setText(product.getLoan_deadline());
        viewHolder.limit_unit.setText(product.getLoan_deadline_type_text());
        //加载描述
        viewHolder.desc.setText(product.getDesc());
        // A new listener is set on every bind so it carries this call's position;
        // getItem(position) is read again at click time from the list as it is then.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMCountUtil.instance().onClick("loan_list_click", getItem(position).getId(), "贷款列表点击");

                // Logged-in users get the product's redirect URL as the url extra for
                // LoanWebViewActivity; the login intent carries no product data.
                if (MyApplication.getConfig().getLoginStatus()) {
                    Intent intent = new Intent(mContext, LoanWebViewActivity.class);
                    intent.putExtra("url", getItem(position).getRedirect_url());
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        return convertView;
    }

    /**
     * Per-row cache of the child views found once in getView and stored as the row's tag.
     */
    class LoanHolder {
        //产品logo
        ImageView logo;
        //产品名称
        TextView name;
        //借款人数
        TextView loan_num;
        //额度
        TextView quota;
        //利率
        TextView interest_rate;
        //利率单位
        TextView interest_rate_name;
        //期限
        TextView limit;
        //期限单位
        TextView limit_unit;
        //描述
        TextView desc;
        //标签
        LinearLayout ll_tags;
    }
}
