/*
 * Extends EditText with a character limit from the maxLen attribute and draws a live count such as
 * "3/20" in the bottom-right corner. init() installs a custom filter ahead of the platform
 * LengthFilter with the same limit. The custom filter tracks inputCount, trims overlong inserts
 * and shows a toast once per overflow, while onDraw renders inputCount against maxLength. The
 * toast flag isShowToast is shared, and the filter resets it on deletion so the next overflow
 * warns again.
 */
package com.norvevio.commonlib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import com.norvevio.commonlib.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaxLengthEditText extends EditText {
    private int inputCount;//已输入字数
    private int maxLength;//最大可输入字数
    private int inputCountTextSize;//字数提示文字大小
    @ColorInt
    private int inputCountTextColor;
    private int inputCountPaddingBottom;
    private int inputCountPaddingRight;
    private int countTextHeight;
    private StringBuilder sb;//字数提示文字
    private Paint inputCountPaint;
    private MaxLengthFilter maxLengthFilter;
    private boolean isShowToast;

    /**
     * Runs init() with no attributes, so the default values apply.
     */
    public MaxLengthEditText(Context context) {
        super(context);
        init(null);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public MaxLengthEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxLengthEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        sb = new StringBuilder();
        getAttrs(attrs);

        maxLengthFilter = new MaxLengthFilter(maxLength);
        // The custom filter runs first, and its result becomes the source for the LengthFilter,
        // which then enforces maxLength on whatever gets through.
        setFilters(new InputFilter[]{maxLengthFilter, new InputFilter.LengthFilter(maxLength)});
        initPaint();
        measureMaxCount();
    }

    class MaxLengthFilter implements InputFilter {
        private int maxCharNum;

        public MaxLengthFilter(int maxNum) {
            this.maxCharNum = maxNum;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            // Returning null keeps the source unchanged; an empty string drops it.
            String s = null;
            // A non-empty replaced range counts as a deletion. The tip flag resets and the count
            // becomes the remaining length plus any inserted text, capped at the limit.
            if (dend - dstart > 0) {
                if (isShowToast) {
                    isShowToast = false;
                }
                // Example: with limit 10, text length 8, replacing 2 chars with 5 gives min(10, 8
                // - 2 + 5) = 10.
                inputCount = Math.min(maxCharNum,
                        dest.length() - (dend - dstart) + (source == null ? 0 : end - start));
            } else if (source != null) {
                // At the limit the insert is dropped, except that a source made of exactly one
                // Latin letter (isEn matches the whole string) becomes one space.
                if (inputCount == maxCharNum) {
                    showLengthLimitTip();
                    s = isEn(source.toString()) ? " " : "";
                } else {
                    int nowCount = dest.length() + (end - start);
                    if (nowCount <= maxCharNum) {
                        inputCount = nowCount;
                    } else {
                        // Example: with limit 10, dest length 7 and 5 chars inserted, nowCount 12
                        // exceeds the limit, needCount is 3, so the first 3 chars are kept and the
                        // count becomes 10.
                        int needCount = maxCharNum - dest.length();
                        showLengthLimitTip();
                        inputCount = maxCharNum;
                        if (needCount == 0) {
                            s = "";
                        } else {
                            // Clears the flag that showLengthLimitTip just set, so the next
                            // overflowing insert warns again.
                            isShowToast = false;
                            s = source.toString().substring(0, needCount);
                        }
                    }
                }
            }
            return s;
        }
    }

    private void getAttrs(AttributeSet as) {
        TypedArray ta = getContext().obtainStyledAttributes(as, R.styleable.MaxLengthEditText);
        maxLength = ta.getInt(R.styleable.MaxLengthEditText_maxLen, 0);
        // The default 15 here is in pixels, as is each default below, since TypedArray returns
        // defaults unchanged.
        inputCountTextSize = ta.getDimensionPixelSize(R.styleable.MaxLengthEditText_inputCountTextSize, 15);
        inputCountTextColor = ta.getColor(R.styleable.MaxLengthEditText_inputCountTextColor,
                ContextCompat.getColor(getContext(), android.R.color.black));
        inputCountPaddingBottom = ta.getDimensionPixelOffset(R.styleable.MaxLengthEditText_inputCountPaddingBottom, 10);
        inputCountPaddingRight = ta.getDimensionPixelOffset(R.styleable.MaxLengthEditText_inputCountPaddingRight, 14);
        ta.recycle();
    }

    private void initPaint() {
        inputCountPaint = new Paint();
        inputCountPaint.setAntiAlias(true);
        inputCountPaint.setColor(inputCountTextColor);
        inputCountPaint.setTextSize(inputCountTextSize);
    }

    private void measureMaxCount() {
        resetStringBuilder();
        Paint.FontMetrics fontMetrics = inputCountPaint.getFontMetrics();
        float descent = fontMetrics.descent;
        float ascent = fontMetrics.ascent;
        countTextHeight = (int) (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
    }

    private void resetStringBuilder() {
        if (sb.length() != 0) {
            sb.delete(0, sb.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cw = canvas.getWidth();
        int ch = canvas.getHeight();
        int countTextWidth;
        resetStringBuilder();
        // The builder is reused on every draw and must be emptied first, or the text would
        // accumulate.
        sb.append(inputCount).append("/").append(maxLength);
        countTextWidth = (int) inputCountPaint.measureText(sb.toString());
        int x = cw - inputCountPaddingRight - countTextWidth;
        // Adding getScrollY() offsets for the canvas being translated by the scroll, so the count
        // stays at the same visible spot while text scrolls, inputCountPaddingBottom pixels above
        // the bottom.
        int y = ch - inputCountPaddingBottom + getScrollY();
        canvas.drawText(sb.toString(), x, y, inputCountPaint);
    }

    private void showLengthLimitTip() {
        if (!isShowToast) {
            isShowToast = true;
            // Shows only while isShowToast is false, so repeated overflows before the next
            // deletion produce one toast.
            Toast.makeText(getContext(), "字数超限制", Toast.LENGTH_LONG).show();
        }
    }

    private boolean isEn(String str) {
        Pattern p = Pattern.compile("[a-zA-Z]");
        Matcher m = p.matcher(str);
        return m.matches();
    }
}
