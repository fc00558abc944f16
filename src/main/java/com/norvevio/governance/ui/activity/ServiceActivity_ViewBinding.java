/*
 * Wires a ServiceActivity's rl_left container, close LinearLayout, title text and rl_add
 * container, and nulls all four on unbind. Lookups are required and run on the UI thread.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

/**
 * Butter Knife binding for ServiceActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class ServiceActivity_ViewBinding<T extends ServiceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ServiceActivity_ViewBinding(T target, View source) {
        this.target = target;

        // This binding looks up rl_left rather than the left_rl id the other bindings in this
        // package use. The layout must define this id.
        target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rl_left = null;
        target.llClose = null;
        target.text_title = null;
        target.rl_add = null;

        // Cleared after the four fields, completing the release.
        this.target = null;
    }
}
