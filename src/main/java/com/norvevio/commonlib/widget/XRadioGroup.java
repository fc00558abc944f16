package com.norvevio.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit at any depth inside nested layouts (the framework
 * RadioGroup only links its direct children). Checking one button unchecks the others.
 * Buttons without an id get one generated, so getCheckedRadioButtonId always names a view.
 */
public class XRadioGroup extends LinearLayout {

    private int mCheckedId = -1;
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mProtectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                setCheckedId(buttonView.getId());
            } else if (buttonView.getId() == mCheckedId) {
                // A radio button can only be unchecked from code; the group is left without a
                // checked button then.
                mCheckedId = -1;
            }
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linkButtons(this);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        linkButtons(child);
    }

    private void linkButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                linkButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        if (id == mCheckedId) {
            return;
        }
        if (mCheckedId != -1) {
            View old = findViewById(mCheckedId);
            if (old instanceof RadioButton) {
                mProtectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
