/*
 * Attaches six views of the map detail screen to a MapDetailActivity and detaches them on unbind.
 * These are a back container, the AMap 2D MapView, a guide image with its container, and name and
 * address texts. The lookups run on the UI thread against the given root view, and calling unbind
 * twice throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for MapDetailActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class MapDetailActivity_ViewBinding<T extends MapDetailActivity> implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind. Clearing it is how a repeated unbind is
     * caught.
     */
    protected T target;

    @UiThread
    public MapDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        // The view is cast to the AMap maps2d MapView. A layout holding a different widget class
        // under this id fails here, at bind time.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.im_guide = Utils.findRequiredViewAsType(source, R.id.im_guide, "field 'im_guide'", ImageView.class);
        target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
        target.rl_guide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rl_guide'", RelativeLayout.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is null after the first unbind, any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All six fields bound above are cleared. A view added to the constructor but left out
        // here stays referenced after unbind.
        target.mBack = null;
        target.mapView = null;
        target.im_guide = null;
        target.txt_address = null;
        target.rl_guide = null;
        target.txt_name = null;

        this.target = null;
    }
}
