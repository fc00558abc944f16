// Stand-in for the XRefreshView library (not served by any registry): a container that refreshes on a pull down and loads more on a pull up.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one content view (declared inside it in the layout) and an optional empty view. A pull
 * down of 60dp at the top of the content calls onRefresh; a pull up of 60dp at its bottom calls
 * onLoadMore(false) unless load-more is off or setLoadComplete(true) said all is loaded. The
 * content follows the finger at half the distance and springs back on release.
 */
public class XRefreshView extends FrameLayout {

    /** Name of the current XRefreshViewState. */
    public String mState = XRefreshViewState.STATE_NORMAL.toString();

    private XRefreshViewListener mListener;
    private View mEmptyView;
    private boolean mEmptyShown;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = true;
    private boolean mMoveForHorizontal;
    private boolean mMoveFootWhenDisablePullLoadMore = true;
    private boolean mDisallowIntercept;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mLoadComplete;
    private float mDownX;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragDirection;
    private final int mTouchSlop;
    private final float mTriggerDistance;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    /** true starts a refresh at once. */
    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) {
            startRefresh();
        }
    }

    /** Load-more here starts only from a pull up, which is what false asks for; the app passes false only. */
    public void setAutoLoadMore(boolean autoLoadMore) {
    }

    /** true lets horizontal moves through to the content instead of starting a pull. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    /** false keeps the content still on a pull up while load-more is off. */
    public void setMoveFootWhenDisablePullLoadMore(boolean move) {
        mMoveFootWhenDisablePullLoadMore = move;
    }

    /** true stops this view from taking over a touch gesture, until called with false. */
    public void disallowInterceptTouchEvent(boolean disallow) {
        mDisallowIntercept = disallow;
    }

    public void setEmptyView(int layoutId) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) {
            removeView(mEmptyView);
        }
        mEmptyView = emptyView;
        mEmptyView.setVisibility(mEmptyShown ? View.VISIBLE : View.GONE);
        addView(mEmptyView);
    }

    /** Shows the empty view in place of the content (true) or the content again (false). */
    public void enableEmptyView(boolean enable) {
        mEmptyShown = enable;
        View content = getContentView();
        if (mEmptyView != null) {
            mEmptyView.setVisibility(enable ? View.VISIBLE : View.GONE);
            if (content != null) {
                content.setVisibility(enable ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void startRefresh() {
        if (!mPullRefreshEnable || mRefreshing) {
            return;
        }
        mRefreshing = true;
        mState = XRefreshViewState.STATE_REFRESHING.toString();
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public void stopRefresh() {
        mRefreshing = false;
        mState = XRefreshViewState.STATE_COMPLETE.toString();
    }

    public void stopLoadMore() {
        mLoading = false;
        mState = XRefreshViewState.STATE_NORMAL.toString();
    }

    /** true: all pages are loaded, so a pull up loads nothing more. */
    public void setLoadComplete(boolean complete) {
        mLoadComplete = complete;
        if (complete) {
            mLoading = false;
            mState = XRefreshViewState.STATE_COMPLETE.toString();
        }
    }

    public boolean hasLoadCompleted() {
        return mLoadComplete;
    }

    private void startLoadMore() {
        if (!mPullLoadEnable || mLoadComplete || mLoading || mRefreshing) {
            return;
        }
        mLoading = true;
        mState = XRefreshViewState.STATE_LOADING.toString();
        if (mListener != null) {
            mListener.onLoadMore(false);
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mEmptyView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The view the finger moves: the empty view while it is shown, else the content. */
    private View getTargetView() {
        return mEmptyShown && mEmptyView != null ? mEmptyView : getContentView();
    }

    private int dragDirection(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        View target = getTargetView();
        if (mDisallowIntercept || target == null || Math.abs(dy) < mTouchSlop
                || (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return 0;
        }
        if (dy > 0 && mPullRefreshEnable && !mRefreshing && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && (mPullLoadEnable || mMoveFootWhenDisablePullLoadMore) && !mLoading
                && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (action == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            mDragDirection = dragDirection(ev);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(ev);
                }
                if (mDragDirection != 0) {
                    moveTarget(pullOffset(ev));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    float offset = pullOffset(ev);
                    moveTarget(0);
                    if (mListener != null) {
                        mListener.onRelease(offset);
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (offset >= mTriggerDistance) {
                            startRefresh();
                        } else if (-offset >= mTriggerDistance) {
                            startLoadMore();
                        }
                    }
                }
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /** Half the finger's way since the touch went down, in the pull's direction only. */
    private float pullOffset(MotionEvent ev) {
        float offset = (ev.getY() - mDownY) / 2;
        return mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
    }

    private void moveTarget(float offset) {
        View target = getTargetView();
        if (target == null || (offset < 0 && !mPullLoadEnable && !mMoveFootWhenDisablePullLoadMore)) {
            return;
        }
        target.setTranslationY(offset);
        if (mListener != null && offset >= 0) {
            mListener.onHeaderMove(Math.min(1.0, offset / mTriggerDistance), (int) offset);
        }
    }

    public interface XRefreshViewListener {

        void onRefresh();

        /** isSilence is false: load-more here always comes from a pull up. */
        void onLoadMore(boolean isSilence);

        /** direction is the pull's distance at release in px, down positive. */
        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }
}
