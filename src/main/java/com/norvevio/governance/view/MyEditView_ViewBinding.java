/*
 * Fills the four child-view fields of a MyEditView from its inflated layout and empties them in
 * unbind: a check box, an input, a title and an area-code label.
 */
package com.norvevio.governance.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

/**
 * Butter Knife binding for MyEditView. The constructor looks up each child view by id in the
 * inflated layout; unbind() clears the fields again.
 */
public class MyEditView_ViewBinding<T extends MyEditView> implements Unbinder {
    protected T target;

    @UiThread
    public MyEditView_ViewBinding(T target, View source) {
        this.target = target;

        target.ckPassword = Utils.findRequiredViewAsType(source, R.id.ck_password, "field 'ckPassword'", CheckBox.class);
        // etInput is found under the id_et_loginname id, so the layout must use that id for the
        // input field of every MyEditView.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.id_et_loginname, "field 'etInput'", EditText.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtAreaCode = Utils.findRequiredViewAsType(source, R.id.txt_area_code, "field 'txtAreaCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once per binding; this null check turns a repeat call into an
        // IllegalStateException instead of a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ckPassword = null;
        target.etInput = null;
        target.txtTitle = null;
        target.txtAreaCode = null;

        this.target = null;
    }
}
