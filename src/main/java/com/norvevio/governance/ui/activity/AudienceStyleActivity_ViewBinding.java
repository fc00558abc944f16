/*
 * ButterKnife Unbinder for AudienceStyleActivity. The constructor looks up the back button, the
 * list, the add-picture image and the no-data view in the source view and stores them in the
 * activity's fields; unbind sets each one back to null. A missing view, or one of the wrong type,
 * makes the lookup fail.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class AudienceStyleActivity_ViewBinding<T extends AudienceStyleActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AudienceStyleActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerView'", LRecyclerView.class);
        target.imAddPic = Utils.findRequiredViewAsType(source, R.id.im_add_pic, "field 'imAddPic'", ImageView.class);
        // The plain findRequiredView is used here because the field is declared as a View, so no
        // cast is needed.
        target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.recyclerView = null;
        target.imAddPic = null;
        target.id_no_data = null;

        // Dropping the reference stops this binder from keeping the activity alive.
        this.target = null;
    }
}
