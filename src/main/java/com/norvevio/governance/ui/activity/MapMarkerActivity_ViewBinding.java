/*
 * Binds the map marker screen's back area, two buttons and title text into the target activity's
 * fields, and unbinds them by nulling the same four fields. unbind can run only once per binding,
 * because the target reference is cleared at its end.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class MapMarkerActivity_ViewBinding<T extends MapMarkerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MapMarkerActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is of the wrong type, so
        // the layout must contain all four views.
        target.left_rl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
        target.clearMap = Utils.findRequiredViewAsType(source, R.id.clearMap, "field 'clearMap'", Button.class);
        target.resetMap = Utils.findRequiredViewAsType(source, R.id.resetMap, "field 'resetMap'", Button.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.left_rl = null;
        target.clearMap = null;
        target.resetMap = null;
        target.txt_title = null;

        this.target = null;
    }
}
