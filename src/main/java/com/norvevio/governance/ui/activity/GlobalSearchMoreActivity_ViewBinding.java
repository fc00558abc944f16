/*
 * Binds five view fields of a GlobalSearchMoreActivity to views found by id in a source view, and
 * clears them on unbind. The constructor fails on a missing id or a wrong view type. Unbind nulls
 * the fields and then the target, so calling it twice throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class GlobalSearchMoreActivity_ViewBinding<T extends GlobalSearchMoreActivity> implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  protected T target;

  @UiThread
  public GlobalSearchMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.left_rl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", TextView.class);
    // The list id is bound to the field mLRecyclerView here, where the search activity binds it to
    // idSearchList.
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_search_list, "field 'mLRecyclerView'", LRecyclerView.class);
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_rl = null;
    target.editSearch = null;
    target.btn_search = null;
    target.mLRecyclerView = null;
    target.id_no_data = null;

    this.target = null;
  }
}
