/*
 * Lists NewsDetailInfo items in a RecyclerView, with a footer row at positions the base class's
 * isFooter marks. Each view type picks both a layout in getView and a holder in createViewHolder.
 * onBindViewHolder fills title, author, publish time and cover, then makes the row open
 * NewsDetailActivity for that item, with extras chosen by category code. add and remove refresh
 * the whole list, while addAll and clear change it without notifying, so their callers must
 * refresh the view themselves.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.NewsDetailInfo;
import com.norvevio.governance.ui.activity.NewsDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collection;
import java.util.List;

public class NewsItemAdapter extends BaseRecylerAdapter {
    public NewsItemAdapter(Activity context, Object list) {
        super(context, list);
    }

    /**
     * The ordinals of these constants serve as view types.
     */
    public enum NewsItemEnum {
        ONE_SMALL_PIC,
        ONE_BIG_PIC, DEFAULT
    }

    /**
     * A footer position gets TYPE_FOOTER_VIEW, which lies above every enum ordinal so the two
     * cannot collide. Every other row gets DEFAULT's ordinal, 2. ONE_SMALL_PIC and ONE_BIG_PIC are
     * never returned here.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        if (isFooter(position)) {
            itemViewType = TYPE_FOOTER_VIEW;
        } else {
            NewsItemEnum mHomeItemEnum = NewsItemEnum.DEFAULT;
            itemViewType = mHomeItemEnum.ordinal();
        }
        return itemViewType;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view;
        // Any type other than TYPE_FOOTER_VIEW, including DEFAULT, inflates the one-image layout.
        if (viewType == TYPE_FOOTER_VIEW) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_complete_bottom, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.news_one_image_item, parent, false);
        }
        return view;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        // This must match getView: TYPE_FOOTER_VIEW gets the plain footer holder, and everything
        // else gets NewsOneImageHolder.
        if (viewType == TYPE_FOOTER_VIEW) {
            return new ViewHolder(view);
        } else {
            return new NewsOneImageHolder(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // Footer positions are skipped, so no list entry is read for them.
        if (!isFooter(position)) {
            NewsDetailInfo newsInfo = (NewsDetailInfo) mList.get(position);
            // The instanceof check guards the cast, but any non-footer holder still gets the click
            // listener below.
            if (baseHolder instanceof NewsOneImageHolder) {
                NewsOneImageHolder newsOneImageHolder = (NewsOneImageHolder) baseHolder;
                newsOneImageHolder.txt_title.setText(newsInfo.getTitle());
                newsOneImageHolder.txt_publish.setText(newsInfo.getAuthor());
                newsOneImageHolder.txt_time.setText(newsInfo.getPublishTime());
                // The cover is set when it is non-null and non-empty, and cleared otherwise.
                if (!TextUtils.isEmpty(newsInfo.getCoverImg())) newsOneImageHolder.im_news.setImageURI(newsInfo.getCoverImg());
                else newsOneImageHolder.im_news.setImageURI((Uri) null);
            }
            // Replaced on every bind, so a reused holder opens the item it now shows.
            baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                    intent.putExtra("id", newsInfo.getId());
                    // An air-show item opens with comments enabled and its own title, a Zhuhai
                    // item opens with comments disabled, and any other category sends only the id.
                    if ("airshow_information".equals(newsInfo.getCategoryCode())) {
                        intent.putExtra("hasComment", true);
                        intent.putExtra("title", mContext.getString(R.string.air_show_special));
                    } else if ("zhuhai_information".equals(newsInfo.getCategoryCode())) {
                        intent.putExtra("hasComment", false);
                        intent.putExtra("title", mContext.getString(R.string.zhuhai_special));
                    }
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Appends and then refreshes every row.
     */
    public void add(List<NewsDetailInfo> object) {
        mList.addAll(object);
        notifyDataSetChanged();
    }

    public Object get(int position) {
        return mList.get(position);
    }


    @SuppressWarnings("unchecked")
    public void addAll(Object objects) {
        // No notification is sent here, and objects must be a Collection or the cast throws.
        mList.addAll((Collection<? extends Object>) objects);
    }

    public int getSize() {
        return mList.size();
    }

    /**
     * Later items shift down by one, so the whole list is refreshed instead of a single row.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Empties the list without notifying the RecyclerView.
        mList.clear();
    }

    private class NewsOneImageHolder extends BaseRecyclerHolder {
        SimpleDraweeView im_news;
        TextView txt_title, txt_publish, txt_time;
        View hLine;

        /**
         * Looks up each view once, so binding reuses the stored references.
         */
        public NewsOneImageHolder(View itemView) {
            super(itemView);
            im_news = (SimpleDraweeView) itemView.findViewById(R.id.im_news);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_publish = (TextView) itemView.findViewById(R.id.txt_publish);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            hLine = itemView.findViewById(R.id.hLine);
        }
    }

    private class NewsOneBigImageHolder extends BaseRecyclerHolder {
        SimpleDraweeView im_news;
        TextView txt_title, txt_publish, txt_time;
        View hLine;

        public NewsOneBigImageHolder(View itemView) {
            super(itemView);
            im_news = (SimpleDraweeView) itemView.findViewById(R.id.im_news);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_publish = (TextView) itemView.findViewById(R.id.txt_publish);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            hLine = itemView.findViewById(R.id.hLine);
        }
    }

    private class NewsDefaultHolder extends BaseRecyclerHolder {
        TextView txt_title, txt_publish, txt_time;
        View hLine;

        public NewsDefaultHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_publish = (TextView) itemView.findViewById(R.id.txt_publish);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            hLine = itemView.findViewById(R.id.hLine);
        }
    }
}
