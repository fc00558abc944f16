/*
 * Connects the person edit form's views to the fields of a PopulationFragmentEditFragment and
 * later disconnects them. The constructor looks up each view by resource id inside the fragment's
 * inflated root and assigns it to the matching field. unbind sets those same fields to null and
 * drops the target reference. The calls must go in that order, once each: a second unbind throws,
 * because the target is already gone.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;

/**
 * Holds the fragment for the period between binding and unbinding; T lets a subclass of the
 * fragment use this binding as well.
 */
public class PopulationFragmentEditFragment_ViewBinding<T extends PopulationFragmentEditFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * The source must already contain every listed id, because ButterKnife's required lookups throw
   * an IllegalStateException for a missing view, and the quoted field name goes into that error
   * message.
   */
  @UiThread
  public PopulationFragmentEditFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also casts the found view to the given class, so a layout view of a different
    // type fails here rather than later in the fragment.
    target.txt_next = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txt_next'", TextView.class);
    target.ll_person_flag = Utils.findRequiredViewAsType(source, R.id.ll_person_flag, "field 'll_person_flag'", LinearLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_certificate_num = Utils.findRequiredViewAsType(source, R.id.ed_certificate_num, "field 'ed_certificate_num'", EditText.class);
    target.ed_native_place = Utils.findRequiredViewAsType(source, R.id.ed_native_place, "field 'ed_native_place'", EditText.class);
    target.ed_nation = Utils.findRequiredViewAsType(source, R.id.ed_nation, "field 'ed_nation'", EditText.class);
    target.ed_profession = Utils.findRequiredViewAsType(source, R.id.ed_profession, "field 'ed_profession'", EditText.class);
    target.ed_work_unit = Utils.findRequiredViewAsType(source, R.id.ed_work_unit, "field 'ed_work_unit'", EditText.class);
    target.ed_healthy = Utils.findRequiredViewAsType(source, R.id.ed_healthy, "field 'ed_healthy'", EditText.class);
    target.txt_birthday = Utils.findRequiredViewAsType(source, R.id.txt_birthday, "field 'txt_birthday'", TextView.class);
    target.txt_certificate_type = Utils.findRequiredViewAsType(source, R.id.txt_certificate_type, "field 'txt_certificate_type'", TextView.class);
    target.txt_person_flag = Utils.findRequiredViewAsType(source, R.id.txt_person_flag, "field 'txt_person_flag'", TextView.class);
    target.txt_political_status = Utils.findRequiredViewAsType(source, R.id.txt_political_status, "field 'txt_political_status'", TextView.class);
    target.txt_culture = Utils.findRequiredViewAsType(source, R.id.txt_culture, "field 'txt_culture'", TextView.class);
    target.txt_work = Utils.findRequiredViewAsType(source, R.id.txt_work, "field 'txt_work'", TextView.class);
    target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
    // The tag view comes from the shared widget library rather than the Android framework, so the
    // same id must resolve to that exact class.
    target.tag_view = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tag_view'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind instead of clearing the fields twice without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the view hierarchy, so the fragment no longer keeps destroyed
    // views alive after unbinding.
    target.txt_next = null;
    target.ll_person_flag = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.ed_certificate_num = null;
    target.ed_native_place = null;
    target.ed_nation = null;
    target.ed_profession = null;
    target.ed_work_unit = null;
    target.ed_healthy = null;
    target.txt_birthday = null;
    target.txt_certificate_type = null;
    target.txt_person_flag = null;
    target.txt_political_status = null;
    target.txt_culture = null;
    target.txt_work = null;
    target.txt_sex = null;
    target.tag_view = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
