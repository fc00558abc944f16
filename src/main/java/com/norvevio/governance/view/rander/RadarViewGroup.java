/*
 * Each child's place comes from a ShopLocation stored as its tag by addMerchantInfo. onMeasure
 * gives children their natural size, and onLayout turns the tag's angle and length into a centre
 * point. The click listener is read at tap time, so it may be set before or after children are
 * added.
 */
package com.norvevio.governance.view.rander;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.model.entity.EventCheckEntity;
import com.norvevio.governance.ui.activity.SignCardActivity;

/**
 * Holds the radar's finds: each added view is centred at its place in polar coordinates around
 * the centre of this group (angle in degrees clockwise from the right, length in px). A tap on
 * one reports the index it was added with.
 */
public class RadarViewGroup extends ViewGroup {

    private IRadarClickListener iRadarClickListener;

    public RadarViewGroup(Context context) {
        super(context);
    }

    public RadarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setiRadarClickListener(IRadarClickListener iRadarClickListener) {
        this.iRadarClickListener = iRadarClickListener;
    }

    public void addMerchantInfo(EventCheckEntity merchantInfo, final int position,
                                SignCardActivity.ShopLocation shopLocation, View child) {
        // onLayout reads this tag; a child whose tag is not a ShopLocation is placed at the
        // centre.
        child.setTag(shopLocation);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRadarClickListener != null) {
                    // Reports the position passed in here, not the child's current index in this
                    // group.
                    iRadarClickListener.onRadarItemClick(position);
                }
            }
        });
        addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with no limit, so each keeps its natural size wherever it lands.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // getDefaultSize takes the offered size for both exact and wrap_content specs, so this
        // group fills the space it is given.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float x = cx;
            float y = cy;
            if (child.getTag() instanceof SignCardActivity.ShopLocation) {
                SignCardActivity.ShopLocation location = (SignCardActivity.ShopLocation) child.getTag();
                double radians = Math.toRadians(location.angle);
                // Screen y grows downward, so angles turn clockwise: in a 600x600 group, angle 90
                // and length 100 give (300, 400), and a 40x40 child is laid out at left 280, top
                // 380.
                x = (float) (cx + location.length * Math.cos(radians));
                y = (float) (cy + location.length * Math.sin(radians));
            }
            int left = (int) (x - child.getMeasuredWidth() / 2f);
            int top = (int) (y - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface IRadarClickListener {
        void onRadarItemClick(int index);
    }
}
