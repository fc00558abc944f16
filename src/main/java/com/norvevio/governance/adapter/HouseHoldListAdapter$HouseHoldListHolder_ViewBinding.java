/*
 * Binds the eight views of a household-member row to the fields of a HouseHoldListHolder, and
 * later releases them. The constructor finds each view by resource ID inside the source view and
 * stores it on the target. unbind sets the same fields and the target reference back to null, so
 * each binding can be released only once.
 */
package com.norvevio.governance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;

public class HouseHoldListAdapter$HouseHoldListHolder_ViewBinding<T extends HouseHoldListAdapter.HouseHoldListHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and a second unbind call
   * detects that.
   */
  protected T target;

  @UiThread
  public HouseHoldListAdapter$HouseHoldListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if its ID is missing from the row layout or the view has a
    // different type. A layout change must keep these IDs and their view types.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_age = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txt_age'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.tag_view = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tag_view'", TagFlowLayout.class);
    target.im_more = Utils.findRequiredViewAsType(source, R.id.im_more, "field 'im_more'", ImageView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    // The divider is stored as a plain View, so its type is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_name = null;
    target.txt_sex = null;
    target.txt_age = null;
    target.txt_type = null;
    target.tag_view = null;
    target.im_more = null;
    target.ll_tag = null;
    target.line = null;

    this.target = null;
  }
}
