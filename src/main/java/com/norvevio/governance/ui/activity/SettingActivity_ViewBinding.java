/*
 * Binds the settings activity's view fields by ID and clears them again. The constructor looks up
 * each of the eleven views in source, which fails with an exception if a view is missing or of
 * another type, and assigns it to the target's field. unbind sets every field back to null and
 * drops the target, so a second unbind throws.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the view is missing or of the
    // wrong type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head_icon, "field 'rlHead'", RelativeLayout.class);
    target.imHead = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", SimpleDraweeView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_grid = Utils.findRequiredViewAsType(source, R.id.txt_grid, "field 'txt_grid'", TextView.class);
    target.rl_role = Utils.findRequiredViewAsType(source, R.id.rl_role, "field 'rl_role'", RelativeLayout.class);
    target.txt_role = Utils.findRequiredViewAsType(source, R.id.txt_role, "field 'txt_role'", TextView.class);
    target.rl_change_pwd = Utils.findRequiredViewAsType(source, R.id.rl_change_pwd, "field 'rl_change_pwd'", RelativeLayout.class);
    target.rl_version_update = Utils.findRequiredViewAsType(source, R.id.rl_version_update, "field 'rl_version_update'", RelativeLayout.class);
    target.txt_new_version = Utils.findRequiredViewAsType(source, R.id.txt_new_version, "field 'txt_new_version'", TextView.class);
    target.txt_exit = Utils.findRequiredViewAsType(source, R.id.txt_exit, "field 'txt_exit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.rlHead = null;
    target.imHead = null;
    target.txt_name = null;
    target.txt_grid = null;
    target.rl_role = null;
    target.txt_role = null;
    target.rl_change_pwd = null;
    target.rl_version_update = null;
    target.txt_new_version = null;
    target.txt_exit = null;

    this.target = null;
  }
}
