/*
 * Fills a banner ImageView by having Glide load the given path, with the request bound to the
 * supplied context.
 */
package com.galvovo.mcc.ui.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载轮播图片。
 */
public class GlideImageLoader implements BannerLayout.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
