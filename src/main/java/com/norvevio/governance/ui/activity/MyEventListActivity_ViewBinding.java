/*
 * Binds MyEventListActivity's views by looking up left_rl and right_rl in the source view and
 * storing them in the target's fields. Clicks on right_rl go to addPerson through a debouncing
 * listener. unbind clears these fields and the listener and can run only once.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

public class MyEventListActivity_ViewBinding<T extends  MyEventListActivity> implements Unbinder {


    protected T target;

    private View rlAddView;

    @UiThread
    public MyEventListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has another type; the text names
        // the field in that error.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);

        View rlAdd = Utils.findRequiredView(source, R.id.right_rl, "field 'rl_add' and method 'addPerson'");
        target.rl_add = Utils.castView(rlAdd, R.id.right_rl, "field 'rl_add'", RelativeLayout.class);
        // Kept so unbind can detach the click listener after the target's field is cleared.
        rlAddView = rlAdd;
        // DebouncingOnClickListener drops clicks that come right after a handled one, so a fast
        // double tap calls addPerson once.
        rlAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPerson();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.rl_add = null;
        rlAddView.setOnClickListener(null);
        rlAddView = null;

        this.target = null;
    }
}
