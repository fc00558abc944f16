/*
 * Vertical ticker built on ViewFlipper: it advances its children automatically every interval
 * milliseconds with slide animations, and the user can also swipe up or down to move forward or
 * back. A press pauses auto-flipping and stops the parent and an optional XRefreshView from taking
 * the gesture. On release, the vertical travel since the press picks the direction, swaps in the
 * matching animation pair, flips once and restarts the timer. setViews replaces the children and
 * starts flipping only when there is more than one.
 */
package com.norvevio.governance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.R;

import java.util.List;

public class UpView extends ViewFlipper {
    private Context mContext;
    /**
     * Always true here, so init replaces the durations declared in the anim resources with
     * animDuration.
     */
    private boolean isSetAnimDuration = true;
    private int interval = 3500;
    /**
     * Y position in pixels, captured on ACTION_DOWN and compared with the release position on
     * ACTION_UP.
     */
    private float startY;
    private int animDuration = 1000;
    /**
     * Swipe threshold in pixels; travel of 10 or less in either direction counts as a tap and
     * flips nothing.
     */
    private int distance = 10;

    /**
     * Optional pull-to-refresh container; while a finger is down here it is told not to intercept,
     * so a vertical swipe flips items instead of starting a refresh.
     */
    private XRefreshView xRefreshView;


    public UpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void setXRefreshView(XRefreshView xRefreshView) {
        this.xRefreshView = xRefreshView;
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }


    public void setViews(List<View> views) {
        // A null or empty list leaves the current children and flipping state untouched.
        if (views == null || views.size() == 0) return;
        // 添加view之前必须移除之前的view
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        if (views.size() > 1) {// 添加view个数大于1时，启动翻页
            startFlipping();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (xRefreshView != null) {
                    xRefreshView.disallowInterceptTouchEvent(true);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                startY = ev.getY();
                // Pauses auto-advance so an item does not slide away under the finger.
                stopFlipping();
                Log.e("ACTION_DOWN", "ACTION_DOWN:" + startY);

                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("ACTION_MOVE", "ACTION_MOVE" + ev.getY());

                break;
            case MotionEvent.ACTION_UP:
                Log.e("ACTION_UP", "ACTION_UP" + ev.getY());
                if (xRefreshView != null) {
                    xRefreshView.disallowInterceptTouchEvent(false);
                }
                // 向下滑动，显示上一个View
                if (ev.getY() - startY > distance) { // 向下滑动
                    // A downward swipe installs the reverse pair anim_in1/anim_out1; later
                    // automatic flips keep using it until an upward swipe restores
                    // anim_in/anim_out. Example: press at y=200 and release at y=215 gives 15 >
                    // 10, so the previous child is shown.
                    Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_in1);
                    animIn.setDuration(animDuration);
                    setInAnimation(animIn);
                    Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_out1);
                    animOut.setDuration(animDuration);
                    setOutAnimation(animOut);

                    showPrevious();
                    startFlipping();
                    Log.e("向下滑动", "上一个");
                    // Returning without calling super consumes the release, so children never
                    // receive this UP.
                    return true;
                }
                // 向上滑动，显示下一个View

                if (ev.getY() - startY < -distance) { // 向上滑动
                    Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_in);
                    animIn.setDuration(animDuration);
                    setInAnimation(animIn);
                    Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_out);
                    animOut.setDuration(animDuration);
                    setOutAnimation(animOut);

                    showNext();
                    startFlipping();
                    Log.e("向上滑动", "下一个");

                    return true;
                }
                // Travel within ±10 px resumes the timer when there is something to cycle, then
                // falls through to super so children receive the tap.
                if (getChildCount() > 1) {
                    startFlipping();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (getChildCount() > 1) {
                    startFlipping();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("MyViewGroupB", "onTouchEvent_ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e("MyViewGroupB", "onTouchEvent_ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e("MyViewGroupB", "onTouchEvent_ACTION_UP");
                break;
        }
        // Claiming every event keeps MOVE and UP reaching dispatchTouchEvent even when no child
        // consumes the DOWN.
        return true;
    }
}
