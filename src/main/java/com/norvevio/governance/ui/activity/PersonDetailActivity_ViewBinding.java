/*
 * Attaches six views of the person detail screen to a PersonDetailActivity. These are the back
 * container, a SlidingTabLayout and ViewPager pair, two audit TextViews and the LinearLayout
 * holding them. Unbind nulls the same six fields and then its own target, so it can be called only
 * once.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for PersonDetailActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class PersonDetailActivity_ViewBinding<T extends PersonDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PersonDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        // The class passed is flyco's SlidingTabLayout, not the support TabLayout. The widget in
        // the layout must match it or binding fails.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The success and fail texts and their container are all required. The layout must define
        // them whether or not they are visible.
        target.txt_audit_success = Utils.findRequiredViewAsType(source, R.id.txt_audit_success, "field 'txt_audit_success'", TextView.class);
        target.txt_audit_fail = Utils.findRequiredViewAsType(source, R.id.txt_audit_fail, "field 'txt_audit_fail'", TextView.class);
        target.ll_audit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'll_audit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.txt_audit_success = null;
        target.txt_audit_fail = null;
        target.ll_audit = null;

        // Cleared last, marking the binding as finished.
        this.target = null;
    }
}
