/*
 * Binds six views of the map location screen from a root view into fields of the target activity,
 * and clears them again. The constructor looks up each view by id and casts it to the expected
 * widget type; ButterKnife's required lookup throws if a view is missing. unbind nulls the same
 * fields and drops the target, so it pairs with one earlier construction.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MapLocationActivity_ViewBinding<T extends MapLocationActivity> implements Unbinder {
    protected T target;

    /**
     * Runs on the UI thread, since it reads views straight out of the inflated hierarchy passed as
     * source.
     */
    @UiThread
    public MapLocationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.left_rl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
        target.btn_right_text = Utils.findRequiredViewAsType(source, R.id.btn_right_text, "field 'btn_right_text'", TextView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.id_search_list = Utils.findRequiredViewAsType(source, R.id.id_search_list, "field 'id_search_list'", LRecyclerView.class);
        target.id_progressbar = Utils.findRequiredViewAsType(source, R.id.id_progressbar, "field 'id_progressbar'", ProgressBar.class);
        target.my_location = Utils.findRequiredViewAsType(source, R.id.my_location, "field 'my_location'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.left_rl = null;
        target.btn_right_text = null;
        target.ll_search = null;
        target.id_search_list = null;
        target.id_progressbar = null;
        target.my_location = null;

        // Dropping the reference is what makes a repeated unbind fail at the check above.
        this.target = null;
    }
}
