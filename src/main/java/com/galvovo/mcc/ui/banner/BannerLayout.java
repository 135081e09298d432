/*
 * Shows a list of image URLs as a banner that fills this layout. setViewUrls wraps the URLs in an
 * adapter and hands it to an AutoLoopViewPager. Each page is a new center-cropped ImageView that
 * the pluggable ImageLoader fills from its URL, and a tap reports that URL's index to the click
 * listener. The loader and listener are read when a page is built or tapped, not when the adapter
 * is made, so they can be set in any order; a page built before any loader is set gets no image.
 */
package com.galvovo.mcc.ui.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvovo.mcc.ui.autoloopviewpager.AutoLoopViewPager;

import java.util.List;

/**
 * 轮播图：一张图一页，自动循环翻页，点击回调给出图片在 url 列表中的下标。
 */
public class BannerLayout extends FrameLayout {

    private final AutoLoopViewPager pager;

    private ImageLoader imageLoader;

    private OnBannerItemClickListener onBannerItemClickListener;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new AutoLoopViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setViewUrls(List<String> urls) {
        pager.setAdapter(new BannerAdapter(urls));
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private class BannerAdapter extends PagerAdapter {

        private final List<String> urls;

        BannerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // One page per URL, so every position this adapter receives is a valid index into
            // urls.
            return urls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The view is added here because destroyItem removes the same returned object, and
            // isViewFromObject matches a page to its view by identity.
            container.addView(imageView);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), urls.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        // position is the index passed to this adapter, so the listener gets the
                        // URL's index in the list.
                        onBannerItemClickListener.onItemClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
