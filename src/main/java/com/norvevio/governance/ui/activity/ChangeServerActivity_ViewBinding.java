/*
 * ButterKnife Unbinder for ChangeServerActivity. The constructor looks up the back button, the
 * confirm area and the address field in the source view and stores them in the activity's fields;
 * unbind sets those fields back to null. A missing view, or one of the wrong type, makes the
 * lookup fail.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class ChangeServerActivity_ViewBinding<T extends ChangeServerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChangeServerActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.rlSure = Utils.findRequiredViewAsType(source, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
        target.txt_server = Utils.findRequiredViewAsType(source, R.id.txt_server, "field 'txt_server'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.rlSure = null;
        target.txt_server = null;

        this.target = null;
    }
}
