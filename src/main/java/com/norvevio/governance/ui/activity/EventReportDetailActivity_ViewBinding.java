/*
 * Connects each @BindView field of EventReportDetailActivity to its view in the inflated layout,
 * and later lets those views go. The constructor first lets MapBaseActivity_ViewBinding bind the
 * parent class's fields. It then looks up each of the 23 ids in source and stores the view on the
 * target, cast to the field's declared type. unbind() reverses this: the parent drops its
 * bindings, then each field set here is set to null so the activity no longer holds its views. The
 * list of ids here must match the annotated fields of the activity.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.ObservableScrollView;
import com.norvevio.governance.R;
import com.norvevio.governance.base.MapBaseActivity_ViewBinding;

/**
 * The type is generic in T, bounded by the activity, so a subclass of EventReportDetailActivity
 * can reuse these bindings.
 */
public class EventReportDetailActivity_ViewBinding<T extends EventReportDetailActivity> extends MapBaseActivity_ViewBinding<T> {
  @UiThread
  public EventReportDetailActivity_ViewBinding(T target, View source) {
    // The parent binding runs first, so inherited view fields are set before the ones below.
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class, and the quoted field name goes into that error message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ObservableScrollView.class);
    target.id_contain = Utils.findRequiredViewAsType(source, R.id.id_contain, "field 'id_contain'", LinearLayout.class);
    target.img_after_recycler = Utils.findRequiredViewAsType(source, R.id.img_after_recycler, "field 'img_after_recycler'", RecyclerView.class);
    target.img_before_recycler = Utils.findRequiredViewAsType(source, R.id.img_before_recycler, "field 'img_before_recycler'", RecyclerView.class);
    target.rl_event_process = Utils.findRequiredViewAsType(source, R.id.rl_event_process, "field 'rl_event_process'", RelativeLayout.class);
    target.txt_process_name = Utils.findRequiredViewAsType(source, R.id.txt_process_name, "field 'txt_process_name'", TextView.class);
    target.txt_process_time = Utils.findRequiredViewAsType(source, R.id.txt_process_time, "field 'txt_process_time'", TextView.class);
    target.txt_process_remark = Utils.findRequiredViewAsType(source, R.id.txt_process_remark, "field 'txt_process_remark'", TextView.class);
    target.txt_location = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txt_location'", TextView.class);
    target.txt_event_title = Utils.findRequiredViewAsType(source, R.id.txt_event_title, "field 'txt_event_title'", TextView.class);
    target.txt_event_status = Utils.findRequiredViewAsType(source, R.id.txt_event_status, "field 'txt_event_status'", TextView.class);
    target.txt_event_des = Utils.findRequiredViewAsType(source, R.id.txt_event_des, "field 'txt_event_des'", TextView.class);
    target.txt_event_type = Utils.findRequiredViewAsType(source, R.id.txt_event_type, "field 'txt_event_type'", TextView.class);
    target.txt_event_date = Utils.findRequiredViewAsType(source, R.id.txt_event_date, "field 'txt_event_date'", TextView.class);
    target.txt_report_person = Utils.findRequiredViewAsType(source, R.id.txt_report_person, "field 'txt_report_person'", TextView.class);
    target.txt_event_remark = Utils.findRequiredViewAsType(source, R.id.txt_event_remark, "field 'txt_event_remark'", TextView.class);
    target.txt_handle_result = Utils.findRequiredViewAsType(source, R.id.txt_handle_result, "field 'txt_handle_result'", TextView.class);
    target.ll_after_handle = Utils.findRequiredViewAsType(source, R.id.ll_after_handle, "field 'll_after_handle'", LinearLayout.class);
    target.ll_before_image = Utils.findRequiredViewAsType(source, R.id.ll_before_image, "field 'll_before_image'", LinearLayout.class);
    target.ll_after_image = Utils.findRequiredViewAsType(source, R.id.ll_after_image, "field 'll_after_image'", LinearLayout.class);
    target.ll_fixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'll_fixedView'", LinearLayout.class);
    target.ll_topView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'll_topView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared whatever the parent does with its own reference.
    T target = this.target;

    super.unbind();

    // Each field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.mBack = null;
    target.scroll_view = null;
    target.id_contain = null;
    target.img_after_recycler = null;
    target.img_before_recycler = null;
    target.rl_event_process = null;
    target.txt_process_name = null;
    target.txt_process_time = null;
    target.txt_process_remark = null;
    target.txt_location = null;
    target.txt_event_title = null;
    target.txt_event_status = null;
    target.txt_event_des = null;
    target.txt_event_type = null;
    target.txt_event_date = null;
    target.txt_report_person = null;
    target.txt_event_remark = null;
    target.txt_handle_result = null;
    target.ll_after_handle = null;
    target.ll_before_image = null;
    target.ll_after_image = null;
    target.ll_fixedView = null;
    target.ll_topView = null;
  }
}
