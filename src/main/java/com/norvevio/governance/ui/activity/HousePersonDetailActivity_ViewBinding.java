/*
 * Connects HousePersonDetailActivity's eleven view fields to the layout views with matching ids
 * and later disconnects them. The constructor looks up each id under source and casts it to the
 * field's type. unbind nulls every field and the stored target, so it may run only once for each
 * binding.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.tagView.TagFlowLayout;
import com.norvevio.governance.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HousePersonDetailActivity_ViewBinding<T extends HousePersonDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are written; it becomes null after unbind.
   */
  protected T target;

  @UiThread
  public HousePersonDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and puts the quoted field name in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.txt_house = Utils.findRequiredViewAsType(source, R.id.txt_house, "field 'txt_house'", TextView.class);
    target.txt_gird = Utils.findRequiredViewAsType(source, R.id.txt_gird, "field 'txt_gird'", TextView.class);
    target.txt_house_situation = Utils.findRequiredViewAsType(source, R.id.txt_house_situation, "field 'txt_house_situation'", TextView.class);
    target.txt_household_type = Utils.findRequiredViewAsType(source, R.id.txt_household_type, "field 'txt_household_type'", TextView.class);
    target.txt_house_name = Utils.findRequiredViewAsType(source, R.id.txt_house_name, "field 'txt_house_name'", TextView.class);
    target.tag_view = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tag_view'", TagFlowLayout.class);
    target.txt_flag = Utils.findRequiredViewAsType(source, R.id.txt_flag, "field 'txt_flag'", TextView.class);
    target.txt_remarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txt_remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field leaves the activity holding no views once it is unbound.
    target.mBack = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.txt_house = null;
    target.txt_gird = null;
    target.txt_house_situation = null;
    target.txt_household_type = null;
    target.txt_house_name = null;
    target.tag_view = null;
    target.txt_flag = null;
    target.txt_remarks = null;

    // This is the value the check above tests on any later call.
    this.target = null;
  }
}
