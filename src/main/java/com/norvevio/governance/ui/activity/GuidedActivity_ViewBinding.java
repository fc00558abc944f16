/*
 * Binds the pager and indicator fields of a GuidedActivity to views found by id, failing on a
 * missing or mistyped view, and nulls both on unbind. The target is then dropped, so a second
 * unbind throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

import me.relex.circleindicator.CircleIndicator;

public class GuidedActivity_ViewBinding<T extends GuidedActivity> implements Unbinder {
  /**
   * Cleared to null by unbind.
   */
  protected T target;

  @UiThread
  public GuidedActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.id_indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIndicator = null;

    this.target = null;
  }
}
