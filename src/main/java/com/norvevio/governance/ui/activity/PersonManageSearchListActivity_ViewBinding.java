/*
 * Fills five view fields of the activity by looking up their ids in the given root view. unbind
 * sets those fields back to null and drops the activity reference, so a second unbind throws.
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

public class PersonManageSearchListActivity_ViewBinding<T extends PersonManageSearchListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonManageSearchListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the view is missing or has another
    // type.
    target.recycler_ist = Utils.findRequiredViewAsType(source, R.id.recycler_ist, "field 'recycler_ist'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.right_rl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'right_rl'", RelativeLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_ist = null;
    target.mBack = null;
    target.right_rl = null;
    target.xRefreshView = null;
    target.ed_name = null;

    // Dropping the reference is what makes a repeat call fail the check above.
    this.target = null;
  }
}
