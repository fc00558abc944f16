/*
 * Binds five views of the audit list screen to a PersonAuditListActivity: the refresh wrapper, its
 * RecyclerView, a search container, and left and right header containers. All five are cleared on
 * unbind. A missing or mistyped view fails the whole binding at construction.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for PersonAuditListActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class PersonAuditListActivity_ViewBinding<T extends PersonAuditListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PersonAuditListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookup. If this id is absent from the layout, binding stops before the later
        // fields are set.
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.recycler_ist = Utils.findRequiredViewAsType(source, R.id.recycler_ist, "field 'recycler_ist'", RecyclerView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        // right_rl is bound alongside left_rl (stored as mBack). Both ids must exist in the
        // layout.
        target.right_rl = Utils.findRequiredViewAsType(source, R.id.right_rl, "field 'right_rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbind is single-use. The check relies on target being cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xRefreshView = null;
        target.recycler_ist = null;
        target.rl_search = null;
        target.mBack = null;
        target.right_rl = null;

        // Set to null only after every field is cleared.
        this.target = null;
    }
}
