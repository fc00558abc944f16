/*
 * Binds NewsDetailActivity's view fields to the views with matching ids under a source view, and
 * clears them again. The constructor looks up each id and assigns it to its field. unbind sets
 * every field and the stored target to null, so calling unbind a second time throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
    target.txt_head = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'txt_head'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txt_title'", TextView.class);
    target.txt_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'txt_author'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_detail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txt_detail'", TextView.class);
    target.id_contain = Utils.findRequiredViewAsType(source, R.id.id_contain, "field 'id_contain'", LinearLayout.class);
    target.rl_evaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rl_evaluate'", RelativeLayout.class);
    // id_line, no_data, comment_bottom and rl_good are plain View fields, so only their presence
    // is checked, not their class.
    target.id_line = Utils.findRequiredView(source, R.id.id_line, "field 'id_line'");
    target.ll_evaluate_contain = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_contain, "field 'll_evaluate_contain'", LinearLayout.class);
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
    target.txt_all_comment = Utils.findRequiredViewAsType(source, R.id.txt_all_comment, "field 'txt_all_comment'", TextView.class);
    target.im_good = Utils.findRequiredViewAsType(source, R.id.im_good, "field 'im_good'", ImageView.class);
    target.im_comment = Utils.findRequiredViewAsType(source, R.id.im_comment, "field 'im_comment'", ImageView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.ll_all_comment = Utils.findRequiredViewAsType(source, R.id.ll_all_comment, "field 'll_all_comment'", LinearLayout.class);
    target.txt_comment_count = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'txt_comment_count'", TextView.class);
    target.txt_comment_like_count = Utils.findRequiredViewAsType(source, R.id.txt_comment_like_count, "field 'txt_comment_like_count'", TextView.class);
    target.txt_comment_all_count = Utils.findRequiredViewAsType(source, R.id.txt_comment_all_count, "field 'txt_comment_all_count'", TextView.class);
    target.comment_bottom = Utils.findRequiredView(source, R.id.comment_bottom, "field 'comment_bottom'");
    target.rl_good = Utils.findRequiredView(source, R.id.rl_good, "field 'rl_good'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.txt_head = null;
    target.txt_title = null;
    target.txt_author = null;
    target.txt_date = null;
    target.txt_detail = null;
    target.id_contain = null;
    target.rl_evaluate = null;
    target.id_line = null;
    target.ll_evaluate_contain = null;
    target.txt_comment = null;
    target.txt_all_comment = null;
    target.im_good = null;
    target.im_comment = null;
    target.no_data = null;
    target.ll_all_comment = null;
    target.txt_comment_count = null;
    target.txt_comment_like_count = null;
    target.txt_comment_all_count = null;
    target.comment_bottom = null;
    target.rl_good = null;

    // Clearing target is what makes any later unbind call throw.
    this.target = null;
  }
}
