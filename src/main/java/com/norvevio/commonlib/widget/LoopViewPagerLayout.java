/*
 * Auto-turning banner built in code from a ViewPager and a row of dots. For two or more banners,
 * setLoopData installs an adapter that repeats them LOOP_PAGES times and starts in the middle, so
 * the banner index is always the position modulo the banner count. startLoop posts mLoopRunnable
 * on a main-thread handler; each run moves one page on and posts itself again, and the page
 * listener holds the loop while the user drags. showPosition keeps the dots and the page text in
 * step with the selected page.
 */
package com.norvevio.commonlib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.norvevio.commonlib.listener.OnBannerItemClickListener;
import com.norvevio.commonlib.listener.OnLoadImageViewListener;
import com.norvevio.commonlib.modle.BannerInfo;
import com.norvevio.commonlib.modle.IndicatorLocation;
import com.norvevio.commonlib.modle.LoopStyle;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 轮播图布局: a ViewPager that turns its banner pages every loop_ms, endlessly, with an optional
 * row of indicator dots and an optional "current/total" page text.
 * With one banner the pager shows it alone and never loops.
 */
public class LoopViewPagerLayout extends FrameLayout {

    /**
     * Pages handed to the adapter for each banner when looping, so the user can swipe either way
     * for a long time; the start position sits in the middle of them.
     */
    private static final int LOOP_PAGES = 1000;

    private ViewPager mViewPager;
    private LinearLayout mIndicatorLayout;
    private TextView mPageView;

    /**
     * Read each time a run is posted, so a change applies from the next post.
     */
    private int mLoopMs = 4000;
    private int mLoopDuration = 800;
    private LoopStyle mLoopStyle;
    private boolean mIsShowIndicators = true;
    private IndicatorLocation mIndicatorLocation = IndicatorLocation.Center;
    private int mIndicatorMargin;
    /**
     * Drawable resource ids for the dots; 0 leaves the background unchanged and only the selected
     * state is set.
     */
    private int mNormalBackground;
    private int mSelectedBackground;

    private OnBannerItemClickListener mOnBannerItemClickListener;
    private OnLoadImageViewListener mOnLoadImageViewListener;
    private ArrayList<BannerInfo> mBannerInfos = new ArrayList<>();

    /**
     * Set by startLoop and cleared by stopLoop; the runnable and the scroll listener act only
     * while it is true.
     */
    private boolean mLooping;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops posting itself once looping is off, the pager is gone or fewer than two
            // banners remain.
            if (mLooping && mViewPager != null && mBannerInfos.size() > 1) {
                int current = mViewPager.getCurrentItem();
                if (current + 1 >= mViewPager.getAdapter().getCount()) {
                    // Near the end of the adapter's range the pager jumps, without animation, to
                    // the same banner in the middle. With 3 banners (3000 pages) at 2999 it jumps
                    // to 1500 + 2999 % 3 = 1502, then slides to 1503.
                    current = mBannerInfos.size() * (LOOP_PAGES / 2) + current % mBannerInfos.size();
                    mViewPager.setCurrentItem(current, false);
                }
                mViewPager.setCurrentItem(current + 1, true);
                // When the slide settles, the scroll listener replaces this post, so the wait is
                // counted from the end of the slide.
                mHandler.postDelayed(this, mLoopMs);
            }
        }
    };

    public LoopViewPagerLayout(Context context) {
        this(context, null);
    }

    public LoopViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the pager and the indicator row inside this layout. setLoopData calls it itself when
     * it has not run yet.
     */
    public void initializeData(FragmentActivity activity) {
        // Removes any earlier pager and dot row; the new pager has no adapter, so setLoopData must
        // be called again.
        removeAllViews();
        mViewPager = new ViewPager(getContext());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Must run after the pager exists, since it replaces that pager's scroller.
        setScrollDuration();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A finger on the pager holds the loop; letting go starts the count again.
                if (!mLooping) {
                    return;
                }
                // Every state change drops the pending turn and only IDLE posts a new one, so
                // dragging pauses the loop and the count restarts once the pager settles.
                mHandler.removeCallbacks(mLoopRunnable);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mHandler.postDelayed(mLoopRunnable, mLoopMs);
                }
            }
        });

        mIndicatorLayout = new LinearLayout(getContext());
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mIndicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Layout params exist only after addView, so the row is placed here.
        placeIndicators();
    }

    public void setLoopData(ArrayList<BannerInfo> bannerInfos) {
        if (mViewPager == null) {
            // Without an earlier initializeData, the pager is built here with no activity.
            initializeData(null);
        }
        // The caller's list object itself is kept; null becomes an empty list, which gives an
        // adapter with no pages.
        mBannerInfos = bannerInfos == null ? new ArrayList<BannerInfo>() : bannerInfos;
        mViewPager.setAdapter(new LoopPagerAdapter());
        int start = 0;
        if (mBannerInfos.size() > 1) {
            // Middle of the repeated range, on banner 0: 3 banners give 3 * 500 = 1500, and 1500 %
            // 3 = 0.
            start = mBannerInfos.size() * (LOOP_PAGES / 2);
        }
        mViewPager.setCurrentItem(start, false);
        initIndicators();
        // Called directly because the dots are created only after setCurrentItem.
        showPosition(start);
    }

    public void startLoop() {
        // With one banner or none there is nothing to turn to; mLooping is left as it was.
        if (mBannerInfos.size() < 2) {
            return;
        }
        mLooping = true;
        // Clears any pending run first, so repeated startLoop calls keep only one run queued.
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, mLoopMs);
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    public void setLoop_ms(int loop_ms) {
        mLoopMs = loop_ms;
    }

    /**
     * Time of the slide from one page to the next, in ms.
     */
    public void setLoop_duration(int loop_duration) {
        mLoopDuration = loop_duration;
        // Applied by installing a new scroller; before initializeData there is no pager and the
        // value is only stored.
        setScrollDuration();
    }

    /**
     * The page change style; LoopStyle.Empty slides the pages without a transformer.
     */
    public void setLoop_style(LoopStyle loop_style) {
        mLoopStyle = loop_style;
    }

    public void setIsShowIndicators(boolean isShowIndicators) {
        mIsShowIndicators = isShowIndicators;
        if (mIndicatorLayout != null) {
            mIndicatorLayout.setVisibility(isShowIndicators ? VISIBLE : GONE);
        }
    }

    /**
     * A text view outside this layout that shows "current/total".
     */
    public void setPageView(TextView pageView) {
        mPageView = pageView;
    }

    public void setIndicatorLocation(IndicatorLocation indicatorLocation) {
        mIndicatorLocation = indicatorLocation;
        placeIndicators();
    }

    /**
     * Distance of the indicator row from the bottom edge, in px.
     */
    public void setIndicatorMargin(int indicatorMargin) {
        mIndicatorMargin = indicatorMargin;
        placeIndicators();
    }

    public void setNormalBackground(int normalBackground) {
        // Reaches the dots on the next showPosition call, that is on the next page change or
        // setLoopData.
        mNormalBackground = normalBackground;
    }

    public void setSelectedBackground(int selectedBackground) {
        mSelectedBackground = selectedBackground;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnLoadImageViewListener(OnLoadImageViewListener onLoadImageViewListener) {
        mOnLoadImageViewListener = onLoadImageViewListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so the handler no longer holds this view after detach; mLooping
        // keeps its value.
        mHandler.removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    private void placeIndicators() {
        if (mIndicatorLayout == null) {
            return;
        }
        // Reuses the FrameLayout params given in addView.
        LayoutParams params = (LayoutParams) mIndicatorLayout.getLayoutParams();
        int horizontal = Gravity.CENTER_HORIZONTAL;
        if (mIndicatorLocation == IndicatorLocation.Left) {
            horizontal = Gravity.LEFT;
        } else if (mIndicatorLocation == IndicatorLocation.Right) {
            horizontal = Gravity.RIGHT;
        }
        // Vertically the row is always at the bottom; only its horizontal position follows the
        // location.
        params.gravity = Gravity.BOTTOM | horizontal;
        // Same margin on the left, right and bottom; the top stays 0.
        params.setMargins(mIndicatorMargin, 0, mIndicatorMargin, mIndicatorMargin);
        mIndicatorLayout.setLayoutParams(params);
        mIndicatorLayout.setVisibility(mIsShowIndicators ? VISIBLE : GONE);
    }

    private void initIndicators() {
        // Dots are rebuilt for each data set, and with one banner or none the row stays empty.
        mIndicatorLayout.removeAllViews();
        if (mBannerInfos.size() < 2) {
            return;
        }
        // 6dp dots with 3dp on each side: at density 2.0 that gives 12px dots whose centres are
        // 24px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mBannerInfos.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mIndicatorLayout.addView(dot, params);
        }
    }

    private void showPosition(int position) {
        int count = mBannerInfos.size();
        if (count == 0) {
            if (mPageView != null) {
                mPageView.setText("");
            }
            return;
        }
        // Maps the repeated adapter position back to a banner: 1502 % 3 = 2, shown as "3/3".
        int index = position % count;
        if (mPageView != null) {
            mPageView.setText((index + 1) + "/" + count);
        }
        if (mIndicatorLayout != null) {
            for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
                int background = i == index ? mSelectedBackground : mNormalBackground;
                if (background != 0) {
                    mIndicatorLayout.getChildAt(i).setBackgroundResource(background);
                }
                // The selected state is set in every case, so a state-list drawable can mark the
                // current dot.
                mIndicatorLayout.getChildAt(i).setSelected(i == index);
            }
        }
    }

    /**
     * ViewPager keeps its scroller private; a scroller with a fixed duration is put in its place
     * so that pages slide in loop_duration ms.
     */
    private void setScrollDuration() {
        if (mViewPager == null) {
            return;
        }
        try {
            // Looked up by the private field's name; if the lookup or the set fails, the exception
            // is swallowed and the default slide time stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new FixedDurationScroller(getContext(), mLoopDuration));
        } catch (Exception e) {
            // The pager keeps its own scroller and default slide time.
        }
    }

    /**
     * Ignores the duration it is asked for and always uses the one given at construction, slowing
     * down toward the end.
     */
    private static class FixedDurationScroller extends Scroller {
        private final int mDuration;

        FixedDurationScroller(Context context, int duration) {
            super(context, new DecelerateInterpolator());
            mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    private class LoopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Two or more banners give size * LOOP_PAGES pages, so 3 banners give 3000; one banner
            // gives one page and none gives zero.
            return mBannerInfos.size() > 1 ? mBannerInfos.size() * LOOP_PAGES : mBannerInfos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each repeated page maps back to its banner. With zero banners the count is 0, so no
            // page is created.
            final int index = position % mBannerInfos.size();
            ImageView imageView;
            if (mOnLoadImageViewListener != null) {
                // The listener both creates and fills the view; without it the page is an empty
                // ImageView.
                imageView = mOnLoadImageViewListener.createImageView(getContext());
                mOnLoadImageViewListener.onLoadImageView(imageView, mBannerInfos.get(index).data);
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerItemClickListener != null) {
                        // Reports the banner index, not the adapter position.
                        mOnBannerItemClickListener.onBannerClick(index, mBannerInfos);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view returned by instantiateItem, which is also what
            // isViewFromObject checks.
            container.removeView((View) object);
        }
    }
}
