/*
 * Binds VideoActivity's nine view fields to views in its layout by id and nulls them in unbind.
 * Each typed lookup checks the view's class as well as its presence. A missing id or a view of
 * another class therefore throws while the activity is being set up. unbind works only once: after
 * it runs, target is null and a second call throws.
 */
package com.norvevio.governance.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevio.governance.R;
import com.norvevio.governance.view.VideoView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {

    protected T target;

    @UiThread
    public VideoActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mBack = Utils.findRequiredViewAsType(source, R.id.left_rl, "field 'mBack'", RelativeLayout.class);
        target.imCover = Utils.findRequiredViewAsType(source, R.id.im_video, "field 'imCover'", SimpleDraweeView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txtTitle'", TextView.class);
        target.imgProgress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'imgProgress'", ImageView.class);
        // The layout must hold com.norvevio.governance.view.VideoView under this id. A view of another
        // class fails the type check and throws.
        target.viv = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'viv'", VideoView.class);
        target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txt_author, "field 'txtAuthor'", TextView.class);
        target.txtSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'txtSource'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // rl_head is declared as a plain View, so this lookup checks only that the view is
        // present, with no class check.
        target.rl_head = Utils.findRequiredView(source, R.id.rl_head, "field 'rl_head'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice. The fields below are the same nine that the constructor
        // filled, each set back to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBack = null;
        target.imCover = null;
        target.txtTitle = null;
        target.imgProgress = null;
        target.viv = null;
        target.txtAuthor = null;
        target.txtSource = null;
        target.llContent = null;
        target.rl_head = null;

        this.target = null;
    }
}
