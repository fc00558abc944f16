package com.norvevio.governance.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.norvevio.governance.base.BaseFragment;

/**
 * Base for fragments shown as ViewPager pages. The pager reports page visibility through
 * setUserVisibleHint; this turns it into four callbacks: onFirstUserVisible once the page is both
 * visible and its activity created, onUserVisible on later returns, and onFirstUserInvisible /
 * onUserInvisible when the page is left. A fragment that is not in a pager gets none of them.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isPrepared;
    private boolean isActivityCreated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isActivityCreated) {
            isActivityCreated = true;
            initPrepare();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * Runs twice: when the activity is created and when the page first becomes visible. The
     * second of the two calls fires onFirstUserVisible, whichever order they come in.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    /**
     * 第一次对用户可见
     */
    public abstract void onFirstUserVisible();

    /**
     * 再次对用户可见
     */
    public abstract void onUserVisible();

    /**
     * 第一次对用户不可见
     */
    public abstract void onFirstUserInvisible();

    /**
     * 再次对用户不可见
     */
    public abstract void onUserInvisible();
}
