/*
 * Wires HomeActivity's head icon, refresh container, name and count text views, right_rl layout,
 * list and scroll view to their layout ids, and nulls those seven fields on unbind() so the
 * binding drops its view references. The binding is single-use: unbind() sets target to null, and
 * a repeat call throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for HomeActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.idHeadIcon = Utils.findRequiredViewAsType(source, R.id.id_head_icon, "field 'idHeadIcon'", SimpleDraweeView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
        target.right_rl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'right_rl'", RelativeLayout.class);
        // The field name and the id differ here, so a layout change must keep the recycler_ist id,
        // not the field name, matching this lookup.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ist, "field 'mRecyclerView'", RecyclerView.class);
        // The view at mFlexibleScrollView must be an XScrollView; a different class at that id
        // makes this lookup throw.
        target.xScrollView = Utils.findRequiredViewAsType(source, R.id.mFlexibleScrollView, "field 'xScrollView'", XScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.idHeadIcon = null;
        target.xRefreshView = null;
        target.txt_name = null;
        target.txt_count = null;
        target.right_rl = null;
        target.mRecyclerView = null;
        target.xScrollView = null;

        this.target = null;
    }
}
