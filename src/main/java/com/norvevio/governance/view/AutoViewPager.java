package com.norvevio.governance.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.RadioGroup;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns to the next page every `time` ms (back to the first after the last),
 * sliding in `speed` ms. A finger on the pager holds the turning until it is lifted. The dot of
 * the current page is checked in the indicator RadioGroup (dot i is its child i).
 */
public class AutoViewPager extends ViewPager {

    private int mTime = 3000;
    private boolean mTurning;
    private RadioGroup mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            if (mTurning && getAdapter() != null && getAdapter().getCount() > 1) {
                int next = (getCurrentItem() + 1) % getAdapter().getCount();
                setCurrentItem(next, next != 0);
                mHandler.postDelayed(this, mTime);
            }
        }
    };

    public AutoViewPager(Context context) {
        this(context, null);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null && position < mIndicator.getChildCount()) {
                    mIndicator.check(mIndicator.getChildAt(position).getId());
                }
            }
        });
    }

    public void setIndicator(RadioGroup indicator) {
        mIndicator = indicator;
    }

    /**
     * Time of the slide from one page to the next, in ms.
     */
    public void setSpeed(int speed) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(getContext(), speed));
        } catch (Exception e) {
            // The pager keeps its own scroller and default slide time.
        }
    }

    /**
     * Time each page stays, in ms.
     */
    public void setTime(int time) {
        mTime = time;
    }

    public void startTurn() {
        mTurning = true;
        mHandler.removeCallbacks(mTurnRunnable);
        mHandler.postDelayed(mTurnRunnable, mTime);
    }

    public void stopTurn() {
        mTurning = false;
        mHandler.removeCallbacks(mTurnRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTurning) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                mHandler.removeCallbacks(mTurnRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mTurnRunnable);
                mHandler.postDelayed(mTurnRunnable, mTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTurnRunnable);
        super.onDetachedFromWindow();
    }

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
}
