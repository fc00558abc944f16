// Stand-in for the LRecyclerView library (not served by any registry): a RecyclerView with pull-to-refresh and load-more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Refresh starts from refresh() or from a downward pull of more than 80dp at the top of the list.
 * Load-more starts when the last row is shown after a scroll, unless load-more is off, no more
 * data is flagged, or a refresh or load is still running. refreshComplete ends either one.
 * Needs an LRecyclerViewAdapter for its refresh header and footer rows.
 */
public class LRecyclerView extends RecyclerView {

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private LRecyclerViewAdapter mWrapAdapter;
    private TextView mRefreshHeader;
    private TextView mFooterView;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "没有更多了";
    private float mDownY;
    private boolean mDownAtTop;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = createStateView(context);
        mRefreshHeader.setText("正在刷新...");
        mFooterView = createStateView(context);
    }

    private static TextView createStateView(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mWrapAdapter = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(mPullRefreshEnabled ? mRefreshHeader : null);
            mWrapAdapter.setFooterView(mLoadMoreEnabled ? mFooterView : null);
        }
        spanHeaderAndFooter();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        spanHeaderAndFooter();
    }

    /** In a grid the header and footer rows take the whole width. */
    private void spanHeaderAndFooter() {
        if (mWrapAdapter != null && getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mWrapAdapter != null && mWrapAdapter.isHeaderOrFooter(position)
                            ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(enabled ? mRefreshHeader : null);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterView(enabled ? mFooterView : null);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Scrolls to the top and calls onRefresh, when pull-to-refresh is on and a listener is set. */
    public void refresh() {
        if (!mPullRefreshEnabled || mRefreshing || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        mLoadingMore = false;
        updateStateViews();
        scrollToPosition(0);
        mRefreshListener.onRefresh();
    }

    /** Ends a running refresh or load-more. */
    public void refreshComplete(int pageSize) {
        mRefreshing = false;
        mLoadingMore = false;
        updateStateViews();
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
        updateStateViews();
    }

    private void updateStateViews() {
        mRefreshHeader.setVisibility(mRefreshing ? View.VISIBLE : View.GONE);
        if (mLoadingMore) {
            mFooterView.setText(mLoadingHint);
            mFooterView.setVisibility(View.VISIBLE);
        } else if (mNoMore) {
            mFooterView.setText(mNoMoreHint);
            mFooterView.setVisibility(View.VISIBLE);
        } else {
            mFooterView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx != 0 || dy != 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || mNoMore || mRefreshing || mLoadingMore) {
            return;
        }
        Adapter adapter = getAdapter();
        if (!(getLayoutManager() instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        Adapter rows = mWrapAdapter != null ? mWrapAdapter.getInnerAdapter() : adapter;
        if (rows.getItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - 1) {
            mLoadingMore = true;
            updateStateViews();
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDownAtTop = !canScrollVertically(-1);
        } else if (action == MotionEvent.ACTION_UP && mDownAtTop && !canScrollVertically(-1)
                && ev.getY() - mDownY > 80 * getResources().getDisplayMetrics().density) {
            refresh();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Has no effect: this stand-in shows its states as text, without a progress animation. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Has no effect: this stand-in shows its states as text, without a progress animation. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * indicatorColor is not used in this stub, which colours only the hint text and background,
     * while the library also tints its progress indicator with it.
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mRefreshHeader.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        mRefreshHeader.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * As with the header, indicatorColor is not used in this stub, unlike the library, which
     * colours the footer's indicator with it.
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mFooterView.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        mFooterView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * noNetWork is dropped in this stub, so no network-error text is kept, unlike the library,
     * which keeps it for its network-error footer.
     */
    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
    }
}
