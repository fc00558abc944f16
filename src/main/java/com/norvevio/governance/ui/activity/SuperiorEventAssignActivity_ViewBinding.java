package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

/**
 * Connects SuperiorEventAssignActivity's view fields to an inflated layout. The constructor looks
 * up each id in source, casts the view and assigns it, and unbind sets every field back to null.
 * This object is created when the activity calls ButterKnife.bind, and its unbind may run only
 * once.
 */
public class SuperiorEventAssignActivity_ViewBinding<T extends SuperiorEventAssignActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SuperiorEventAssignActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the field name, so the layout must
    // contain all ten views.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.txt_handle_way = Utils.findRequiredViewAsType(source, R.id.txt_handle_way, "field 'txt_handle_way'", TextView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_grid = Utils.findRequiredViewAsType(source, R.id.txt_grid, "field 'txt_grid'", TextView.class);
    target.txt_advice = Utils.findRequiredViewAsType(source, R.id.txt_advice, "field 'txt_advice'", TextView.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.ll_depart = Utils.findRequiredViewAsType(source, R.id.ll_depart, "field 'll_depart'", LinearLayout.class);
    target.ed_depart = Utils.findRequiredViewAsType(source, R.id.ed_depart, "field 'ed_depart'", EditText.class);
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity holds no view references, so any later access to these fields finds
    // null.
    target.mBack = null;
    target.txt_handle_way = null;
    target.txt_level = null;
    target.txt_type = null;
    target.txt_grid = null;
    target.txt_advice = null;
    target.ed_remark = null;
    target.ll_depart = null;
    target.ed_depart = null;
    target.txt_save = null;

    this.target = null;
  }
}
