/*
 * Binds the radar group, the sweep view and the head icon by ID into the sign-card activity's
 * fields, failing if one is missing or of another type. unbind nulls all three and the target, so
 * calling it twice throws an IllegalStateException.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.norvevio.governance.view.rander.RadarView;
import com.norvevio.governance.view.rander.RadarViewGroup;
import com.facebook.drawee.view.SimpleDraweeView;

public class SignCardActivity_ViewBinding<T extends SignCardActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SignCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.radarViewGroup = Utils.findRequiredViewAsType(source, R.id.radarViewGroup, "field 'radarViewGroup'", RadarViewGroup.class);
    target.id_scan_circle = Utils.findRequiredViewAsType(source, R.id.id_scan_circle, "field 'id_scan_circle'", RadarView.class);
    target.id_head_icon = Utils.findRequiredViewAsType(source, R.id.id_head_icon, "field 'id_head_icon'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radarViewGroup = null;
    target.id_scan_circle = null;
    target.id_head_icon = null;

    this.target = null;
  }
}
