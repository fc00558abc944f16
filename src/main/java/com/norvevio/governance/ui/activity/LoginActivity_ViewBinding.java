/*
 * Binds the login screen's four views (a Button, two MyEditView inputs and a CheckBox) to a
 * LoginActivity and releases them again. The constructor must run before unbind, and unbind works
 * only once.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.norvevio.governance.view.MyEditView;

/**
 * Butter Knife binding for LoginActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Its null state is what marks the bindings
     * as cleared.
     */
    protected T target;

    @UiThread
    public LoginActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted description appears only in the error raised when the id is absent or the
        // view is not a Button. The lookup fails instead of leaving the field null.
        target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.id_btn_login, "field 'mLoginBtn'", Button.class);
        target.myEditViewName = Utils.findRequiredViewAsType(source, R.id.edit_view_name, "field 'myEditViewName'", MyEditView.class);
        target.myEditViewPwd = Utils.findRequiredViewAsType(source, R.id.edit_view_pwd, "field 'myEditViewPwd'", MyEditView.class);
        target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the activity's references to the views. Every field assigned in
        // the constructor needs a matching line here.
        target.mLoginBtn = null;
        target.myEditViewName = null;
        target.myEditViewPwd = null;
        target.txt_protocol = null;

        this.target = null;
    }
}
