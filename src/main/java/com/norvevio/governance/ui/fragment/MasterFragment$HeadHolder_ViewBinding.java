/*
 * Fills the three ranking slot fields of a MasterFragment.HeadHolder from a source view, and
 * clears them again on unbind.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class MasterFragment$HeadHolder_ViewBinding<T extends MasterFragment.HeadHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MasterFragment$HeadHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a LinearLayout, and
    // puts the quoted field name in the message.
    target.ll_number_two = Utils.findRequiredViewAsType(source, R.id.ll_number_two, "field 'll_number_two'", LinearLayout.class);
    target.ll_number_one = Utils.findRequiredViewAsType(source, R.id.ll_number_one, "field 'll_number_one'", LinearLayout.class);
    target.ll_number_three = Utils.findRequiredViewAsType(source, R.id.ll_number_three, "field 'll_number_three'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_number_two = null;
    target.ll_number_one = null;
    target.ll_number_three = null;

    this.target = null;
  }
}
