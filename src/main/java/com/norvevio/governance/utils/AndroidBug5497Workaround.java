/*
 * Resizes an activity's content view to the visible part of the window as the soft keyboard opens
 * or closes. assistActivity attaches a global-layout listener to the first child of
 * android.R.id.content. On each layout pass the listener reads the bottom of the visible frame
 * and, when that has moved, sets the child's height and requests a new layout.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 类描述：透明状态栏（全屏布局）下软键盘弹出时adjustResize不生效的问题（Android issue 5497）。
 * 监听可见区域的变化，把内容视图的高度调整为可见区域的高度。
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * 在setContentView之后调用
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        if (mChildOfContent == null) {
            return;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass always applies a height. Later
        // passes act only when the visible bottom moves, which stops requestLayout from looping.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root counts as a keyboard. With a root of 1920
            // and a visible bottom of 1100, the gap is 820 > 480, so the height becomes 1100. A
            // bottom of 1920 gives a gap of 0 and restores the height to 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // 透明状态栏下内容从屏幕顶部开始，可用高度取可见区域的底部
        return r.bottom;
    }
}
