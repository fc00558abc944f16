/*
 * Binds MainActivity's eight view fields to views found by id under source and releases them
 * again. Seven are cast to TabView or RelativeLayout, and main_bottom is looked up as a plain
 * View. unbind nulls all of them and the target, and a second call throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.norvevio.governance.view.TabView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // the given class.
    target.mTabViewHome = Utils.findRequiredViewAsType(source, R.id.id_tab_home, "field 'mTabViewHome'", TabView.class);
    target.mTabFind = Utils.findRequiredViewAsType(source, R.id.id_tab_find, "field 'mTabFind'", TabView.class);
    target.mTabViewMine = Utils.findRequiredViewAsType(source, R.id.id_tab_mine, "field 'mTabViewMine'", TabView.class);
    target.rippleViewHome = Utils.findRequiredViewAsType(source, R.id.id_ripple_view_home, "field 'rippleViewHome'", RelativeLayout.class);
    target.rippleViewLifeServices = Utils.findRequiredViewAsType(source, R.id.id_ripple_view_life_services, "field 'rippleViewLifeServices'", RelativeLayout.class);
    target.rippleViewFeaturedMall = Utils.findRequiredViewAsType(source, R.id.id_ripple_view_featured_mall, "field 'rippleViewFeaturedMall'", RelativeLayout.class);
    target.rippleViewMine = Utils.findRequiredViewAsType(source, R.id.id_ripple_view_mine, "field 'rippleViewMine'", RelativeLayout.class);
    // findRequiredView only checks that the view exists and does no cast, which matches
    // main_bottom's View type.
    target.main_bottom = Utils.findRequiredView(source, R.id.main_bottom, "field 'main_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves MainActivity holding no views after unbinding.
    target.mTabViewHome = null;
    target.mTabFind = null;
    target.mTabViewMine = null;
    target.rippleViewHome = null;
    target.rippleViewLifeServices = null;
    target.rippleViewFeaturedMall = null;
    target.rippleViewMine = null;
    target.main_bottom = null;

    this.target = null;
  }
}
