/*
 * Side index bar that draws a column of letters, one per equal slot, and maps touches to a letter.
 * Source data goes through the nested helper in a fixed order: convert fills in each entry's
 * uppercase pinyin, fillInexTag derives its letter, and sortSourceDatas orders it; the letter
 * column is then rebuilt. Scroll positions come from the sorted copy, which matches the caller's
 * list because that list is sorted the same way.
 */
package com.norvevio.commonlib.widget.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norvevio.commonlib.widget.IndexBar.bean.BaseIndexPinyinBean;
import com.norvevio.commonlib.widget.IndexBar.helper.IIndexBarDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 右侧索引栏: the letters A..Z and # from top to bottom (or, with needRealIndex, only the letters
 * the data has). Setting the source data converts each entry's target to pinyin, gives it its
 * index letter and sorts the list in place by letter. Touching a letter shows it in the pressed
 * text view and scrolls the list to the first entry with that letter.
 */
public class IndexBar extends View {

    /**
     * Full alphabet plus "#", 27 entries, used when real indexes are off or there is no source
     * data.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Replaced rather than cleared on each rebuild; its size sets the slot height.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    /**
     * The sorted copy made in setmSourceDatas. It is null when the data held a non-bean item and
     * empty when the data itself was null.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelper();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height of one letter slot in px, from integer division; it stays 0 until the view has a
     * size.
     */
    private int mGapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12sp text size converted to px with scaledDensity, so a scaledDensity of 3 gives 36px.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.parseColor("#666666"));
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        // Rebuilds the column at once, so this works whether it is called before or after
        // setmSourceDatas.
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Entries that are not BaseIndexPinyinBean get no letter and are left where they are.
     */
    public IndexBar setmSourceDatas(List<?> sourceDatas) {
        List<BaseIndexPinyinBean> beans = new ArrayList<>();
        if (sourceDatas != null) {
            for (Object item : sourceDatas) {
                // A single non-bean item drops all the data: nothing is converted, tagged or
                // sorted, and the full alphabet comes back.
                if (!(item instanceof BaseIndexPinyinBean)) {
                    mSourceDatas = null;
                    initIndexDatas();
                    return this;
                }
                beans.add((BaseIndexPinyinBean) item);
            }
            // Order matters, because tags are derived from pinyin and sorting reads both. The copy
            // holds the same bean objects, so entries in the caller's list are filled in too.
            mDataHelper.convert(beans).fillInexTag(beans).sortSourceDatas(beans);
            // The caller's list is sorted itself, so the adapter sharing it shows the same order.
            sortInPlace(sourceDatas);
        }
        mSourceDatas = beans;
        initIndexDatas();
        return this;
    }

    @SuppressWarnings("unchecked")
    private void sortInPlace(List<?> sourceDatas) {
        // The cast holds because every element was checked in setmSourceDatas. Collections.sort is
        // stable and uses the same comparator, so this list ends up in the same order as the copy.
        mDataHelper.sortSourceDatas((List<? extends BaseIndexPinyinBean>) sourceDatas);
    }

    private void initIndexDatas() {
        if (isNeedRealIndex && mSourceDatas != null) {
            mIndexDatas = new ArrayList<>();
            // Letters appear in the order they are first met in the sorted data, such as B, D, #;
            // a non-null tag that a pinned entry already carries comes first.
            mDataHelper.getSortedIndexDatas(mSourceDatas, mIndexDatas);
        } else {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        computeGapHeight();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getHeight() is 0 before the first layout, so the slot height is only right from this
        // call on.
        computeGapHeight();
    }

    private void computeGapHeight() {
        // max(1, …) avoids dividing by zero when real indexes yield no letters. A content height
        // of 540px over 27 letters gives 20px slots, and any remainder stays blank at the bottom.
        int count = Math.max(1, mIndexDatas.size());
        mGapHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect bounds = new Rect();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String index = mIndexDatas.get(i);
            mPaint.getTextBounds(index, 0, index.length(), bounds);
            float x = (getWidth() - mPaint.measureText(index)) / 2;
            // Puts the baseline at the slot top plus half the slot and half the glyph height: with
            // 20px slots and 10px glyphs, letter i is drawn at 20i+15.
            float y = getPaddingTop() + mGapHeight * i + (mGapHeight + bounds.height()) / 2f;
            canvas.drawText(index, x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Before layout, or with no letters, there is nothing to hit; the touch is still
                // consumed.
                if (mGapHeight <= 0 || mIndexDatas.isEmpty()) {
                    return true;
                }
                // For example, y=105 with no top padding and 20px slots gives slot 5, which is "F"
                // in the full alphabet. The clamp keeps touches above or below the bar on the
                // first or last letter.
                int pressI = (int) ((event.getY() - getPaddingTop()) / mGapHeight);
                pressI = Math.max(0, Math.min(mIndexDatas.size() - 1, pressI));
                String text = mIndexDatas.get(pressI);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(text);
                }
                if (mLayoutManager != null) {
                    // Gives -1 when no entry has this letter, and the list then stays where it is.
                    int position = getPosByTag(text);
                    if (position != -1) {
                        // An offset of 0 puts the first entry with that letter at the top of the
                        // list.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
                // Returning true keeps the later MOVE and UP events coming to this view.
                return true;
            // UP, CANCEL and any other action hide the pressed letter.
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private int getPosByTag(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            // The first match starts the letter's group because the data is sorted by tag.
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pinyin from the platform's Han-Latin transliterator (API 29+); where it is missing, the
     * text itself is used, so only Latin names then get a letter other than "#".
     */
    private static class IndexBarDataHelper implements IIndexBarDataHelper {

        /**
         * Created once and shared by all helpers, held as Object and cast where it is used. If
         * creation fails, it is tried again on the next call.
         */
        private static Object sTransliterator;

        private static String toPinyin(String text) {
            try {
                if (sTransliterator == null) {
                    sTransliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                return ((android.icu.text.Transliterator) sTransliterator).transliterate(text);
            } catch (Throwable e) {
                return text;
            }
        }

        @Override
        public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> souce) {
            for (BaseIndexPinyinBean bean : souce) {
                if (bean.isNeedToPinyin()) {
                    // A null target counts as empty and ends up under "#". A Latin name such as
                    // "bob smith" becomes "BOBSMITH".
                    String target = bean.getTarget() == null ? "" : bean.getTarget();
                    bean.setBaseIndexPinyin(toPinyin(target).replace(" ", "").toUpperCase(Locale.ENGLISH));
                }
            }
            return this;
        }

        @Override
        public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> souce) {
            for (BaseIndexPinyinBean bean : souce) {
                if (bean.isNeedToPinyin()) {
                    String pinyin = bean.getBaseIndexPinyin();
                    // The first character is used as the tag only if it is A to Z: "BOBSMITH" gets
                    // "B", while "123" or an empty pinyin gets "#".
                    String tag = pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
                    bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
                }
            }
            return this;
        }

        /**
         * Entries that need no pinyin stay first, in their order; the rest go by letter ("#"
         * last), then by pinyin.
         */
        @Override
        public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> souce) {
            Collections.sort(souce, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean lhs, BaseIndexPinyinBean rhs) {
                    // Entries that need no pinyin sort before all others and compare equal to each
                    // other, so the stable sort keeps their order.
                    if (!lhs.isNeedToPinyin() || !rhs.isNeedToPinyin()) {
                        if (lhs.isNeedToPinyin() == rhs.isNeedToPinyin()) {
                            return 0;
                        }
                        return lhs.isNeedToPinyin() ? 1 : -1;
                    }
                    String lTag = lhs.getBaseIndexTag();
                    String rTag = rhs.getBaseIndexTag();
                    // When the letters differ, "#" goes after every letter and the rest sort
                    // alphabetically; the same letter falls back to the full pinyin.
                    if (!lTag.equals(rTag)) {
                        if ("#".equals(lTag)) {
                            return 1;
                        }
                        if ("#".equals(rTag)) {
                            return -1;
                        }
                        return lTag.compareTo(rTag);
                    }
                    return lhs.getBaseIndexPinyin().compareTo(rhs.getBaseIndexPinyin());
                }
            });
            return this;
        }

        @Override
        public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> souce, List<String> mDatas) {
            for (BaseIndexPinyinBean bean : souce) {
                String tag = bean.getBaseIndexTag();
                // Skips null tags and repeats, so each letter appears once.
                if (tag != null && !mDatas.contains(tag)) {
                    mDatas.add(tag);
                }
            }
            return this;
        }
    }
}
