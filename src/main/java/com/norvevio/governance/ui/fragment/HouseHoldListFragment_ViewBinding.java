package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for HouseHoldListFragment. The constructor looks up each view by id in the
 * fragment's root view; every id must exist in the inflated layout, or binding throws.
 */
public class HouseHoldListFragment_ViewBinding<T extends HouseHoldListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HouseHoldListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
        // must contain every one of these views with the matching class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LRecyclerView.class);
        target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws. target is cleared last so this check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.id_no_data = null;

        this.target = null;
    }
}
