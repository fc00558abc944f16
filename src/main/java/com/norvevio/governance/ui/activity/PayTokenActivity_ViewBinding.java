/*
 * Binds PayTokenActivity's eight view fields to the views with matching ids under a source view,
 * and clears them again. Each lookup checks that the view exists and has the expected class.
 * unbind sets every field and the target to null, so calling it a second time throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PayTokenActivity_ViewBinding<T extends PayTokenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayTokenActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.rightRl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'rightRl'", RelativeLayout.class);
    // The header image must be a SimpleDraweeView, or the lookup throws.
    target.id_head_icon = Utils.findRequiredViewAsType(source, R.id.id_head_icon, "field 'id_head_icon'", SimpleDraweeView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.ed_amount = Utils.findRequiredViewAsType(source, R.id.ed_amount, "field 'ed_amount'", EditText.class);
    target.txt_token = Utils.findRequiredViewAsType(source, R.id.txt_token, "field 'txt_token'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.rightRl = null;
    target.id_head_icon = null;
    target.txt_name = null;
    target.ed_amount = null;
    target.txt_token = null;
    target.btn_pay = null;
    target.txt_tip = null;

    // Clearing target makes any later unbind call throw.
    this.target = null;
  }
}
