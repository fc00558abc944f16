/*
 * Fills six view fields of an UpdatePasswordActivity from a view tree when constructed and empties
 * them in unbind. Between those calls the binding holds the activity in target, and unbind may run
 * only once.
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
import com.norvevio.governance.view.MyEditView;

/**
 * Butter Knife binding for UpdatePasswordActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public UpdatePasswordActivity_ViewBinding(T target, View source) {
        this.target = target;

        // mBack is bound to the left_rl container, typed RelativeLayout, so the field gets the
        // container view rather than any image inside it.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        // The three password entries share the MyEditView type. The order of lookups changes
        // nothing else, but the first missing or wrongly typed id throws and stops the rest.
        target.edit_psw = Utils.findRequiredViewAsType(source, R.id.edit_psw, "field 'edit_psw'", MyEditView.class);
        target.edit_new_psw = Utils.findRequiredViewAsType(source, R.id.edit_new_psw, "field 'edit_new_psw'", MyEditView.class);
        target.edit_new_psw_again = Utils.findRequiredViewAsType(source, R.id.edit_new_psw_again, "field 'edit_new_psw_again'", MyEditView.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.text_title = null;
        target.edit_psw = null;
        target.edit_new_psw = null;
        target.edit_new_psw_again = null;
        target.btnComplete = null;

        this.target = null;
    }
}
