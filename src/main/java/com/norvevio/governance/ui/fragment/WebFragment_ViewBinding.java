/*
 * Connects WebFragment's web page, refresh, loading and title bar views to its fields and releases
 * them again. The constructor fills each field from the root view by id, and unbind nulls them in
 * turn. Binding happens once per construction, and a second unbind throws.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
  protected T target;

  /**
   * Each required lookup throws, naming the field, if its id is missing from the source view.
   */
  @UiThread
  public WebFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebView'", WebView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    // title_view and no_data use the untyped lookup, so they are stored as plain View objects.
    target.title_view = Utils.findRequiredView(source, R.id.title_view, "field 'title_view'");
    target.left_rl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
    target.right_rl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'right_rl'", RelativeLayout.class);
    // The field name differs from the id: my_text_title is bound to R.id.text_title.
    target.my_text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'my_text_title'", TextView.class);
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mRefresh = null;
    target.loading = null;
    target.title_view = null;
    target.left_rl = null;
    target.right_rl = null;
    target.my_text_title = null;
    target.no_data = null;
    target.btn_right = null;

    // Cleared after the fields, so the guard catches any later call.
    this.target = null;
  }
}
