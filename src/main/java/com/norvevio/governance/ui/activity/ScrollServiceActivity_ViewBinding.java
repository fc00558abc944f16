package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;

/**
 * Butter Knife binding for ScrollServiceActivity. The constructor looks up each view by id in the
 * activity's window and assigns it to the package-private field; unbind() clears them again.
 */
public class ScrollServiceActivity_ViewBinding<T extends ScrollServiceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ScrollServiceActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the layout
        // must contain every one of these views with the matching class.
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'll_back'", RelativeLayout.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws. target is cleared last so this check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_back = null;
        target.text_title = null;

        this.target = null;
    }
}
