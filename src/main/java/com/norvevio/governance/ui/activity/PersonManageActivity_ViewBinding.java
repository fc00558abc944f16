/*
 * Connects PersonManageActivity's view fields to the views found by id under a source view, and
 * attaches click listeners to four of them. Those four listeners call addPerson, showAllArea,
 * showAllFilters and showSearch on the activity. unbind() nulls all eight fields, removes those
 * four listeners and clears the target, so calling unbind() a second time throws
 * IllegalStateException. mBack is only looked up here; its click handling is set by the activity
 * itself.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class PersonManageActivity_ViewBinding<T extends PersonManageActivity> implements Unbinder {
  /**
   * Non-null while bound. unbind() checks it to detect a repeated call.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners after the activity
   * fields are nulled.
   */
  private View view2131231352;

  private View view2131231185;

  private View view2131231200;

  private View view2131231393;

  @UiThread
  public PersonManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or if it is not a RelativeLayout; the quoted text
    // names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_rl, "field 'rl_add' and method 'addPerson'");
    target.rl_add = Utils.castView(view, R.id.right_rl, "field 'rl_add'", RelativeLayout.class);
    view2131231352 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'showAllArea'");
    target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filters, "field 'll_filters' and method 'showAllFilters'");
    target.ll_filters = Utils.castView(view, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'showSearch'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    // These three are only looked up and get no click handler here.
    target.im_area_arrow = Utils.findRequiredViewAsType(source, R.id.im_area_arrow, "field 'im_area_arrow'", ImageView.class);
    target.txt_filter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'txt_filter'", TextView.class);
    target.txt_area = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txt_area'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.rl_add = null;
    target.ll_area = null;
    target.ll_filters = null;
    target.rl_search = null;
    target.im_area_arrow = null;
    target.txt_filter = null;
    target.txt_area = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231393.setOnClickListener(null);
    view2131231393 = null;

    this.target = null;
  }
}
