/*
 * Shows a first-run guide: a ViewPager of full-screen images with a row of dot views beneath it,
 * one dot per image. initView builds the layout and the dots, and initLisenter then attaches the
 * adapter and a page listener. The user leaves either by tapping the last image or by trying to
 * swipe past it. Both paths store FirstLogin as -1, which makes MyApplication.isFirstIn return
 * false, then open MainActivity and finish this activity.
 */
package com.galvovo.mcc.component;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.mcc.util.SharePreferenceUtil;
import com.galvovo.utils.ConvertUtil;
import com.galvovo.utils.SystemBarTintAdjustManager;

/**
 * 欢迎页
 */
public class GuideActivity extends MyBaseActivity {

    ViewPager viewpager;
    LinearLayout guidelayout;
    boolean isDraggingLastPage = false;

    /**
     * The length of this array sets the page count, the dot count and the index treated as the
     * last page (2 here). It must not be empty, because initGuideLayout reads child 0.
     */
    int images[] = new int[]{
            R.drawable.icon_guide1,R.drawable.icon_guide2,R.drawable.icon_guide3
    };

    @Override
    protected void initStatusView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.transparent,true,null,false);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        guidelayout = (LinearLayout) findViewById(R.id.guidelayout);
        initGuideLayout();
    }

    private void initGuideLayout(){
        for (int i=0;i<images.length;i++){
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a left margin, so three dots give two 8dp gaps and no
            // leading gap.
            if(i != 0){
                layoutParams.setMargins(ConvertUtil.dip2px(this, 8), 0, 0, 0);//设置小圆点左右之间的间隔
            }
            iv.setLayoutParams(layoutParams);
            iv.setPadding(ConvertUtil.px2dip(this,5), 0, ConvertUtil.px2dip(this,5), 0);
            iv.setImageResource(R.drawable.shape_aboutdot);
            iv.setId(i + 10000);
            guidelayout.addView(iv);
        }
        // The first dot starts disabled while the others stay enabled, and page 0 is the page
        // shown first.
        guidelayout.getChildAt(0).setEnabled(false);
    }

    /**
     * Set by onPageSelected and starts at 0, since ViewPager does not call onPageSelected for the
     * initial page.
     */
    private int curPosition;
    GuidePagerAdapter pagerAdapter;
    @Override
    public void initLisenter() {
        pagerAdapter = new GuidePagerAdapter();
        viewpager.setAdapter(pagerAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滑动监听，当滑动到最后的时候再左滑就会跳转到主页面
                if (position == images.length - 1 &&positionOffset==0 && positionOffsetPixels==0 && isDraggingLastPage) {
                    // Reached only when a drag began on the last page and the pager still reports
                    // that page with zero offset. A further left swipe cannot move, so with three
                    // images the position stays 2 and the offset 0, whereas dragging back right
                    // reports position 1. The flag is cleared so later callbacks from the same
                    // drag do not start MainActivity again.
                    Intent intent=new Intent(GuideActivity.this,MainActivity.class);
                    SharePreferenceUtil.getInstance(GuideActivity.this).setIntData("FirstLogin",-1);
                    startActivity(intent);
                    finish();
                    isDraggingLastPage = false;
                }
            }
            @Override
            public void onPageSelected(int position) {
                curPosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                //滑动状态改变的时候发生回调
                if (state==ViewPager.SCROLL_STATE_DRAGGING&&curPosition==images.length - 1) {
                    //改变滑动的状态
                    isDraggingLastPage = true;
                }else {
                    // Idle, settling or a drag begun on an earlier page all clear the flag, so a
                    // swipe that only lands on the last page cannot trigger the exit.
                    isDraggingLastPage = false;
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void handleMEssage(Message msg) {

    }

    private class GuidePagerAdapter extends PagerAdapter {

        /**
         * Slot per position holding the view currently created for it, so destroyItem removes
         * exactly that view; a slot is null while its page is not instantiated.
         */
        ImageView views[] = new ImageView[images.length];

        @NonNull
        private ImageView getImageView(int position){
            ImageView iv = new ImageView(GuideActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(layoutParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(images[position]);
            // Only the last image is clickable; this path adds NEW_TASK and CLEAR_TOP, which the
            // swipe path does not.
            if(position == images.length -1){
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharePreferenceUtil.getInstance(GuideActivity.this).setIntData("FirstLogin",-1);
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            }
            return iv;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = getImageView(position);
            container.addView(iv);
            views[position] = iv;
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views[position]);
            views[position] = null;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }
    }
}
