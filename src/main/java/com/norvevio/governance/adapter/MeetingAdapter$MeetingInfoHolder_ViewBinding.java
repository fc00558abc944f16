/*
 * Binds the nine view fields of a MeetingAdapter.MeetingInfoHolder to the views with matching ids
 * under a given root, and clears them again on unbind. The constructor fills every field through
 * Utils.findRequiredViewAsType, which throws when a view is absent or has another type. unbind
 * nulls the same fields and then drops its reference to the holder, so a second unbind call throws
 * IllegalStateException.
 */
package com.norvevio.governance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class MeetingAdapter$MeetingInfoHolder_ViewBinding<T extends MeetingAdapter.MeetingInfoHolder> implements Unbinder {
  /**
   * The holder whose fields are set here; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public MeetingAdapter$MeetingInfoHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, so a failed lookup can name which field's
    // view was missing or of the wrong type.
    target.img_progress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'img_progress'", ImageView.class);
    target.im_menu = Utils.findRequiredViewAsType(source, R.id.im_menu, "field 'im_menu'", ImageView.class);
    target.im_flag = Utils.findRequiredViewAsType(source, R.id.im_flag, "field 'im_flag'", ImageView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.txt_time_all = Utils.findRequiredViewAsType(source, R.id.txt_time_all, "field 'txt_time_all'", TextView.class);
    target.txt_attention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'txt_attention'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_progress = null;
    target.im_menu = null;
    target.im_flag = null;
    target.tv_start_time = null;
    target.txt_time_all = null;
    target.txt_attention = null;
    target.tv_content = null;
    target.tv_company = null;
    target.ll_content = null;

    // Cleared after the fields, so the null check at the top of unbind rejects any later call.
    this.target = null;
  }
}
