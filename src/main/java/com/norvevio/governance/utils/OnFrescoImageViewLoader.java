/*
 * Supplies Fresco-backed banner image views for the commonlib image-loading listener.
 * createImageView builds a SimpleDraweeView that fills its parent, crops the picture to fill, and
 * rounds its corners by 10 dp. It shows empty_photo_banner both while loading and on failure.
 * onLoadImageView then turns the bound item into a URI and hands it to that view.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvevio.commonlib.listener.OnLoadImageViewListener;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.HomeAdvertInfo;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class OnFrescoImageViewLoader implements OnLoadImageViewListener {

    @Override
    public SimpleDraweeView createImageView(Context context) {
        SimpleDraweeView draweeView = new SimpleDraweeView(context);
        draweeView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFailureImage(context.getResources().getDrawable(R.mipmap.empty_photo_banner), ScalingUtils.ScaleType.FIT_XY)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceholderImage(context.getResources().getDrawable(R.mipmap.empty_photo_banner), ScalingUtils.ScaleType.FIT_XY)
                .setRoundingParams(new RoundingParams().setCornersRadius(XUtil.dip2px(context, 10.0F))).build();
        draweeView.setHierarchy(hierarchy);
        return draweeView;
    }

    @Override
    public void onLoadImageView(ImageView view, Object object) {
        Uri uri = null;
        if (object instanceof HomeAdvertInfo) {
            uri = Uri.parse(((HomeAdvertInfo) object).getCoverImgUrl());
        } else if (object instanceof String) {
            uri = Uri.parse(object.toString());
        }else if (object instanceof Integer) {
            uri = Uri.parse("res:///" + object);
        }
        // When the view came from createImageView, this call reaches SimpleDraweeView's override
        // of setImageURI, so Fresco does the loading.
        view.setImageURI(uri);
    }
}
