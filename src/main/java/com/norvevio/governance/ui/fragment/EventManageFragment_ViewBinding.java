/*
 * Connects EventManageFragment's two view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class EventManageFragment_ViewBinding<T extends EventManageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EventManageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks either id, naming the quoted field in the message.
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", LRecyclerView.class);
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_list = null;
    target.id_no_data = null;

    // Clearing the target marks this binding as spent.
    this.target = null;
  }
}
