// Stand-in for the LRecyclerView library (not served by any registry): wraps a list adapter with a refresh header, added headers and a load-more footer.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows: [refresh header] [added headers] [inner adapter rows] [footer]. The inner adapter sees its
 * own positions; its change notifications are passed on with the header offset.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = -10000;
    private static final int TYPE_HEADER_BASE = -10001;
    private static final int TYPE_FOOTER = -20000;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private View mRefreshHeader;
    private View mFooterView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    void setRefreshHeader(View view) {
        mRefreshHeader = view;
        notifyDataSetChanged();
    }

    void setFooterView(View view) {
        mFooterView = view;
        notifyDataSetChanged();
    }

    private int getHeaderCount() {
        return (mRefreshHeader != null ? 1 : 0) + mHeaderViews.size();
    }

    public boolean isHeaderOrFooter(int position) {
        return position >= 0 && (position < getHeaderCount()
                || (mFooterView != null && position == getItemCount() - 1));
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mInnerAdapter.getItemCount() + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mRefreshHeader != null) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            position--;
        }
        if (position < mHeaderViews.size()) {
            return TYPE_HEADER_BASE - position;
        }
        position -= mHeaderViews.size();
        if (position < mInnerAdapter.getItemCount()) {
            return mInnerAdapter.getItemViewType(position);
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new FixedHolder(mRefreshHeader);
        } else if (viewType == TYPE_FOOTER) {
            return new FixedHolder(mFooterView);
        } else if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_FOOTER) {
            return new FixedHolder(mHeaderViews.get(TYPE_HEADER_BASE - viewType));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderOrFooter(position)) {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!isHeaderOrFooter(position)) {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
        }
    }

    private static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
