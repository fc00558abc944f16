/*
 * Connects LineCollectionFragment's recycler_list and id_no_data fields to views in its layout,
 * and throws at bind time if either id is missing. unbind clears both fields and the target, so a
 * second call throws because the target is already null.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LineCollectionFragment_ViewBinding<T extends LineCollectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LineCollectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", LRecyclerView.class);
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_list = null;
    target.id_no_data = null;

    this.target = null;
  }
}
