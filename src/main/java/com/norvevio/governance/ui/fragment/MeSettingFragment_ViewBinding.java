/*
 * Connects each view field of MeSettingFragment to its view in the inflated layout, and nulls them
 * all on unbind. The constructor finds every field by id and class, and unbind reverses each
 * assignment, then clears target so a second call fails.
 */
package com.norvevio.governance.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.norvevio.governance.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MeSettingFragment_ViewBinding<T extends MeSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MeSettingFragment_ViewBinding(T target, View source) {
    // target is kept so unbind can reach the same fields later.
    this.target = target;

    // Each lookup throws when the id is absent from source or the view found is not of the stated
    // class; the quoted field name goes into the message.
    target.xscrollview = Utils.findRequiredViewAsType(source, R.id.mFlexibleScrollView, "field 'xscrollview'", XScrollView.class);
    target.id_head_icon = Utils.findRequiredViewAsType(source, R.id.id_head_icon, "field 'id_head_icon'", SimpleDraweeView.class);
    // txt_name and txt_count are looked up only inside source, so the same ids in other layouts do
    // not clash.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.imAuthentication = Utils.findRequiredViewAsType(source, R.id.im_authentication, "field 'imAuthentication'", ImageView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.rl_heat_map = Utils.findRequiredViewAsType(source, R.id.rl_heat_map, "field 'rl_heat_map'", RelativeLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.rl_auth = Utils.findRequiredViewAsType(source, R.id.rl_auth, "field 'rl_auth'", RelativeLayout.class);
    target.rl_bus_code = Utils.findRequiredViewAsType(source, R.id.rl_bus_code, "field 'rl_bus_code'", RelativeLayout.class);
    target.rl_collect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rl_collect'", RelativeLayout.class);
    target.rl_create = Utils.findRequiredViewAsType(source, R.id.rl_create, "field 'rl_create'", RelativeLayout.class);
    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
    target.btn_message = Utils.findRequiredViewAsType(source, R.id.btn_message, "field 'btn_message'", ImageView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice, or after target was cleared, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the fragment drop its references to the views.
    target.xscrollview = null;
    target.id_head_icon = null;
    target.txtName = null;
    target.txt_phone = null;
    target.xRefreshView = null;
    target.imAuthentication = null;
    target.rl_head = null;
    target.rl_heat_map = null;
    target.rl_data = null;
    target.rl_auth = null;
    target.rl_bus_code = null;
    target.rl_collect = null;
    target.rl_create = null;
    target.rl_setting = null;
    target.btn_message = null;
    target.txtCount = null;

    // A null target is what the check above uses to detect a repeated unbind.
    this.target = null;
  }
}
