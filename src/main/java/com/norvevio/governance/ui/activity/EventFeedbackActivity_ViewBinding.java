/*
 * Assigns EventFeedbackActivity's four view fields from the layout by id, throwing when a view is
 * missing. It keeps the target so that unbind can null those fields and then forget the target.
 * Because of that, a second call to unbind throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.governance.R;

public class EventFeedbackActivity_ViewBinding<T extends EventFeedbackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EventFeedbackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.txt_save = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txt_save'", TextView.class);
    target.imRecycler = Utils.findRequiredViewAsType(source, R.id.im_recycler, "field 'imRecycler'", RecyclerView.class);
    target.ed_result = Utils.findRequiredViewAsType(source, R.id.ed_result, "field 'ed_result'", MaxLengthEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of the method, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.txt_save = null;
    target.imRecycler = null;
    target.ed_result = null;

    this.target = null;
  }
}
