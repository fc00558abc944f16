/*
 * Connects a ShowAreaHolder to the views of its item layout: the constructor finds seven views by
 * id in source and stores each on the holder, and unbind() clears those fields and drops the
 * target. The target field also marks whether the binding is still live, so a binding can be
 * unbound only once.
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

public class ShowAreaListAdapter$ShowAreaHolder_ViewBinding<T extends ShowAreaListAdapter.ShowAreaHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShowAreaListAdapter$ShowAreaHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.img_progress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'img_progress'", ImageView.class);
    target.im_menu = Utils.findRequiredViewAsType(source, R.id.im_menu, "field 'im_menu'", ImageView.class);
    target.im_flag = Utils.findRequiredViewAsType(source, R.id.im_flag, "field 'im_flag'", ImageView.class);
    target.txt_time_all = Utils.findRequiredViewAsType(source, R.id.txt_time_all, "field 'txt_time_all'", TextView.class);
    target.txt_attention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'txt_attention'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_progress = null;
    target.im_menu = null;
    target.im_flag = null;
    target.txt_time_all = null;
    target.txt_attention = null;
    target.tv_content = null;
    target.ll_content = null;

    this.target = null;
  }
}
