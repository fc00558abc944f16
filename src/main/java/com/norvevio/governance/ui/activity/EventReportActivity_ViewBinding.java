/*
 * Connects EventReportActivity's view fields to the inflated layout for ButterKnife. The
 * constructor finds each view by id, checks its type and assigns it to the activity's field, and
 * ButterKnife.bind in onCreate returns this object as the unbinder. unbind sets every bound field
 * and the target reference back to null.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.governance.R;

/**
 * T lets the binding serve EventReportActivity or any subclass of it.
 */
public class EventReportActivity_ViewBinding<T extends EventReportActivity> implements Unbinder {
  protected T target;

  /**
   * Runs during ButterKnife.bind; a missing id or a view of the wrong type throws here, with the
   * quoted field name in the message.
   */
  @UiThread
  public EventReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", MaxLengthEditText.class);
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
    target.imRecycler = Utils.findRequiredViewAsType(source, R.id.im_recycler, "field 'imRecycler'", RecyclerView.class);
    target.ed_event_title = Utils.findRequiredViewAsType(source, R.id.ed_event_title, "field 'ed_event_title'", EditText.class);
    target.ed_event_des = Utils.findRequiredViewAsType(source, R.id.ed_event_des, "field 'ed_event_des'", EditText.class);
    target.txt_event_type = Utils.findRequiredViewAsType(source, R.id.txt_event_type, "field 'txt_event_type'", TextView.class);
    target.txt_event_address = Utils.findRequiredViewAsType(source, R.id.txt_event_address, "field 'txt_event_address'", TextView.class);
    target.ed_event_address_des = Utils.findRequiredViewAsType(source, R.id.ed_event_address_des, "field 'ed_event_address_des'", EditText.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_event_source = Utils.findRequiredViewAsType(source, R.id.txt_event_source, "field 'txt_event_source'", TextView.class);
    target.txt_event_way = Utils.findRequiredViewAsType(source, R.id.txt_event_way, "field 'txt_event_way'", TextView.class);
    target.ed_report_name = Utils.findRequiredViewAsType(source, R.id.ed_report_name, "field 'ed_report_name'", TextView.class);
    target.ed_report_phone = Utils.findRequiredViewAsType(source, R.id.ed_report_phone, "field 'ed_report_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.ed_remark = null;
    target.txt_save = null;
    target.imRecycler = null;
    target.ed_event_title = null;
    target.ed_event_des = null;
    target.txt_event_type = null;
    target.txt_event_address = null;
    target.ed_event_address_des = null;
    target.txt_date = null;
    target.txt_event_source = null;
    target.txt_event_way = null;
    target.ed_report_name = null;
    target.ed_report_phone = null;

    // Releasing the target means the binding no longer keeps the activity alive after unbind.
    this.target = null;
  }
}
