/*
 * ButterKnife Unbinder for AssignPersonActivity. The constructor looks up the back button, the
 * assign text and the row container in the source view and stores them in the activity's fields;
 * unbind sets those fields back to null. findRequiredViewAsType fails when a view is missing or is
 * of the wrong type.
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

public class AssignPersonActivity_ViewBinding<T extends AssignPersonActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AssignPersonActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.txt_assign = Utils.findRequiredViewAsType(source, R.id.txt_assign, "field 'txt_assign'", TextView.class);
        target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.txt_assign = null;
        target.ll_contain = null;

        // Dropping the reference stops this binder from keeping the activity alive.
        this.target = null;
    }
}
