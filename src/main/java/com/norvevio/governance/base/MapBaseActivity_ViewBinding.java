package com.norvevio.governance.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.norvevio.governance.R;

/**
 * Butter Knife binding for MapBaseActivity: binds the map view. The bindings of the map screens
 * (EventCheckDetailActivity and the others) extend it, read the protected target and call
 * super.unbind() from their own unbind().
 */
public class MapBaseActivity_ViewBinding<T extends MapBaseActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MapBaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
        // must contain every one of these views with the matching class.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws. target is cleared last so this check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mapView = null;

        this.target = null;
    }
}
