/*
 * Binds each annotated view field of EventCheckActivity to its view by id, and unbind sets the
 * same nine fields and its own target back to null. findRequiredViewAsType fails with a message
 * naming the field when a view is missing or has another type.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.commonlib.widget.XRadioGroup;
import com.norvevio.governance.R;

public class EventCheckActivity_ViewBinding<T extends EventCheckActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EventCheckActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
    target.imRecycler = Utils.findRequiredViewAsType(source, R.id.im_recycler, "field 'imRecycler'", RecyclerView.class);
    target.txt_event_type = Utils.findRequiredViewAsType(source, R.id.txt_event_type, "field 'txt_event_type'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_event_way = Utils.findRequiredViewAsType(source, R.id.txt_event_way, "field 'txt_event_way'", TextView.class);
    target.ed_check = Utils.findRequiredViewAsType(source, R.id.ed_check, "field 'ed_check'", MaxLengthEditText.class);
    target.ll_check_invalid = Utils.findRequiredViewAsType(source, R.id.ll_check_invalid, "field 'll_check_invalid'", LinearLayout.class);
    target.xRadioGroup = Utils.findRequiredViewAsType(source, R.id.xRadioGroup, "field 'xRadioGroup'", XRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.txt_save = null;
    target.imRecycler = null;
    target.txt_event_type = null;
    target.txt_date = null;
    target.txt_event_way = null;
    target.ed_check = null;
    target.ll_check_invalid = null;
    target.xRadioGroup = null;

    this.target = null;
  }
}
