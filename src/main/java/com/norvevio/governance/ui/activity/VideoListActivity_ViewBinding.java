package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for VideoListActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class VideoListActivity_ViewBinding<T extends VideoListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VideoListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
        // must contain every one of these views with the matching class.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LRecyclerView.class);
        target.id_no_data = Utils.findRequiredView(source, R.id.id_no_data, "field 'id_no_data'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws. target is cleared last so this check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.mRecyclerView = null;
        target.id_no_data = null;

        this.target = null;
    }
}
