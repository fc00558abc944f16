/*
 * Binds the home fragment's view fields: the constructor finds each id in the inflated view and
 * writes it into the matching field, and unbind writes null back into every one of them. The
 * fragment's fields are usable only between these two calls, and one instance can be unbound only
 * once.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.norvevio.commonlib.widget.LoopViewPagerLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.view.UpView;
import com.norvevio.governance.view.WrapContentHeightViewPager;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The fragment whose fields are written; set to null at the end of unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_temperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txt_temperature'", TextView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    target.imLanguage = Utils.findRequiredViewAsType(source, R.id.im_language, "field 'imLanguage'", ImageView.class);
    target.txt_news = Utils.findRequiredViewAsType(source, R.id.txt_news, "field 'txt_news'", TextView.class);
    target.rl_vr = Utils.findRequiredViewAsType(source, R.id.rl_vr, "field 'rl_vr'", RelativeLayout.class);
    target.rl_menu_list = Utils.findRequiredViewAsType(source, R.id.rl_menu_list, "field 'rl_menu_list'", RelativeLayout.class);
    target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.rl_guide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rl_guide'", RelativeLayout.class);
    target.mLoopViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.id_viewpager_banner, "field 'mLoopViewPagerLayout'", LoopViewPagerLayout.class);
    // ll_fun_card and main_exhibition_hall are declared as plain View, so they use the untyped
    // lookup with no class check.
    target.ll_fun_card = Utils.findRequiredView(source, R.id.ll_fun_card, "field 'll_fun_card'");
    target.id_main_radioGroup = Utils.findRequiredViewAsType(source, R.id.id_main_radioGroup, "field 'id_main_radioGroup'", RadioGroup.class);
    target.id_viewpager_fun = Utils.findRequiredViewAsType(source, R.id.id_viewpager_fun, "field 'id_viewpager_fun'", WrapContentHeightViewPager.class);
    target.ll_contain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'll_contain'", LinearLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.xScrollView = Utils.findRequiredViewAsType(source, R.id.mFlexibleScrollView, "field 'xScrollView'", XScrollView.class);
    target.upView = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upView'", UpView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.im_weather = Utils.findRequiredViewAsType(source, R.id.im_weather, "field 'im_weather'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.main_exhibition_hall = Utils.findRequiredView(source, R.id.main_exhibition_hall, "field 'main_exhibition_hall'");
    target.txt_page = Utils.findRequiredViewAsType(source, R.id.txt_page, "field 'txt_page'", TextView.class);
    // Bound last although declared earlier in the fragment; the order has no effect, since each
    // lookup stands alone.
    target.ll_msg_card = Utils.findRequiredViewAsType(source, R.id.ll_msg_card, "field 'll_msg_card'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the fragment must not touch these fields; any later use sees null.
    target.txt_date = null;
    target.txt_temperature = null;
    target.txt_tip = null;
    target.rl_head = null;
    target.btnScan = null;
    target.imLanguage = null;
    target.txt_news = null;
    target.rl_vr = null;
    target.rl_menu_list = null;
    target.rl_live = null;
    target.rl_guide = null;
    target.mLoopViewPagerLayout = null;
    target.ll_fun_card = null;
    target.id_main_radioGroup = null;
    target.id_viewpager_fun = null;
    target.ll_contain = null;
    target.xRefreshView = null;
    target.xScrollView = null;
    target.upView = null;
    target.llMessage = null;
    target.im_weather = null;
    target.recyclerView = null;
    target.main_exhibition_hall = null;
    target.txt_page = null;
    target.ll_msg_card = null;

    // Dropping the reference lets the fragment be garbage-collected and makes the guard above
    // catch a second unbind.
    this.target = null;
  }
}
