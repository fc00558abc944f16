/*
 * Binds the two views of a HomeIconAdapter.HomeItemHolder by id and releases them on unbind.
 */
package com.norvevio.governance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeIconAdapter$HomeItemHolder_ViewBinding<T extends HomeIconAdapter.HomeItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeIconAdapter$HomeItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.im_fun = Utils.findRequiredViewAsType(source, R.id.im_fun, "field 'im_fun'", SimpleDraweeView.class);
    target.txt_des = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'txt_des'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im_fun = null;
    target.txt_des = null;

    this.target = null;
  }
}
