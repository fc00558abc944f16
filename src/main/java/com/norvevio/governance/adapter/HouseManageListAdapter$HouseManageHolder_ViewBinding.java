/*
 * Binds the six views of a house row to the fields of a HouseManageHolder, and releases them
 * again. The constructor finds each view by ID inside the source view. unbind sets the same fields
 * and the target to null, and throws if it is called again after that.
 */
package com.norvevio.governance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;

public class HouseManageListAdapter$HouseManageHolder_ViewBinding<T extends HouseManageListAdapter.HouseManageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HouseManageListAdapter$HouseManageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the row layout or the view has another type.
    // These IDs and types must match the house_manage_item layout that the adapter inflates.
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_house = Utils.findRequiredViewAsType(source, R.id.txt_house, "field 'txt_house'", TextView.class);
    target.txt_house_info = Utils.findRequiredViewAsType(source, R.id.txt_house_info, "field 'txt_house_info'", TextView.class);
    target.txt_gird = Utils.findRequiredViewAsType(source, R.id.txt_gird, "field 'txt_gird'", TextView.class);
    target.tag_view = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tag_view'", TagFlowLayout.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_count = null;
    target.txt_house = null;
    target.txt_house_info = null;
    target.txt_gird = null;
    target.tag_view = null;
    target.ll_tag = null;

    // Clearing target marks the binding as released; a later unbind call reaches the exception
    // above.
    this.target = null;
  }
}
