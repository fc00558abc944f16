/*
 * Binds a GlobalSearchActivity's view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor looks up all ten views through Utils, which fails when an
 * id is missing or the view has the wrong type. Unbind nulls the same fields and then drops the
 * target, so a second call to unbind throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.norvevio.governance.view.tag.TagListView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class GlobalSearchActivity_ViewBinding<T extends GlobalSearchActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null check in unbind uses this to spot a repeated
   * call.
   */
  protected T target;

  @UiThread
  public GlobalSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.left_rl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
    target.idSearchList = Utils.findRequiredViewAsType(source, R.id.id_search_list, "field 'idSearchList'", LRecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", TextView.class);
    target.txt_result = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'txt_result'", TextView.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    // Looked up without a type check, so this field keeps the plain View type.
    target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.tag_list_view, "field 'tagListView'", TagListView.class);
    target.llRecent = Utils.findRequiredViewAsType(source, R.id.ll_recent, "field 'llRecent'", LinearLayout.class);
    target.txtClear = Utils.findRequiredViewAsType(source, R.id.txt_clear, "field 'txtClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.left_rl = null;
    target.idSearchList = null;
    target.editSearch = null;
    target.btn_search = null;
    target.txt_result = null;
    target.ll_result = null;
    target.id_no_data = null;
    target.tagListView = null;
    target.llRecent = null;
    target.txtClear = null;

    this.target = null;
  }
}
