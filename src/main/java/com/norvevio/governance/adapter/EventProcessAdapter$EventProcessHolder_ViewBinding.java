/*
 * Binds the five views of an EventProcessHolder by id when constructed and releases them in
 * unbind. Each lookup is required, so a missing view, or one of the wrong type, makes construction
 * fail with a message naming the field. Binding may be released only once.
 */
package com.norvevio.governance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class EventProcessAdapter$EventProcessHolder_ViewBinding<T extends EventProcessAdapter.EventProcessHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EventProcessAdapter$EventProcessHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description appears in the exception if the id is absent from the row
    // layout or is not a TextView.
    target.txt_process_title = Utils.findRequiredViewAsType(source, R.id.txt_process_title, "field 'txt_process_title'", TextView.class);
    target.txt_process_time = Utils.findRequiredViewAsType(source, R.id.txt_process_time, "field 'txt_process_time'", TextView.class);
    target.txt_process_remark = Utils.findRequiredViewAsType(source, R.id.txt_process_remark, "field 'txt_process_remark'", TextView.class);
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_process_title = null;
    target.txt_process_time = null;
    target.txt_process_remark = null;
    target.view_top_line = null;
    target.view_bottom_line = null;

    // Clearing the target is what makes any later unbind call fail.
    this.target = null;
  }
}
