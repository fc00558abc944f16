/*
 * A title bar built from the title layout: centre text, left and right image buttons, and a right
 * text button. Every constructor inflates the layout and looks up the children. The
 * attribute-taking constructors then read plain, unprefixed attributes as resource ids and pass
 * them to the public setters, which callers may also call later. A missing attribute arrives as
 * -1, which the setters treat as "hide the element" or "use the default colour".
 */
package com.norvevio.governance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.governance.R;

public class TitleView extends LinearLayout {

    private ImageView mBtnLeft;
    private ImageView mBtnRight;
    private RelativeLayout left_rl;
    public TextView mTextTitle;
    public TextView mBtnRightText;

    /**
     * This constructor skips initAttrs, so the children keep the visibility from the layout file
     * and no title colour is applied.
     */
    public TitleView(Context context) {
        super(context);
        initChildViews();
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChildViews();
        initAttrs(attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChildViews();
        initAttrs(attrs);
    }

    private void initChildViews() {
        // Inflated without a parent and then added, so the findViewById lookups below search this
        // view's new subtree.
        View rootView = inflate(getContext(), R.layout.title, null);
        addView(rootView);

        mTextTitle = (TextView) findViewById(R.id.text_title);
        mBtnLeft = (ImageView) findViewById(R.id.btn_left);
        left_rl=(RelativeLayout) findViewById(R.id.left_rl);
        mBtnRight = (ImageView) findViewById(R.id.btn_right);
        mBtnRightText = (TextView) findViewById(R.id.btn_right_text);
    }

    private void initAttrs(AttributeSet attrs) {
        int attributeResourceValue;

        // set title text
        attributeResourceValue = attrs.getAttributeResourceValue(null, "titleText", -1);
        // A positive id resolves to a string; otherwise null is passed, which setTitle ignores,
        // keeping the layout's text.
        setTitle(attributeResourceValue > 0 ? getContext().getString(attributeResourceValue) : null);
        //set title text color
        attributeResourceValue = attrs.getAttributeResourceValue(null, "titleTextColor", -1);
        setTitleTextColor(attributeResourceValue);
        // set left image button
        attributeResourceValue = attrs.getAttributeResourceValue(null, "leftDrawable", -1);
        setLeftDrawable(attributeResourceValue);

        // set right image button
        attributeResourceValue = attrs.getAttributeResourceValue(null, "rightDrawable", -1);
        setRightDrawable(attributeResourceValue);

        // set right button text
        attributeResourceValue = attrs.getAttributeResourceValue(null, "rightText", -1);
        setRightText(attributeResourceValue > 0 ? getContext().getString(attributeResourceValue) : null);
    }

    public void setTitle(String title) {
        if (title != null) {
            mTextTitle.setText(title);
        }
    }

    /**
     * Takes a colour resource id, not a colour int; for example, -1 falls back to title_color.
     */
    public void setTitleTextColor(int value) {

        if (value > 0) {
            mTextTitle.setTextColor(getResources().getColor(value));
        } else {
            mTextTitle.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    /**
     * Hides both the image and its surrounding container; INVISIBLE keeps their space in the bar.
     */
    public void setLeftDrawable(int res) {
        if (res > 0) {
            mBtnLeft.setVisibility(VISIBLE);
            left_rl.setVisibility(VISIBLE);
            mBtnLeft.setBackgroundResource(res);
        } else {
            mBtnLeft.setVisibility(INVISIBLE);
            left_rl.setVisibility(INVISIBLE);
        }
    }

    public void setRightDrawable(int res) {
        if (res > 0) {
            mBtnRight.setVisibility(VISIBLE);
            mBtnRight.setBackgroundResource(res);
        } else {
            mBtnRight.setVisibility(INVISIBLE);
        }
    }

    /**
     * Null hides the button, while an empty string shows it with no text.
     */
    public void setRightText(String text) {
        if (text != null) {
            mBtnRightText.setVisibility(VISIBLE);
            mBtnRightText.setText(text);
        } else {
            mBtnRightText.setVisibility(INVISIBLE);
        }
    }
}
