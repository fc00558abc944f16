/*
 * Binds EventAssignActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each field by id in the source view and casts it to the field's type.
 * unbind sets every field to null and drops its target, so it can run only once.
 */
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

public class EventAssignActivity_ViewBinding<T extends EventAssignActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Runs on the UI thread and looks up every field at once, so the activity's layout must already
   * be set, as onCreate does before binding.
   */
  @UiThread
  public EventAssignActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the description string names the
    // field in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.txt_handle_way = Utils.findRequiredViewAsType(source, R.id.txt_handle_way, "field 'txt_handle_way'", TextView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_grid = Utils.findRequiredViewAsType(source, R.id.txt_grid, "field 'txt_grid'", TextView.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.ll_depart = Utils.findRequiredViewAsType(source, R.id.ll_depart, "field 'll_depart'", LinearLayout.class);
    target.ed_depart = Utils.findRequiredViewAsType(source, R.id.ed_depart, "field 'ed_depart'", EditText.class);
    target.ll_assign = Utils.findRequiredViewAsType(source, R.id.ll_assign, "field 'll_assign'", LinearLayout.class);
    target.txt_help_person = Utils.findRequiredViewAsType(source, R.id.txt_help_person, "field 'txt_help_person'", TextView.class);
    target.txt_assign_person = Utils.findRequiredViewAsType(source, R.id.txt_assign_person, "field 'txt_assign_person'", TextView.class);
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. After it runs, the activity's view fields are null
   * and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.txt_handle_way = null;
    target.txt_level = null;
    target.txt_type = null;
    target.txt_grid = null;
    target.ed_remark = null;
    target.ll_depart = null;
    target.ed_depart = null;
    target.ll_assign = null;
    target.txt_help_person = null;
    target.txt_assign_person = null;
    target.txt_save = null;

    this.target = null;
  }
}
