/*
 * Connects HouseManageListActivity's view fields to the views in its layout by id. Clicks on the
 * area, filter and search bars are routed to showAllArea, showAllFilters and showSearch. The
 * constructor must run before the activity uses those fields, and unbind reverses every step.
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

public class HouseManageListActivity_ViewBinding<T extends HouseManageListActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View llAreaView;

  private View llFiltersView;

  private View rlSearchView;

  @UiThread
  public HouseManageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present and of the given type; otherwise it fails with an
    // error that names the quoted field. mBack gets no listener here, because the activity sets
    // one itself.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area' and method 'showAllArea'");
    target.ll_area = Utils.castView(view, R.id.ll_area, "field 'll_area'", LinearLayout.class);
    llAreaView = view;
    // Clicks go through a debouncing listener, so the activity method runs from doClick rather
    // than directly from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filters, "field 'll_filters' and method 'showAllFilters'");
    target.ll_filters = Utils.castView(view, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    llFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'showSearch'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearch();
      }
    });
    target.im_area_arrow = Utils.findRequiredViewAsType(source, R.id.im_area_arrow, "field 'im_area_arrow'", ImageView.class);
    target.txt_filter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'txt_filter'", TextView.class);
    target.txt_area = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txt_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.ll_area = null;
    target.ll_filters = null;
    target.rl_search = null;
    target.im_area_arrow = null;
    target.txt_filter = null;
    target.txt_area = null;

    // Listeners are removed so the views no longer hold the activity through them.
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llFiltersView.setOnClickListener(null);
    llFiltersView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;

    this.target = null;
  }
}
