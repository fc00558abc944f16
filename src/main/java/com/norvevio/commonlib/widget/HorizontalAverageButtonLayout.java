/*
 * Lays out a row of equal-width TextView buttons in a LinearLayout, sized and colored from XML
 * attributes and optionally separated by fixed-width spacer views. Buttons are built in the
 * constructor when btnCount is set in XML, or later by initBtnText. initBtnText also sets each
 * label and a click handler that reports the label to the registered OnButtonClickListener.
 * clear() removes every child and offers the TextViews to a pool, and later builds take views from
 * that pool first.
 */
package com.norvevio.commonlib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.util.Pools;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.commonlib.R;
import com.norvevio.commonlib.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * 按钮横向平均分布的布局.
 */
public class HorizontalAverageButtonLayout extends LinearLayout {

    /**
     * Set from XML (0 when absent) or by initBtnText; addBtnText requires exactly this many
     * labels.
     */
    private int btnCount;
    private int btnPadding;
    private int btnHeight;
    private int textSize;
    private int textColor;
    private int btnBackgroundColor;
    private ArrayList<TextView> textViews;
    /**
     * Holds TextViews released by clear() for reuse by this layout instance. It
     * holds at most 5.
     */
    private final Pools.SynchronizedPool<TextView> synchronizedPool = new Pools.SynchronizedPool<>(5);
    private static final int maxPoolSize = 5;
    private OnButtonClickListener onButtonsClickListener;

    public HorizontalAverageButtonLayout(Context context) {
        this(context, null);
    }

    public HorizontalAverageButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalAverageButtonLayout(Context context, AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(attrs);
        textViews = new ArrayList<>();
        // With btnCount 0 nothing is built here, and initBtnText later takes the count from its
        // array length.
        if (btnCount != 0) {
            initTextViews();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HorizontalAverageButtonLayout(Context context, AttributeSet attrs,
                                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrs(attrs);
        textViews = new ArrayList<>();
        if (btnCount != 0) {
            initTextViews();
        }
    }

    private void initTextViews() {
        for (int i = 0; i < btnCount; i++) {
            // The pool is empty unless clear() ran earlier, in which case acquire() returns null
            // and initTextView creates a new view.
            TextView tv =
                    synchronizedPool.acquire();
            initTextView(tv, btnBackgroundColor);
            // A spacer follows each button, the last one included, when padding is set and there
            // are two or more buttons; for example, 3 buttons give 6 children.
            if (btnPadding != 0 && btnCount > 1) {
                initBtnPaddingView();
            }

        }
    }

    private void initTextView(TextView tv, int btnBgColor) {
        if (tv == null) {
            tv = new TextView(getContext());
        }
        // Width 0 with weight 1 splits the row equally among the buttons after the spacers take
        // their fixed width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, btnHeight, 1F);
        params.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(params);
        // textSize is read as pixels and converted by DisplayUtils.px2sp because
        // setTextSize(float) takes sp.
        tv.setTextSize(DisplayUtils.px2sp(getContext(), textSize));
        tv.setTextColor(textColor);
        tv.setBackgroundColor(btnBgColor);
        tv.setGravity(Gravity.CENTER);
        addView(tv);
        // textViews keeps only the buttons, so index i matches the i-th label even though spacers
        // sit between them among the children.
        textViews.add(tv);
    }


    private void initBtnPaddingView() {
        View view = new View(getContext());
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(btnPadding, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(vp);
        addView(view);
    }

    private void getAttrs(AttributeSet as) {
        TypedArray ta = getContext().obtainStyledAttributes(as, R.styleable.HorizontalAverageButtonLayout);
        btnCount = ta.getInt(R.styleable.HorizontalAverageButtonLayout_btnCount, 0);
        btnPadding = ta.getDimensionPixelOffset(R.styleable.HorizontalAverageButtonLayout_btnPadding, 0);
        btnHeight = ta.getDimensionPixelOffset(R.styleable.HorizontalAverageButtonLayout_btnHeight, 0);
        textSize = ta.getDimensionPixelOffset(R.styleable.HorizontalAverageButtonLayout_textSize1, 0);
        textColor = ta.getColor(R.styleable.HorizontalAverageButtonLayout_textColor1, 0);
        btnBackgroundColor = ta.getColor(R.styleable.HorizontalAverageButtonLayout_btnBackgroundColor, 0);
        ta.recycle();
    }


    private void addBtnText(String[] texts) {
        if (texts == null || texts.length == 0) {
            throw new IllegalArgumentException("v");
        }
        if (texts.length != btnCount) {
            throw new IllegalArgumentException("text count != btn count");
        }
        for (int i = 0; i < btnCount; i++) {
            TextView tv = textViews.get(i);
            final String text = texts[i];
            tv.setText(text);
            // Each listener captures its own label, so the callback gets the text set here. The
            // listener field is read at click time, so it may be registered after the labels.
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonsClickListener != null) {
                        onButtonsClickListener.onClick(text);
                    }
                }
            });

        }
    }

    public void setOnButtonsClickListener(OnButtonClickListener onButtonsClickListener) {
        this.onButtonsClickListener = onButtonsClickListener;
    }

    public void initBtnText(String[] btnTexts) {
        // When the count comes from this array, the buttons are built first. Otherwise they are
        // built only if none exist, and addBtnText then throws if the array length differs from
        // btnCount.
        if (btnCount == 0) {
            btnCount = btnTexts.length;
            initTextViews();
            addBtnText(btnTexts);
        } else {
            if (textViews.isEmpty()) {
                initTextViews();
            }
            addBtnText(btnTexts);
        }
    }

    public void initBtnText(String[] btnTexts, int[] btnBgColor) {
        // Always rebuilds from these arrays. btnBgColor needs at least btnTexts.length entries,
        // and here a spacer follows every button, even a single one.
        btnCount = btnTexts.length;
        if (getChildCount() != 0) {
            textViews.clear();
            removeAllViews();
        }
        for (int i = 0; i < btnTexts.length; i++) {
            TextView tv = synchronizedPool.acquire();
            initTextView(tv, btnBgColor[i]);
            if (btnPadding != 0) {
                initBtnPaddingView();
            }
        }
        addBtnText(btnTexts);

    }

    /**
     * Returns the TextViews to the pool for reuse; the pool keeps no more than 5.
     */
    public void clear() {
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            tv.getParent();
            synchronizedPool.release(tv);
        }
        removeAllViews();
        textViews.clear();
    }

    public int getBtnCount() {
        return btnCount;
    }

    public interface OnButtonClickListener {
        void onClick(String text);
    }
}
