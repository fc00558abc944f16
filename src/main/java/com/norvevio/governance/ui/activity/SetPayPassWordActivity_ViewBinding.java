/*
 * Fills four view fields of a SetPayPassWordActivity from a view tree in the constructor and
 * empties them in unbind, so the activity can let go of its views. Between those two calls the
 * binding holds the activity in target, and unbind may run only once.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.gridpasswordview.GridPasswordView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for SetPayPassWordActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class SetPayPassWordActivity_ViewBinding<T extends SetPayPassWordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SetPayPassWordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at construction, not later, when the id is missing from source or the
        // view there is not the stated type; the quoted field name goes into that error.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'mBack'", ImageView.class);
        target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
        target.gpv_length = Utils.findRequiredViewAsType(source, R.id.gpv_length, "field 'gpv_length'", GridPasswordView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.txtInfo = null;
        target.gpv_length = null;
        target.btnNext = null;

        this.target = null;
    }
}
