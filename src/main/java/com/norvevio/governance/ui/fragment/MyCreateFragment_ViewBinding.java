/*
 * Fills MyCreateFragment's three view fields from an inflated layout and clears them again on
 * unbind.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyCreateFragment_ViewBinding<T extends MyCreateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCreateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if source has no view with that id, so a layout
    // missing one of these views is caught when binding.
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler_list'", LRecyclerView.class);
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    target.im_add_pic = Utils.findRequiredViewAsType(source, R.id.im_add_pic, "field 'im_add_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_list = null;
    target.id_no_data = null;
    target.im_add_pic = null;

    this.target = null;
  }
}
