/*
 * Butter Knife view binding for PersonAuditPassActivity. Its constructor looks up four views in
 * the source view by resource id, casts each one and stores it in the matching field of the
 * target. A missing view, or one of the wrong type, makes the lookup fail at bind time. unbind()
 * nulls those fields and then drops the target.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;

public class PersonAuditPassActivity_ViewBinding<T extends PersonAuditPassActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PersonAuditPassActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
        target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
        target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", MaxLengthEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because the target is cleared at the end, a second unbind() fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mFlowLayout = null;
        target.txt_save = null;
        target.ed_content = null;

        this.target = null;
    }
}
