/*
 * Connects HouseManageSearchListActivity's five view fields to the layout by id, and unbind clears
 * them. A missing view or a view of the wrong type fails at lookup. No click listeners are set
 * here; the activity wires the back and search bars itself in initView.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.R;

public class HouseManageSearchListActivity_ViewBinding<T extends HouseManageSearchListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HouseManageSearchListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler_ist = Utils.findRequiredViewAsType(source, R.id.recycler_ist, "field 'recycler_ist'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.right_rl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'right_rl'", RelativeLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_ist = null;
    target.mBack = null;
    target.right_rl = null;
    target.xRefreshView = null;
    target.ed_content = null;

    this.target = null;
  }
}
