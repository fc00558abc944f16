package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for PersonAuditFailActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class PersonAuditFailActivity_ViewBinding<T extends PersonAuditFailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PersonAuditFailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
        // must contain every one of these views with the matching class.
        target.back = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'back'", RelativeLayout.class);
        target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
        target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", MaxLengthEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws. target is cleared last so this check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.back = null;
        target.txt_save = null;
        target.ed_content = null;

        this.target = null;
    }
}
