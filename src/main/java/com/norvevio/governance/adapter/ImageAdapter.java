/*
 * Shows images from a list of URL strings. Each string is parsed as a Uri and loaded into a
 * SimpleDraweeView. Tapping an image passes the image view and its row position to the adapter's
 * mListener.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.utils.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageAdapter extends BaseRecylerAdapter {


    public ImageAdapter(Activity context, Object list) {
        super(context, list);
    }


    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new RepairHolder(view);
    }

    @Override
    public View getView(ViewGroup viewGroup, int viewType) {
        // The item is inflated with no parent, so layout parameters from the item's root are not
        // applied against a parent.
        return LayoutInflater.from(mContext).inflate(R.layout.imgeview_item, null);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        // mList must hold String items. Each URL is logged before it is parsed.
        final String url = (String) mList.get(position);
        final RepairHolder holder = (RepairHolder) baseHolder;
        Logger.e("url------------>" + url);
        holder.iv.setImageURI(Uri.parse(url));
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at click time. The position passed on is the one captured when
                // the row was bound.
                mListener.onItemClick(holder.iv, position);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private class RepairHolder extends BaseRecyclerHolder {
        private SimpleDraweeView iv;

        public RepairHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so each bind reuses it.
            iv = (SimpleDraweeView) itemView.findViewById(R.id.image_item_iv);

        }
    }
}
