package com.norvevio.governance.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norvevio.governance.base.BaseFragment;
import com.norvevio.governance.interf.MeContainFragmentListener;

/**
 * The "mine" tab of MainActivity: a plain frame that holds MeSettingFragment as a child fragment.
 * Child fragments reach it through getParentFragment() as a MeContainFragmentListener and ask it to
 * switch to another fragment; the switch is kept on the back stack so back returns to the previous
 * one.
 */
public class MeContainFragment extends BaseFragment implements MeContainFragmentListener {

    private static final String STATE_CONTAINER_ID = "me_contain_container_id";

    private FrameLayout mContainer;

    private int mContainerId = View.NO_ID;

    public MeContainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = new FrameLayout(getActivity());
        if (mContainerId == View.NO_ID) {
            mContainerId = savedInstanceState != null
                    ? savedInstanceState.getInt(STATE_CONTAINER_ID, View.NO_ID) : View.NO_ID;
            if (mContainerId == View.NO_ID) {
                mContainerId = View.generateViewId();
            }
        }
        mContainer.setId(mContainerId);
        return mContainer;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, mContainerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getChildFragmentManager().beginTransaction()
                .replace(mContainer.getId(), new MeSettingFragment())
                .commit();
    }

    /**
     * The main screen hides and shows this container, not its child: the child is told, so that
     * it refreshes when the tab shows again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onFragmentSwitch(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(mContainer.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
