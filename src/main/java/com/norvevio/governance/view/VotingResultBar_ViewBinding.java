/*
 * Wires the eight view fields of a VotingResultBar to children of an inflated source view, then
 * clears them once on unbind.
 */
package com.norvevio.governance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

/**
 * Butter Knife binding for VotingResultBar. The constructor looks up each child view by id in the
 * inflated layout; unbind() clears the fields again.
 */
public class VotingResultBar_ViewBinding<T extends VotingResultBar> implements Unbinder {
    /**
     * Holds the bar until unbind runs; null afterwards, which marks the bindings as already
     * cleared.
     */
    protected T target;

    @UiThread
    public VotingResultBar_ViewBinding(T target, View source) {
        this.target = target;

        // viFlag is bound as a plain View without a type check, while the other lookups also check
        // the found view's class.
        target.viFlag = Utils.findRequiredView(source, R.id.vi_flag, "field 'viFlag'");
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.pbCount = Utils.findRequiredViewAsType(source, R.id.pb_count, "field 'pbCount'", ProgressBar.class);
        target.tvCountPercent = Utils.findRequiredViewAsType(source, R.id.tv_count_percent, "field 'tvCountPercent'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.pbArea = Utils.findRequiredViewAsType(source, R.id.pb_area, "field 'pbArea'", ProgressBar.class);
        target.tvAreaPercent = Utils.findRequiredViewAsType(source, R.id.tv_area_percent, "field 'tvAreaPercent'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the bar from holding the inflated views after unbinding.
        target.viFlag = null;
        target.txtTitle = null;
        target.pbCount = null;
        target.tvCountPercent = null;
        target.tvCount = null;
        target.pbArea = null;
        target.tvAreaPercent = null;
        target.tvArea = null;

        // Releasing the bar here is what makes a later unbind call throw.
        this.target = null;
    }
}
