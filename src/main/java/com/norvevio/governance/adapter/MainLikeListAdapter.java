/*
 * Shows liked tags, one LikeEntity per row, as an icon and a name. Rows are bound from mList by
 * position. addAll and clear change mList without calling notifyDataSetChanged, so the caller must
 * refresh the view after either one.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.LikeEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MainLikeListAdapter extends BaseRecylerAdapter {


    public MainLikeListAdapter(Activity context, Object list) {
        super(context, list);
    }


    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new MainFunHolder(view);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_like_view_item, parent, false);
        return view;

    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, int position) {
        // Every mList item must be a LikeEntity, or this cast fails.
        LikeEntity likeEntity = (LikeEntity) mList.get(position);
        MainFunHolder holder = (MainFunHolder) baseHolder;
        // The icon URI is set when the entity has one; otherwise the icon is cleared.
        if (likeEntity.getTagIcon() != null) {
            holder.im_like.setImageURI(likeEntity.getTagIcon());
        } else {
            // Casting null to Uri selects the Uri overload of setImageURI. This clears any icon
            // left over from a recycled row.
            holder.im_like.setImageURI((Uri) null);
        }

        // The tag name is shown exactly as the entity gives it.
        holder.txtDes.setText(likeEntity.getTagName());
    }

    @Override
    public void onClick(View v) {

    }


    private class MainFunHolder extends BaseRecyclerHolder {
        private SimpleDraweeView im_like;
        private TextView txtDes;

        /**
         * Both views are looked up once per holder by ID in the main_like_view_item layout.
         */
        public MainFunHolder(View itemView) {
            super(itemView);
            im_like = (SimpleDraweeView) itemView.findViewById(R.id.im_like);
            txtDes = (TextView) itemView.findViewById(R.id.txt_des);
        }
    }

    public void addAll(Object objects) {
        mList.addAll((List) objects);
    }

    @Override
    public void clear() {
        mList.clear();
    }
}
