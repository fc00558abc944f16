/*
 * Binds HouseEditFragment's views through ButterKnife. The constructor finds each view by id in
 * the source view and assigns it to the matching fragment field; unbind clears those fields again.
 * Utils.findRequiredViewAsType fails when a view is missing or of another type, naming the field
 * in its message.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class HouseEditFragment_ViewBinding<T extends HouseEditFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HouseEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_in_time = Utils.findRequiredViewAsType(source, R.id.txt_in_time, "field 'txt_in_time'", TextView.class);
    target.txt_out_time = Utils.findRequiredViewAsType(source, R.id.txt_out_time, "field 'txt_out_time'", TextView.class);
    target.im_add = Utils.findRequiredViewAsType(source, R.id.im_add, "field 'im_add'", ImageView.class);
    target.txt_house = Utils.findRequiredViewAsType(source, R.id.txt_house, "field 'txt_house'", TextView.class);
    target.txt_house_situation = Utils.findRequiredViewAsType(source, R.id.txt_house_situation, "field 'txt_house_situation'", TextView.class);
    target.txt_household_type = Utils.findRequiredViewAsType(source, R.id.txt_household_type, "field 'txt_household_type'", TextView.class);
    target.txt_finish = Utils.findRequiredViewAsType(source, R.id.txt_finish, "field 'txt_finish'", TextView.class);
    target.ll_move_out = Utils.findRequiredViewAsType(source, R.id.ll_move_out, "field 'll_move_out'", LinearLayout.class);
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling each field drops the fragment's references to the released view hierarchy.
    target.txt_in_time = null;
    target.txt_out_time = null;
    target.im_add = null;
    target.txt_house = null;
    target.txt_house_situation = null;
    target.txt_household_type = null;
    target.txt_finish = null;
    target.ll_move_out = null;
    target.ll_contain = null;
    target.scroll_view = null;

    this.target = null;
  }
}
