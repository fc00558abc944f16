/*
 * Connects HouseFragment's annotated view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each field's id in source and assigns the result directly
 * to the fragment's package-private fields. unbind sets all of them back to null and drops the
 * target, so each binding can be cleared only once.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class HouseFragment_ViewBinding<T extends HouseFragment> implements Unbinder {
  protected T target;

  /**
   * Each required lookup throws an exception naming the field when source has no view with that
   * id, so a layout missing one of these ids fails at bind time.
   */
  @UiThread
  public HouseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    target.ll_fun = Utils.findRequiredViewAsType(source, R.id.ll_fun, "field 'll_fun'", LinearLayout.class);
    target.txt_house = Utils.findRequiredViewAsType(source, R.id.txt_house, "field 'txt_house'", TextView.class);
    target.txt_gird = Utils.findRequiredViewAsType(source, R.id.txt_gird, "field 'txt_gird'", TextView.class);
    target.txt_house_situation = Utils.findRequiredViewAsType(source, R.id.txt_house_situation, "field 'txt_house_situation'", TextView.class);
    target.txt_household_type = Utils.findRequiredViewAsType(source, R.id.txt_household_type, "field 'txt_household_type'", TextView.class);
    target.txt_in_time = Utils.findRequiredViewAsType(source, R.id.txt_in_time, "field 'txt_in_time'", TextView.class);
    target.txt_out_time = Utils.findRequiredViewAsType(source, R.id.txt_out_time, "field 'txt_out_time'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_move_out = Utils.findRequiredViewAsType(source, R.id.ll_move_out, "field 'll_move_out'", LinearLayout.class);
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.id_no_data = null;
    target.ll_fun = null;
    target.txt_house = null;
    target.txt_gird = null;
    target.txt_house_situation = null;
    target.txt_household_type = null;
    target.txt_in_time = null;
    target.txt_out_time = null;
    target.view_line = null;
    target.ll_move_out = null;
    target.ll_contain = null;

    this.target = null;
  }
}
