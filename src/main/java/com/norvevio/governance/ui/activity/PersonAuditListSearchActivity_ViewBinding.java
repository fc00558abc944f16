/*
 * Binds the views of PersonAuditListSearchActivity by resource id and clears them on unbind. The
 * constructor fills all five annotated fields from the source view. unbind nulls them and drops
 * the target, so each instance can be unbound once.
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

public class PersonAuditListSearchActivity_ViewBinding<T extends PersonAuditListSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonAuditListSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected type. The string names the field in that error message.
    target.recycler_ist = Utils.findRequiredViewAsType(source, R.id.recycler_ist, "field 'recycler_ist'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.right_rl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'right_rl'", RelativeLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_ist = null;
    target.mBack = null;
    target.right_rl = null;
    target.ed_name = null;
    target.xRefreshView = null;

    // Dropping the target releases the activity and marks this binding as used up.
    this.target = null;
  }
}
