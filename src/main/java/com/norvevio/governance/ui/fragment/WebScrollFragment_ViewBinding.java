/*
 * Connects WebScrollFragment's WebView, contact text and icons, banner pager, indicator group and
 * image count views to its fields, and releases them on unbind. The constructor fills each field
 * from the root view by id. unbind nulls them and then its target, so a second call throws.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.norvevio.governance.view.AutoViewPager;

public class WebScrollFragment_ViewBinding<T extends WebScrollFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebScrollFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebView'", WebView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", TextView.class);
    target.im_phone = Utils.findRequiredViewAsType(source, R.id.im_phone, "field 'im_phone'", ImageView.class);
    target.im_message = Utils.findRequiredViewAsType(source, R.id.im_message, "field 'im_message'", ImageView.class);
    // The banner must be the app's AutoViewPager, because the fragment calls setTime, startTurn
    // and stopTurn on it.
    target.mViewpagerBanners = Utils.findRequiredViewAsType(source, R.id.id_viewpager_banner, "field 'mViewpagerBanners'", AutoViewPager.class);
    target.im_place = Utils.findRequiredViewAsType(source, R.id.im_place, "field 'im_place'", ImageView.class);
    // The field name differs from the id: radioGroup is bound to R.id.id_radioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.id_radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.txt_im_count = Utils.findRequiredViewAsType(source, R.id.txt_im_count, "field 'txt_im_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.txt_name = null;
    target.txt_address = null;
    target.txt_tel = null;
    target.im_phone = null;
    target.im_message = null;
    // Once this is null, the fragment's onDestroy cannot call stopTurn on it, so destroy has to
    // run before unbind.
    target.mViewpagerBanners = null;
    target.im_place = null;
    target.radioGroup = null;
    target.txt_im_count = null;

    // Reset last, so the guard trips on any later unbind.
    this.target = null;
  }
}
