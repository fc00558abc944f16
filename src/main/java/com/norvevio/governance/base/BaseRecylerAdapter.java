/*
 * Base adapter that keeps row data in mList plus a list of footer markers. getItemCount adds the
 * two together, so positions past the data are footer rows. onCreateViewHolder chains the
 * subclass's getView and createViewHolder, and subclasses do their own binding. addBottomComplete
 * and removeBottomComplete add and clear the footer.
 */
package com.norvevio.governance.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.interf.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter extends RecyclerView.Adapter<BaseRecyclerHolder> implements View.OnClickListener {

    protected static final int TYPE_NORMAL = 0;
    /**
     * The base class does not override getItemViewType, so subclasses decide when this footer type
     * is returned.
     */
    protected static final int TYPE_FOOTER_VIEW = 10001;
    /**
     * Only its size matters; each addBottomComplete adds one entry, so two calls give two footer
     * rows until removeBottomComplete clears them.
     */
    private ArrayList<String> mFooterViews = new ArrayList<>();
    public Activity mContext;
    public List<Object> mList;
    public RecyclerViewItemClickListener mListener;

    public BaseRecylerAdapter(Activity context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public BaseRecylerAdapter(Activity context, Object t) {
        mList = new ArrayList<>();
        // t must be a List or the cast throws ClassCastException; its elements are copied into a
        // new list.
        mList.addAll((List) t);
        this.mContext = context;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getView(parent, viewType);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
    }

    @Override
    public int getItemCount() {
        // Example: 10 items and one footer give 11; a null mList gives 0.
        return mList != null ? mList.size() + mFooterViews.size() : 0;
    }

    public void setOnItemClickListener(RecyclerViewItemClickListener listener) {
        this.mListener = listener;
    }

    public abstract BaseRecyclerHolder createViewHolder(View view, int viewType);

    public abstract View getView(ViewGroup parent, int viewType);

    public List<Object> getData() {
        return mList;
    }

    public void clear(){
        // Neither clear nor addData notifies the RecyclerView, so callers must refresh it
        // themselves.
        mList.clear();
    }

    public void addData(List objects) {
        mList.addAll(objects);
    }

    public void addBottomComplete() {
        mFooterViews.add("footer");
    }

    public void removeBottomComplete() {
        mFooterViews.clear();
    }

    public boolean isFooter(int position) {
        // Example: 10 items and 1 footer give a count of 11 and lastPosition 10, so only position
        // 10 is a footer.
        int lastPosition = getItemCount() - getFooterViewsCount();
        return getFooterViewsCount() > 0 && position >= lastPosition;
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    /**
     * Concrete holder for rows that need no extra view fields.
     */
    public static class ViewHolder extends BaseRecyclerHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
