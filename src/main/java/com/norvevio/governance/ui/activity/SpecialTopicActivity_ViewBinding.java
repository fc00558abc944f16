package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.norvevio.governance.R;
import com.norvevio.governance.view.WrapContentHeightViewPager;

/**
 * Connects SpecialTopicActivity's view fields to the views of an inflated layout. The constructor
 * looks up each id in source and assigns the cast view to the matching field, and unbind clears
 * those fields again. ButterKnife.bind in the activity creates this object and returns it as the
 * Unbinder; unbind may run only once.
 */
public class SpecialTopicActivity_ViewBinding<T extends SpecialTopicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialTopicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout missing any of these seven ids cannot be bound.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ist,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.mFlexibleScrollView, "field 'xScrollView'", XScrollView.class);
    target.id_main_radioGroup = Utils.findRequiredViewAsType(source, R.id.id_main_radioGroup, "field 'id_main_radioGroup'", RadioGroup.class);
    target.id_viewpager_fun = Utils.findRequiredViewAsType(source, R.id.id_viewpager_fun, "field 'id_viewpager_fun'", WrapContentHeightViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views.
    target.mRecyclerView = null;
    target.mBack = null;
    target.rl_head = null;
    target.xRefreshView = null;
    target.xScrollView = null;
    target.id_main_radioGroup = null;
    target.id_viewpager_fun = null;

    this.target = null;
  }
}
