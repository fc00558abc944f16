/*
 * Builds a horizontal strip of text tabs, optionally separated by divider lines and underlined by
 * a per-tab indicator, and keeps it in step with a ViewPager. Tabs come either from a ViewPager's
 * adapter titles through registerViewPager, or from addTabItems with a count or a title list.
 * Selecting a tab, whether by click, by page swipe or by calling selectTab, restyles every
 * TabItemLayout and moves the pager to the same position. A DataSetObserver rebuilds the tabs
 * whenever the adapter's data changes. Styling comes once from XML attributes in the constructor
 * and is shared by all inner classes through the outer instance fields.
 */
package com.norvevio.commonlib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.commonlib.R;
import com.norvevio.commonlib.utils.DisplayUtils;

import java.util.ArrayList;

/**
 * Common tab layout
 * 1.add tab items to tabLayout
 * <br>1.1.by viewPagerAdapter
 * <br>1.2.by setting tab titles from local
 * 2.when selecting a tab ,will reset the currentTabItem,such as textColor,backgroundId
 *   <br>2.1.registerViewPager,this function will prepare for the tab items
 *   <br>2.2.call selectTab(posi) to reset the chosen item and the viewPager
 */
public class TabLayout extends LinearLayout {

    private OnTabSelectedListener onTabSelectedListener;
    private ViewPager viewPager;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Registered on the adapter captured in pagerAdapter, so unregistering must use that same
     * adapter, not whatever the pager holds later.
     */
    private PagerAdapterDataSetObserver pagerAdapterDataSetObserver;
    private PagerAdapter pagerAdapter;

    private ArrayList<TabContent> tabs;//this is the container ,containing the tab items
    private ArrayList<String> titles;
    private int tabCount;
    /**
     * -1 means no tab has been selected since the last registration; the data-set observer uses
     * this to decide whether to restore a selection after rebuilding.
     */
    private int currentSelectedTab = -1;

    private boolean isShowDivideLine;
    @ColorInt
    private int divideLineColor;
    /**
     * Defaults to 1 pixel when the attribute is absent, while the height defaults to 0, which
     * turns dividers off entirely.
     */
    private int divideLineWidth;
    private int divideLineHeight;

    @ColorInt
    private int tabSelectedTextColor;
    @ColorInt
    private int tabUnSelectedTextColor;
    private int tabTextSize;
    private int tabBgUnSelected;
    private int tabBgSelected;
    private int tabWidth;

    @ColorInt
    private int selectedIndicatorColor;
    @ColorInt
    private int unSelectedIndicatorColor;
    private int indicatorHeight;
    private int indicatorPaddingBottom;
    private boolean isShowIndicator;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The strip itself paints nothing; each TabItemLayout draws its own indicator.
        setWillNotDraw(true);
        setOrientation(LinearLayout.HORIZONTAL);
        getAttrs(attrs);
        // Dividers and indicators are switched on only by a non-zero height attribute, so setting
        // just a color or width has no visible effect.
        if(divideLineHeight == 0){
            isShowDivideLine = false;
        }else{
            isShowDivideLine = true;
        }
        if(indicatorHeight == 0){
            isShowIndicator = false;
        }else {
            isShowIndicator = true;
        }
    }

    /**
     * Reads every styling attribute once; colors default to 0 (fully transparent) and background
     * resource ids default to 0, which setBackgroundResource treats as no background.
     */
    public void getAttrs(AttributeSet attrs){
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TabLayout);
        tabSelectedTextColor = ta.getColor(R.styleable.TabLayout_tab_text_selected_color, 0);
        tabUnSelectedTextColor = ta.getColor(R.styleable.TabLayout_tab_text_unselect_color, 0);
        tabTextSize = ta.getDimensionPixelSize(R.styleable.TabLayout_tab_text_size, 0);
        tabBgSelected = ta.getResourceId(R.styleable.TabLayout_tab_bg_selected, 0);
        tabBgUnSelected = ta.getResourceId(R.styleable.TabLayout_tab_bg_unselected, 0);
        //line
        divideLineHeight = ta.getDimensionPixelSize(R.styleable.TabLayout_line_height, 0);
        divideLineWidth = ta.getDimensionPixelSize(R.styleable.TabLayout_line_width, 1);
        divideLineColor = ta.getColor(R.styleable.TabLayout_line_color, 0);
        tabWidth = ta.getDimensionPixelOffset(R.styleable.TabLayout_tab_width, 0);
        //indicator
        selectedIndicatorColor = ta.getColor(R.styleable.TabLayout_selected_indicator_color, 0);
        unSelectedIndicatorColor = ta.getColor(R.styleable.TabLayout_unselected_indicator_color, 0);
        indicatorHeight = ta.getDimensionPixelOffset(R.styleable.TabLayout_indicator_height, 0);
        indicatorPaddingBottom = ta.getDimensionPixelOffset(R.styleable.TabLayout_indicator_paddint_bottom, 0);
        ta.recycle();
    }

    /**
     * register viewPager
     * @param viewPager
     */
    public void registerViewPager(@NonNull ViewPager viewPager){
        // Every page title must be non-null, because each title is converted with toString() while
        // the titles are built.
        if(viewPager == null){
            throw new IllegalArgumentException("viewPager == null");
        }
        if(viewPager.getAdapter() == null){
            throw new IllegalArgumentException("pagerAdapter == null");
        }
        // Detaches the listener and observer from any previously registered pager and adapter
        // first, so a second registration does not leave the old pager still driving this strip.
        if(onPageChangeListener != null){
            if(this.viewPager != null){
                this.viewPager.removeOnPageChangeListener(onPageChangeListener);
            }
            onPageChangeListener = null;
        }

        if(pagerAdapterDataSetObserver != null){
            if(pagerAdapter != null){
                pagerAdapter.unregisterDataSetObserver(pagerAdapterDataSetObserver);
            }
            pagerAdapterDataSetObserver = null;
        }

        // A new pager starts with no selection; callers select a tab afterwards, or the first
        // onPageSelected callback does it.
        currentSelectedTab = -1;
        this.viewPager = viewPager;
        pagerAdapter = viewPager.getAdapter();
        if(onPageChangeListener == null){
            onPageChangeListener = new OnPageChangeListener();
            viewPager.addOnPageChangeListener(onPageChangeListener);
        }
        if(pagerAdapterDataSetObserver == null){
            pagerAdapterDataSetObserver = new PagerAdapterDataSetObserver();
            pagerAdapter.registerDataSetObserver(pagerAdapterDataSetObserver);
        }
        titles = new ArrayList<String>();
        for(int i=0; i<pagerAdapter.getCount(); i++){
            titles.add(pagerAdapter.getPageTitle(i).toString());
        }

        // Titles are read once here; later adapter changes reach the strip only through
        // PagerAdapterDataSetObserver.
        addTabItems(titles);
    }

    class OnPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipes and programmatic page changes end up here, so the tab styling follows the
            // pager; onTabSelectedListener is not notified on this path.
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    class PagerAdapterDataSetObserver extends DataSetObserver{

        @Override
        public void onChanged() {
            super.onChanged();
            // Rebuilds the tabs from the adapter's current titles, then restores the selection.
            ArrayList<String> newTitles = new ArrayList<String>();
            for(int i=0; i<pagerAdapter.getCount(); i++){
                newTitles.add(pagerAdapter.getPageTitle(i).toString());
            }
            addTabItems(newTitles);
            // The selection is reapplied from the pager's current item only if one existed before,
            // because addTabItems recreated all tabs in their unselected state.
            if(currentSelectedTab != -1 && viewPager != null){
                selectTab(viewPager.getCurrentItem());
            }
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    /**
     * add tabLayout title according to tab size
     */
    public void addTabTitles(ArrayList<String> titles){
        // The list must match the number of tabs already created, so addTabItems(int) has to run
        // first; addTabItems(ArrayList) does both steps in the right order.
        if(titles.size() != tabCount){
            throw new IllegalArgumentException("titlesCount != tabCount");
        }
        this.titles = titles;
        TabContent tabContent;
        for (int i=0; i<tabs.size(); i++) {
            tabContent = tabs.get(i);
            tabContent.tabItemLayout.setTabTitle(titles.get(i));
            // Also fixes each tab's indicator width from its title text, so the title must be set
            // before indicators are measured.
            tabContent.tabItemLayout.drawIndicator(titles.get(i));
        }
    }
    /**
     * auto add tabLayout items
     * @param tabCount
     */
    public void addTabItems(int tabCount){
        this.tabCount = tabCount;
        // Any existing tabs, dividers and stored titles are discarded before new ones are built.
        if(getChildCount() > 0){
            clear();
        }
        tabs = new ArrayList<TabContent>();
        TabItemLayout tabItemLayout;
        DivideLineView lineView;
        // Children are added in the order tab, divider, tab, divider, …; for example 3 tabs with
        // dividers on give 5 children, with no divider after the last tab.
        for(int i=0; i<tabCount; i++){//addToParent a tab
            tabItemLayout = new TabItemLayout(getContext());
            tabItemLayout.addTabItem(i);
            addView(tabItemLayout);

            lineView = null;
            //addToParent a line
            if(isShowDivideLine){
                // The last tab gets no divider, so its TabContent holds a null divideLineView.
                if(i != tabCount - 1){
                    lineView = new DivideLineView();
                    lineView.addToParent();
                }
            }
            tabs.add(new TabContent(tabItemLayout, lineView));
        }
    }
    public void addTabItems(ArrayList<String> titles){
        // copy first, clear() empties the current titles list which may be this same list
        ArrayList<String> newTitles = new ArrayList<String>(titles);
        // Setting the count from the copied list's size guarantees the size check in addTabTitles
        // passes.
        addTabItems(newTitles.size());
        addTabTitles(newTitles);
    }

    /**
     * init the first tab
     */
    public void selectTab(){
        selectTab(0);
    }
    /**
     * selected tab
     * @param posi
     */
    public void selectTab(int posi){
        // Requires tabs to exist already, so addTabItems or registerViewPager must have been
        // called first.
        currentSelectedTab = posi;
        TabItemLayout tabItemLayout;
        for(int i=0; i<tabs.size(); i++){//选中/非选中  标识符
            tabItemLayout = tabs.get(i).tabItemLayout;
            // Every tab is visited, so exactly one tab ends up selected when posi is in range and
            // none when it is out of range.
            if(i == currentSelectedTab){
                tabItemLayout.setSelected(true);
            }else{
                tabItemLayout.setSelected(false);
            }
        }
        if(viewPager != null){
            // setCurrentItem can trigger onPageSelected, which calls back into selectTab with the
            // same position; the repeated pass applies the same state.
            viewPager.setCurrentItem(posi);
        }
    }

    public void unRegisterViewPager(){
        // Listener and observer are removed before the references are nulled, because removal
        // needs the original pager and adapter instances.
        if (viewPager != null && onPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(onPageChangeListener);
        }
        if (pagerAdapter != null && pagerAdapterDataSetObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterDataSetObserver);
        }
        viewPager = null;
        pagerAdapter = null;
        clear();
    }

    public void clear(){
        // Each TabContent resets its views first; removeAllViews then drops whatever children
        // remain, including dividers.
        if(tabs != null && tabs.size() > 0){
            TabContent tabContent;
            for(int i=0; i<tabs.size(); i++){
                tabContent = tabs.get(i);
                tabContent.reset();
            }
            removeAllViews();
            tabs.clear();
            tabs = null;
        }
        if(titles != null){
            titles.clear();
        }
    }

    /**
     * Pairs a tab with the divider that follows it, which lets clear() reset both together.
     */
    class TabContent{
        private TabItemLayout tabItemLayout;//tab Item
        private DivideLineView divideLineView;//tab Line

        public TabContent(TabItemLayout tabItemLayout, DivideLineView divideLineView){
            this.tabItemLayout = tabItemLayout;
            this.divideLineView = divideLineView;
        }
        public void reset(){
            if(divideLineView != null){
                divideLineView.reset();
            }
            tabItemLayout.reset();
            tabItemLayout.getParent();
        }
    }

    /**
     * DivideLine
     */
    class DivideLineView {
        /**
         * Created with the outer context when the divider object is built; addToParent places it
         * directly into the outer strip.
         */
        private View view = new View(getContext());
        public DivideLineView() {
            initLineView();
        }
        public void addToParent(){
            initLineView();
            addView(view);
        }
        /**
         * A width or height equal to MATCH_PARENT or WRAP_CONTENT keeps that meaning; any other
         * value is used as a pixel size. The line is vertically centered in the strip.
         */
        private void initLineView() {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(divideLineWidth, divideLineHeight);
            params.gravity = Gravity.CENTER_VERTICAL;
            //process width
            if(divideLineWidth == ViewGroup.LayoutParams.MATCH_PARENT){
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }else if(divideLineWidth == ViewGroup.LayoutParams.WRAP_CONTENT){
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else{
                params.width = divideLineWidth;
            }
            //process height
            if(divideLineHeight == ViewGroup.LayoutParams.MATCH_PARENT){
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }else if(divideLineHeight == ViewGroup.LayoutParams.WRAP_CONTENT){
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else{
                params.height = divideLineHeight;
            }
            view.setLayoutParams(params);
            view.setBackgroundColor(divideLineColor);
        }
        public void reset(){
            getParent();
            view = null;
        }
    }

    /**
     * tabItem
     */
    class TabItem {
        /**
         * The TextView is created with the object; initTextView configures it and addToParent
         * attaches it.
         */
        private TextView tvTab = new TextView(getContext());
        private String text;
        public TabItem(){
        }
        private RelativeLayout.LayoutParams createTabItemLayoutParam() {
            // Fills the tab's width and wraps its height, centered inside the tab's
            // RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            return layoutParams;
        }
        public void addToParent(TabItemLayout tabItemLayout){
            initTextView();
            tabItemLayout.addView(tvTab);
        }
        /**
         * Colors and backgrounds come from the shared outer attributes, so every tab looks the
         * same in each state.
         */
        public void setSelected(boolean isSelected){
            if(isSelected){
                tvTab.setTextColor(tabSelectedTextColor);
                tvTab.setBackgroundResource(tabBgSelected);
            }else{
                tvTab.setTextColor(tabUnSelectedTextColor);
                tvTab.setBackgroundResource(tabBgUnSelected);
            }
        }
        private void initTextView(){
            if(tvTab == null){
                throw new IllegalArgumentException("tvTab == null");
            }
            tvTab.setLayoutParams(createTabItemLayoutParam());
            tvTab.setGravity(Gravity.CENTER);
            // setTextSize(float) takes sp units, so the pixel size from the attributes is passed
            // through DisplayUtils.px2sp.
            tvTab.setTextSize(DisplayUtils.px2sp(getContext(), tabTextSize));
            tvTab.setTextColor(tabUnSelectedTextColor);
            tvTab.setBackgroundResource(tabBgUnSelected);
        }
        public void setTitle(String title){
            this.text = title;
            tvTab.setText(text);
        }
    }

    /**
     * 連單的每個 item
     */
    class TabItemLayout extends RelativeLayout implements OnClickListener{
        private TabItem tabItem ;
        private int posi;
        private Paint selectedIndicatorPaint;
        private Paint unSelectedIndicatorPaint;
        private boolean isSelected;
        /**
         * Stays 0 until the first measurement; afterwards it is not measured again.
         */
        private int indicatorWidth;

        public TabItemLayout(Context context) {
            this(context, null);
        }

        public TabItemLayout(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public TabItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A tab_width of 0 sets width 0 with weight 1, so all tabs share the strip's width
            // equally; any other value gives each tab that fixed pixel width.
            if(tabWidth == 0){
                layoutParams.weight = 1;
                layoutParams.width = 0;
            }else{
                layoutParams.width = tabWidth;
            }
            setLayoutParams(layoutParams);
            setOnClickListener(this);
            // onDraw only runs when indicators are enabled; otherwise the layout is marked as
            // drawing nothing.
            setWillNotDraw(isShowIndicator ? false : true);
        }

        @TargetApi(21)
        public TabItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if(tabWidth == 0){
                layoutParams.weight = 1;
                layoutParams.width = 0;
            }else{
                layoutParams.width = tabWidth;
            }
            setLayoutParams(layoutParams);
            setOnClickListener(this);
            setWillNotDraw(isShowIndicator ? false : true);
        }

        private void initPaint(){
            // Paints are created lazily once per tab and reused; their stroke width equals the
            // indicator height.
            if(selectedIndicatorPaint != null && unSelectedIndicatorPaint != null){
                return;
            }
            if(selectedIndicatorPaint == null){
                selectedIndicatorPaint = new Paint();
                selectedIndicatorPaint.setAntiAlias(true);
                selectedIndicatorPaint.setColor(selectedIndicatorColor);
                selectedIndicatorPaint.setStrokeWidth(indicatorHeight);
            }
            if(unSelectedIndicatorPaint == null){
                unSelectedIndicatorPaint = new Paint();
                unSelectedIndicatorPaint.setAntiAlias(true);
                unSelectedIndicatorPaint.setColor(unSelectedIndicatorColor);
                unSelectedIndicatorPaint.setStrokeWidth(indicatorHeight);
            }
        }

        public void addTabItem(int posi){
            this.posi = posi;
            tabItem = new TabItem();
            tabItem.addToParent(this);
        }

        public void setTabTitle(String title){
            tabItem.setTitle(title);
        }

        public void drawIndicator(String title){
            // Paints are created only when indicators are enabled; since onDraw returns early
            // without them, no line is drawn otherwise.
            if(isShowIndicator){
                initPaint();
            }
            measureIndicatorWidth(title, tabItem.tvTab);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if(selectedIndicatorPaint == null || unSelectedIndicatorPaint == null){
                return ;
            }
            int cw = canvas.getWidth();
            int ch = canvas.getHeight();

            // Centers the line horizontally: with canvas width 200 and indicator width 60, padding
            // is 70, startX is 70 and stopX is 130; with width 201 the odd pixel goes left, giving
            // startX 71.
            int indicatorPadding = (cw - indicatorWidth) / 2;
            int startX = cw - indicatorPadding - indicatorWidth;
            int stopX = startX + indicatorWidth;
            // The stroke is centered on startY, so with height 100, bottom padding 4 and indicator
            // height 6, startY is 90 and the stroke covers roughly 87 to 93.
            int startY = ch - indicatorPaddingBottom - indicatorHeight;
            int stopY = startY;
            if(isSelected){
                //selected
                canvas.drawLine(startX, startY, stopX, stopY, selectedIndicatorPaint);
            }else{
                //unselected
                canvas.drawLine(startX, startY, stopX, stopY, unSelectedIndicatorPaint);
            }
        }

        public TabItem getTabItem(){
            return tabItem;
        }

        @Override
        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
            // Keeps this tab's text styling and indicator color in step; a redraw is requested
            // only when there is an indicator to repaint.
            tabItem.setSelected(isSelected);
            if(isShowIndicator){
                invalidate();
            }
        }

        public void reset(){
            // Removes the first child of the outer strip rather than this specific view.
            TabLayout.this.removeViewAt(0);
            tabItem = null;
        }

        @Override
        public void onClick(View v) {
            // A click both selects the tab (and moves any registered pager) and notifies
            // onTabSelectedListener, which swipes do not.
            selectTab(posi);
            if(onTabSelectedListener != null){
                onTabSelectedListener.onTabSelected(posi);
            }
        }

        private void measureIndicatorWidth(String text, TextView tv){
            if(indicatorWidth == 0){
                // The width comes from the TextView's paint at its configured text size; a title
                // that measures to 0 leaves it at 0 and it is measured again on the next call.
                indicatorWidth = (int)tv.getPaint().measureText(text);
            }
        }
    }


    public int getCurrentSelectedTab() {
        return currentSelectedTab;
    }

    /**
     * Replaces any earlier listener; null turns notification off.
     */
    public void stOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Called only for user clicks on a tab, with the tab's zero-based position.
     */
    public interface OnTabSelectedListener{
        void onTabSelected(int posi);
    }
}
