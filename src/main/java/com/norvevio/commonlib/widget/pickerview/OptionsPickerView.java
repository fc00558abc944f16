package com.norvevio.commonlib.widget.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 条件选择器: a dialog at the bottom of the screen with one wheel, or two linked wheels (the
 * second one lists the children of the item chosen on the first). "确定" hands the chosen
 * positions to the OnOptionsSelectListener and closes; "取消" only closes.
 * An item shows its getPickerViewText() when it has such a method, else its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mOptions1;
    private final NumberPicker mOptions2;

    private ArrayList<T> mOptions1Items;
    private ArrayList<ArrayList<String>> mOptions2Items;
    private boolean mLinkage;
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        mOptions1 = new NumberPicker(context);
        mOptions2 = new NumberPicker(context);
        mOptions1.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mOptions2.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mOptions2.setVisibility(View.GONE);
        mWheels.addView(mOptions1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mWheels.addView(mOptions2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mOptions1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mLinkage) {
                    fillOptions2(newVal, 0);
                }
            }
        });
    }

    @Override
    protected void onSubmit() {
        if (mOnOptionsSelectListener != null && mOptions1Items != null && mOptions1Items.size() > 0) {
            int option2 = mOptions2.getVisibility() == View.VISIBLE ? mOptions2.getValue() : 0;
            mOnOptionsSelectListener.onOptionsSelect(mOptions1.getValue(), option2, 0);
        }
    }

    public void setPicker(ArrayList<T> optionsItems) {
        mOptions1Items = optionsItems;
        mOptions2Items = null;
        mLinkage = false;
        fill(mOptions1, texts(optionsItems), 0);
        mOptions2.setVisibility(View.GONE);
    }

    /**
     * Two wheels; with linkage the second lists options2Items.get(position on the first wheel).
     */
    public void setPicker(ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, boolean linkage) {
        mOptions1Items = (ArrayList<T>) options1Items;
        mOptions2Items = options2Items;
        mLinkage = linkage;
        fill(mOptions1, texts(options1Items), 0);
        mOptions2.setVisibility(View.VISIBLE);
        fillOptions2(0, 0);
    }

    public void setSelectOptions(int option1) {
        if (mOptions1Items != null && option1 >= 0 && option1 < mOptions1Items.size()) {
            mOptions1.setValue(option1);
            if (mLinkage) {
                fillOptions2(option1, 0);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        mOptions1.setWrapSelectorWheel(cyclic);
        mOptions2.setWrapSelectorWheel(cyclic);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        mOnOptionsSelectListener = onOptionsSelectListener;
    }

    private void fillOptions2(int option1, int option2) {
        ArrayList<String> items = null;
        if (mOptions2Items != null && option1 < mOptions2Items.size()) {
            items = mOptions2Items.get(option1);
        }
        fill(mOptions2, texts(items), option2);
    }

    /**
     * An empty list still gets one blank row, since a NumberPicker can't be empty.
     */
    private static void fill(NumberPicker picker, String[] values, int value) {
        if (values.length == 0) {
            values = new String[]{""};
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(Math.min(value, values.length - 1));
    }

    private static String[] texts(ArrayList<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = textOf(items.get(i));
        }
        return texts;
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (Exception e) {
            return item.toString();
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
