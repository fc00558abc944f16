/*
 * Connects the person detail screen's views to the fields of a PopulationFragment and releases
 * them again. The constructor finds each view by id in the inflated root and stores it on the
 * fragment. unbind nulls the same set of fields and then its own target reference. The order must
 * be construct once, then unbind once, since a repeated unbind throws.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;

/**
 * Generic over T so that subclasses of PopulationFragment can reuse the same bindings.
 */
public class PopulationFragment_ViewBinding<T extends PopulationFragment> implements Unbinder {
  /**
   * Stays set until unbind runs; null afterwards marks the binding as spent.
   */
  protected T target;

  /**
   * Every id below must exist in the source view, or the required lookup throws and names the
   * field in its message.
   */
  @UiThread
  public PopulationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Uses the untyped lookup, so id_no_data is held as a plain View with no cast, unlike the
    // typed fields that follow.
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    // Requires the view at tag_view to be the library's TagFlowLayout; any other class makes the
    // typed lookup fail.
    target.tag_view = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tag_view'", TagFlowLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_certificate_type = Utils.findRequiredViewAsType(source, R.id.txt_certificate_type, "field 'txt_certificate_type'", TextView.class);
    target.txt_certificate_num = Utils.findRequiredViewAsType(source, R.id.txt_certificate_num, "field 'txt_certificate_num'", TextView.class);
    target.txt_native_place = Utils.findRequiredViewAsType(source, R.id.txt_native_place, "field 'txt_native_place'", TextView.class);
    target.txt_birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'txt_birthday'", TextView.class);
    target.txt_remarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txt_remarks'", TextView.class);
    target.txt_political_status = Utils.findRequiredViewAsType(source, R.id.txt_political_status, "field 'txt_political_status'", TextView.class);
    target.txt_culture = Utils.findRequiredViewAsType(source, R.id.txt_culture, "field 'txt_culture'", TextView.class);
    target.txt_nation = Utils.findRequiredViewAsType(source, R.id.txt_nation, "field 'txt_nation'", TextView.class);
    target.txt_work = Utils.findRequiredViewAsType(source, R.id.txt_work, "field 'txt_work'", TextView.class);
    target.txt_profession = Utils.findRequiredViewAsType(source, R.id.txt_profession, "field 'txt_profession'", TextView.class);
    target.txt_work_unit = Utils.findRequiredViewAsType(source, R.id.txt_work_unit, "field 'txt_work_unit'", TextView.class);
    target.txt_healthy = Utils.findRequiredViewAsType(source, R.id.txt_healthy, "field 'txt_healthy'", TextView.class);
    // ll_mark must be a LinearLayout in the layout, because the typed lookup casts it.
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once target has been cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops each view reference so that the fragment does not hold onto the view tree after it is
    // torn down.
    target.id_no_data = null;
    target.tag_view = null;
    target.txt_name = null;
    target.txt_sex = null;
    target.txt_phone = null;
    target.txt_certificate_type = null;
    target.txt_certificate_num = null;
    target.txt_native_place = null;
    target.txt_birthday = null;
    target.txt_remarks = null;
    target.txt_political_status = null;
    target.txt_culture = null;
    target.txt_nation = null;
    target.txt_work = null;
    target.txt_profession = null;
    target.txt_work_unit = null;
    target.txt_healthy = null;
    target.ll_mark = null;

    // Reset last, so the null check above fires on any further call.
    this.target = null;
  }
}
