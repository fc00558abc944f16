package com.norvevio.governance.base;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.norvevio.governance.interf.HttpResultCallBack;

/**
 * Base for the app's support-library fragments. It answers the HTTP callbacks with nothing, so a
 * fragment can hand itself to an HttpRequestAction and override only what it handles. unbinder
 * holds the ButterKnife binding of fragments that keep it; those fragments unbind it themselves.
 */
public class BaseFragment extends Fragment implements HttpResultCallBack {

    protected Unbinder unbinder;

    /**
     * Called by subclasses once their root view is inflated and bound.
     */
    public void initView(View view) {
    }

    public void initData() {
    }

    @Override
    public void onSuccess(int urlType, Object jsonObject) {

    }

    @Override
    public void onFail(int urlType, Object erroMsg) {

    }
}
