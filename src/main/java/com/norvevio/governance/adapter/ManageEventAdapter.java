/*
 * Serves one RecyclerView list whose items may be EventMangeListEntity, NewsDetailInfo or
 * FunctionCardInfo.CardList. getItemViewType maps each item's class to a type, getView and
 * createViewHolder map that type to a layout and holder, and onBindViewHolder dispatches on the
 * holder class to one bind method per type. Each bind method sets the row's text and image and a
 * click listener that starts the matching activity directly, so no item listener is called here.
 * addAll and clear change the list without notifying, so the caller must refresh after them.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.model.entity.NewsDetailInfo;
import com.norvevio.governance.ui.activity.EventManageDetailActivity;
import com.norvevio.governance.ui.activity.NewsDetailActivity;
import com.norvevio.governance.ui.activity.VisitViewActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Lists the events a user must handle (EventManageFragment). The same adapter also shows the home
 * news rows (NewsDetailInfo) and the exhibit guide cards (FunctionCardInfo.CardList): the row type
 * follows the class of each item. A footer position gets the list-complete view.
 */
public class ManageEventAdapter extends BaseRecylerAdapter {

    /**
     * Row types chosen from the item class; the same branches also test the base class's
     * TYPE_FOOTER_VIEW, so these values must not collide with it.
     */
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_NEWS = 1;
    private static final int TYPE_CARD = 2;

    public ManageEventAdapter(Activity context, Object list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test comes first so a footer position never reads mList.
        if (isFooter(position)) {
            return TYPE_FOOTER_VIEW;
        }
        Object item = mList.get(position);
        if (item instanceof NewsDetailInfo) {
            return TYPE_NEWS;
        } else if (item instanceof FunctionCardInfo.CardList) {
            return TYPE_CARD;
        }
        // Anything neither news nor a card is treated as an event, and bindEvent then casts it to
        // EventMangeListEntity, so an item of any other class throws ClassCastException when
        // bound.
        return TYPE_EVENT;
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_FOOTER_VIEW) {
            layout = R.layout.list_complete_bottom;
        } else if (viewType == TYPE_NEWS) {
            layout = R.layout.news_one_image_item;
        } else if (viewType == TYPE_CARD) {
            layout = R.layout.main_fun_gridview_item;
        } else {
            layout = R.layout.event_list_item;
        }
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        // The footer gets the base ViewHolder, which binds nothing.
        if (viewType == TYPE_FOOTER_VIEW) {
            return new ViewHolder(view);
        } else if (viewType == TYPE_NEWS) {
            return new NewsHolder(view);
        } else if (viewType == TYPE_CARD) {
            return new CardHolder(view);
        }
        return new EventHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        // Footer rows carry no data.
        if (isFooter(position)) {
            return;
        }
        Object item = mList.get(position);
        // The holder class always matches the item class, because both come from the same
        // getItemViewType result for this position.
        if (baseHolder instanceof EventHolder) {
            bindEvent((EventHolder) baseHolder, (EventMangeListEntity) item);
        } else if (baseHolder instanceof NewsHolder) {
            bindNews((NewsHolder) baseHolder, (NewsDetailInfo) item);
        } else if (baseHolder instanceof CardHolder) {
            bindCard((CardHolder) baseHolder, (FunctionCardInfo.CardList) item);
        }
    }

    private void bindEvent(EventHolder holder, final EventMangeListEntity entity) {
        holder.txt_event_title.setText(entity.getEventTitle());
        // A missing status shows as empty text instead of failing on getDesc.
        holder.txt_event_status.setText(entity.getEventStatus() == null ? "" : entity.getEventStatus().getDesc());
        holder.txt_event_type.setText(entity.getTypeFullNames());
        // An empty or null address falls back to location: address "" with location "Gate 3" shows
        // "Gate 3".
        holder.txt_event_address.setText(TextUtils.isEmpty(entity.getAddress()) ? entity.getLocation() : entity.getAddress());
        // The same fallback for time: createTimeStr when non-empty, else createTime.
        holder.txt_event_time.setText(TextUtils.isEmpty(entity.getCreateTimeStr()) ? entity.getCreateTime() : entity.getCreateTimeStr());
        // The detail screen reads the whole row (id, isView) from the Serializable extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EventManageDetailActivity.class);
                intent.putExtra("eventMangeListEntity", entity);
                mContext.startActivity(intent);
            }
        });
    }

    private void bindNews(NewsHolder holder, final NewsDetailInfo newsInfo) {
        holder.txt_title.setText(newsInfo.getTitle());
        holder.txt_publish.setText(newsInfo.getAuthor());
        holder.txt_time.setText(newsInfo.getPublishTime());
        // An empty cover gives the drawee an empty string instead of the cover URL.
        holder.im_news.setImageURI(TextUtils.isEmpty(newsInfo.getCoverImg()) ? "" : newsInfo.getCoverImg().toString());
        // Listeners are set on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                // News passes only its id under "id", unlike events, which pass the whole entity.
                intent.putExtra("id", newsInfo.getId());
                mContext.startActivity(intent);
            }
        });
    }

    private void bindCard(CardHolder holder, final FunctionCardInfo.CardList cardList) {
        // A null icon URL is passed as an empty string.
        holder.im_fun.setImageURI(cardList.getIconUrl() == null ? "" : cardList.getIconUrl());
        holder.txt_des.setText(cardList.getCardName());
        // Only h5 cards open a page (VisitViewActivity with jumpUrl as "target").
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpType is null-checked before getCode; a null jumpType or any code but "h5"
                // makes the tap do nothing.
                if (cardList.getJumpType() != null && "h5".equals(cardList.getJumpType().getCode())) {
                    Intent intent = new Intent(mContext, VisitViewActivity.class);
                    intent.putExtra("target", cardList.getJumpUrl());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Empty because each row sets its own listener in its bind method.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Appends without notifying; callers call notifyDataSetChanged themselves.
     */
    public void addAll(Object objects) {
        // The raw cast requires a List, else ClassCastException; element types are not checked
        // until bind.
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        // Like addAll, clearing does not notify; the caller refreshes.
        mList.clear();
    }

    /**
     * The event row (event_list_item), also used by MyReportEventAdapter.
     */
    static class EventHolder extends BaseRecyclerHolder {
        /**
         * The class is static and package-visible so another adapter can build it without an
         * instance of this one.
         */
        TextView txt_event_title, txt_event_status, txt_event_type, txt_event_address, txt_event_time;

        public EventHolder(View itemView) {
            super(itemView);
            txt_event_title = (TextView) itemView.findViewById(R.id.txt_event_title);
            txt_event_status = (TextView) itemView.findViewById(R.id.txt_event_status);
            txt_event_type = (TextView) itemView.findViewById(R.id.txt_event_type);
            txt_event_address = (TextView) itemView.findViewById(R.id.txt_event_address);
            txt_event_time = (TextView) itemView.findViewById(R.id.txt_event_time);
        }
    }

    /**
     * Holds news_one_image_item's cover image and its three text fields.
     */
    private class NewsHolder extends BaseRecyclerHolder {
        SimpleDraweeView im_news;
        TextView txt_title, txt_publish, txt_time;

        public NewsHolder(View itemView) {
            super(itemView);
            im_news = (SimpleDraweeView) itemView.findViewById(R.id.im_news);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_publish = (TextView) itemView.findViewById(R.id.txt_publish);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
        }
    }

    private class CardHolder extends BaseRecyclerHolder {
        SimpleDraweeView im_fun;
        TextView txt_des;

        public CardHolder(View itemView) {
            super(itemView);
            im_fun = (SimpleDraweeView) itemView.findViewById(R.id.im_fun);
            txt_des = (TextView) itemView.findViewById(R.id.txt_des);
        }
    }
}
