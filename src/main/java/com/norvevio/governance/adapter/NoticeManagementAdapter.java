/*
 * Lists Notice entries in a RecyclerView, one fragment_notice_item row each, with behaviour chosen
 * by a mode fixed at construction. In NOT_DEAL mode a row shows the publish time, and a click goes
 * to mListener with the notice title in the view's tag. In OTHER mode a row shows the input time,
 * and a click on a notice whose URL passes VerifyUtil.isUrl opens ServiceActivity on that URL.
 * Notice is the serializable record each row reads from.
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
import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.utils.VerifyUtil;
import com.norvevio.governance.utils.XUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.List;

public class NoticeManagementAdapter extends BaseRecylerAdapter {
    /**
     * Holds NOT_DEAL or OTHER; it stays at the int default 0, which equals NOT_DEAL, when the
     * two-argument constructor is used.
     */
    private int mType;
    public static final int NOT_DEAL = 0;
    public static final int OTHER = 1;

    /**
     * @param type    {@link #NOT_DEAL},{@link #OTHER}
     */
    public NoticeManagementAdapter(Activity context, Object list, int type) {
        super(context, list);
        mType = type;
    }

    /**
     * Leaves mType at 0, so this constructor behaves as NOT_DEAL.
     */
    public NoticeManagementAdapter(Activity context, List<Notice> list) {
        super(context, list);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.fragment_notice_item, parent, false);
        return view;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        NoticeManagementHolder hold = new NoticeManagementHolder(view);
        return hold;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        NoticeManagementHolder holder = (NoticeManagementHolder) baseHolder;
        final Notice notice = (Notice) mList.get(position);
        // The image view is shown or hidden on every bind, so a reused row never keeps the
        // previous notice's picture.
        if (!TextUtils.isEmpty(notice.getImg())) {
            holder.imType.setVisibility(View.VISIBLE);
            holder.imType.setImageURI(Uri.parse(notice.getImg()));
        } else {
            holder.imType.setVisibility(View.GONE);
        }
        holder.txt_title.setText(notice.getTitle());
        holder.txt_content.setText(notice.getContent());
        // A mode other than the two constants leaves txt_time with whatever the reused row last
        // showed.
        if (mType == NOT_DEAL) {
            holder.txt_time.setText(notice.getPublishTimeStr());
        } else if (mType == OTHER) {
            holder.txt_time.setText(notice.getInputTime());
        }
        // Only the exact value "Y" shows the pinned label.
        if ("Y".equals(notice.getIsTop())) holder.txt_top.setVisibility(View.VISIBLE);
        else holder.txt_top.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == NOT_DEAL) {
                    // The title is put in the tag before the call, so the listener can read it
                    // from v. mListener is called without a null check, so it must be set before a
                    // NOT_DEAL row is clicked.
                    v.setTag(notice.getTitle());
                    mListener.onItemClick(v, position);
                } else if (mType == OTHER) {
                    // A URL that fails the check makes the click do nothing.
                    if (VerifyUtil.isUrl(notice.getUrl())) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ServiceActivity.class);
                        // The app's parameters are appended only to URLs containing
                        // XUtil.containUrl(). A URL that already has a query, such as page?a=1,
                        // gets them added directly, and one without a query first gets a ? added.
                        if (notice.getUrl().contains(XUtil.containUrl())) {
                            if (notice.getUrl().contains("?")) {
                                intent.putExtra("target", notice.getUrl() + XUtil.getAppendWebUrlParams());
                            } else {
                                intent.putExtra("target", notice.getUrl() + "?" + XUtil.getAppendWebUrlParams());
                            }
                        } else {
                            intent.putExtra("target", notice.getUrl());
                        }
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Appends and then refreshes every row.
     */
    public void add(List<Object> object) {
        mList.addAll(object);
        notifyDataSetChanged();
    }

    public Object get(int position) {
        return mList.get(position);
    }

    /**
     * Later items shift down by one, so the whole list is refreshed.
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

    private class NoticeManagementHolder extends BaseRecyclerHolder {
        SimpleDraweeView imType;
        TextView txt_title, txt_content, txt_time, txt_top;

        public NoticeManagementHolder(View itemView) {
            super(itemView);
            imType = (SimpleDraweeView) itemView.findViewById(R.id.imType);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_time = (TextView) itemView.findViewById(R.id.txt_time);
            txt_top = (TextView) itemView.findViewById(R.id.txt_top);
        }
    }


    /**
     * One notice as read by the rows. It implements Serializable so it can travel in an Intent or
     * Bundle, and it has a getter and setter for each field.
     */
    public static class Notice implements Serializable{
        /**
         * Opened in OTHER mode when it passes VerifyUtil.isUrl.
         */
        String url;
        String img;
        /**
         * The pinned label is shown only when this is "Y".
         */
        String isTop;
        /**
         * The time shown in OTHER mode, where publishTimeStr is used in NOT_DEAL mode.
         */
        String inputTime;
        String announcementPkno;//公告系统标识
        String title;//通知公告标题
        String publishTimeStr;//通知公告开始时间
        String content;//公告内容

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getInputTime() {
            return inputTime;
        }

        public void setInputTime(String inputTime) {
            this.inputTime = inputTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAnnouncementPkno() {
            return announcementPkno;
        }

        public void setAnnouncementPkno(String announcementPkno) {
            this.announcementPkno = announcementPkno;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
