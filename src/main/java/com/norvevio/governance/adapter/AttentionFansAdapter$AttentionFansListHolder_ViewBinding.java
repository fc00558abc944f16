/*
 * Looks up each holder field's view by id in the row view and assigns it, and unbind sets those
 * fields back to null. The binding keeps the holder in target until unbind. A second unbind throws
 * IllegalStateException because target is null by then.
 */
package com.norvevio.governance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AttentionFansAdapter$AttentionFansListHolder_ViewBinding<T extends AttentionFansAdapter.AttentionFansListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AttentionFansAdapter$AttentionFansListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or has the wrong view type.
    target.im_master = Utils.findRequiredViewAsType(source, R.id.im_master, "field 'im_master'", SimpleDraweeView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.im_sex = Utils.findRequiredViewAsType(source, R.id.im_sex, "field 'im_sex'", ImageView.class);
    target.txt_line = Utils.findRequiredViewAsType(source, R.id.txt_line, "field 'txt_line'", TextView.class);
    target.txt_fans = Utils.findRequiredViewAsType(source, R.id.txt_fans, "field 'txt_fans'", TextView.class);
    target.txt_follow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txt_follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im_master = null;
    target.txt_name = null;
    target.im_sex = null;
    target.txt_line = null;
    target.txt_fans = null;
    target.txt_follow = null;

    // Clearing target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
