/*
 * Wires the map search screen's query EditText, its LRecyclerView result list, a back container
 * and an outer container into a MapSearchActivity. The same four fields are later set back to
 * null. A binding may be unbound once only.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for MapSearchActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class MapSearchActivity_ViewBinding<T extends MapSearchActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MapSearchActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup here is required. A layout without this id, or with a non-EditText under
        // it, stops the binding with an error naming edit_search.
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.id_search_list = Utils.findRequiredViewAsType(source, R.id.id_search_list, "field 'id_search_list'", LRecyclerView.class);
        target.left_rl = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'left_rl'", RelativeLayout.class);
        target.rl_contain = Utils.findRequiredViewAsType(source, R.id.rl_contain, "field 'rl_contain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind, which would otherwise null fields of an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edit_search = null;
        target.id_search_list = null;
        target.left_rl = null;
        target.rl_contain = null;

        // Cleared last, after the fields, so any later unbind fails at the check above.
        this.target = null;
    }
}
