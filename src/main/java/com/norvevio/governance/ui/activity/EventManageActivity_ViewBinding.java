/*
 * Wires EventManageActivity's pager, back button, tab strip and empty_view to their layout ids,
 * and releases those references in unbind(), which may run only once per binding.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for EventManageActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class EventManageActivity_ViewBinding<T extends EventManageActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EventManageActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in this order; if one id is missing, the constructor throws and the fields
        // assigned before it stay set.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that is already spent, so a second unbind() fails instead
        // of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewpager = null;
        target.mBack = null;
        target.tabLayout = null;
        target.empty_view = null;

        this.target = null;
    }
}
