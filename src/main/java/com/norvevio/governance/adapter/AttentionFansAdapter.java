/*
 * Recycler adapter for PersonInfoEntity rows inflated from attention_fans_item_list, with views
 * bound through Butter Knife in AttentionFansListHolder. Binding shows the avatar, nickname and a
 * sex icon, and wires the follow button to send a follow request through HttpRequestMyOperation. A
 * failed request is reported as a short toast. addAll and clear change mList and then call
 * notifyDataSetChanged.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.http.HttpRequestMyOperation;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonInfoEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AttentionFansAdapter extends BaseRecylerAdapter {

    public AttentionFansAdapter(Activity context, Object list_data) {
        super(context, list_data);
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new AttentionFansListHolder(view);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.attention_fans_item_list, parent, false) ;
        return view;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // Every entry must be a PersonInfoEntity; any other type fails the cast.
        final PersonInfoEntity personInfoEntity = (PersonInfoEntity) mList.get(position);

        AttentionFansListHolder holder = (AttentionFansListHolder) baseHolder;
        // A null avatar becomes an empty URI string instead of being passed as null.
        holder.im_master.setImageURI(personInfoEntity.getAvatar() == null ? "" : personInfoEntity.getAvatar());
        holder.txt_name.setText(personInfoEntity.getNickName());
        if (personInfoEntity.getSex() == null) {
            holder.im_sex.setVisibility(View.GONE);
        } else {
            holder.im_sex.setVisibility(View.VISIBLE);
            // Only the sex code FEMALE selects the women icon; any other non-null code, including
            // unknown ones, shows the man icon.
            if ("FEMALE".equals(personInfoEntity.getSex().getCode())) {
                holder.im_sex.setImageResource(R.mipmap.sex_womem);
            } else {
                holder.im_sex.setImageResource(R.mipmap.sex_man);
            }
        }

        holder.txt_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new request object is built for each tap, and mContext serves both the request
                // and the failure toast.
                HttpRequestMyOperation myOperation = new HttpRequestMyOperation(mContext, new HttpResultCallBack() {
                    @Override
                    public void onSuccess(int type, Object jsonObject) {

                    }

                    @Override
                    public void onFail(int type, Object errorMsg) {
                        Toast.makeText(mContext, String.valueOf(errorMsg), Toast.LENGTH_SHORT).show();
                    }
                });
                // Sends the opposite of the current follow state: a user already followed gets
                // "N", any other user gets "Y".
                myOperation.follow(personInfoEntity.getUserId(), personInfoEntity.getIsFollow() ? "N" : "Y");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public void addAll(Object addList) {
        // Unchecked cast: addList must be a List, and its elements are appended as they are.
        mList.addAll((List)addList);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public  class AttentionFansListHolder extends BaseRecyclerHolder {
        @BindView(R.id.im_master)
        SimpleDraweeView im_master;
        @BindView(R.id.im_sex)
        ImageView im_sex;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_line)
        TextView txt_line;
        @BindView(R.id.txt_fans)
        TextView txt_fans;
        @BindView(R.id.txt_follow)
        TextView txt_follow;
        public AttentionFansListHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
