/*
 * Fills PersonAuditResultFragment's two view fields from an inflated layout and clears them on
 * unbind.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class PersonAuditResultFragment_ViewBinding<T extends PersonAuditResultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonAuditResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both views are required; a missing id fails here with the quoted field name.
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.id_no_data = null;
    target.ll_contain = null;

    this.target = null;
  }
}
