/*
 * Binds VersionActivity's six view fields to views in its layout by id and clears them again in
 * unbind. The constructor needs the layout already set on source. unbind works once: a second call
 * finds target null and throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class VersionActivity_ViewBinding<T extends VersionActivity> implements Unbinder {

    protected T target;

    @UiThread
    public VersionActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.rl_version_update = Utils.findRequiredViewAsType(source, R.id.rl_version_update, "field 'rl_version_update'", RelativeLayout.class);
        target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
        target.rl_privacy_policy = Utils.findRequiredViewAsType(source, R.id.rl_privacy_policy, "field 'rl_privacy_policy'", RelativeLayout.class);

        target.txt_new_version = Utils.findRequiredViewAsType(source, R.id.txt_new_version, "field 'txt_new_version'", TextView.class);
        target.txt_current_version = Utils.findRequiredViewAsType(source, R.id.txt_current_version, "field 'txt_current_version'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.rl_version_update = null;
        target.rl_service = null;
        target.rl_privacy_policy = null;
        target.txt_new_version = null;
        target.txt_current_version = null;

        // Clearing target marks the binding as used up for the check at the top of unbind.
        this.target = null;
    }
}
