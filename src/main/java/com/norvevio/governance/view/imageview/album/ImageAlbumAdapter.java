/*
 * Binds a list of Album objects to cells that each show the album's cover image, name and image
 * count, and passes cell clicks on with their position. The base adapter supplies the list, the
 * context and the listener. getView inflates each cell, createViewHolder wraps it in an
 * AlbumHolder, and onBindViewHolder fills it from the Album at that position.
 */
package com.norvevio.governance.view.imageview.album;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ImageAlbumAdapter extends BaseRecylerAdapter {

    public ImageAlbumAdapter(Activity context, Object mList) {
        super(context, mList);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal the position, so an item's id changes whenever the list is reordered or items
        // are inserted before it.
        return i;
    }

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new AlbumHolder(view);
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dir_item, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        Album m = (Album) mList.get(position);
        AlbumHolder holder = (AlbumHolder) baseHolder;
        holder.count.setText(m.getCount() + "张");
        holder.name.setText(m.getBucketName());

        if (m.getImageList() != null && m.getImageList().size() > 0) {
            String path=m.getImageList().get(0).getThumbnailPath();
            String i=m.getImageList().get(0).getImagePath();
            if(path!=null){
                holder.iv.setImageURI(Uri.parse("file://"+path));
            }else{
                holder.iv.setImageURI(Uri.parse("file://"+i));
            }
        } else {
            holder.iv.setImageBitmap(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the cell was bound, not looked up again at
                // click time.
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    class AlbumHolder extends BaseRecyclerHolder {

        SimpleDraweeView iv;
        TextView name, count;

        public AlbumHolder(View itemView) {
            super(itemView);
            iv = (SimpleDraweeView) itemView.findViewById(R.id.id_dir_item_image);
            name = (TextView) itemView.findViewById(R.id.id_dir_item_name);
            count = (TextView) itemView.findViewById(R.id.id_dir_item_count);

            // The cover is made square at one third of the display width, e.g. a 1080 px wide
            // display gives 360 × 360. This relies on mContext providing getWindowManager.
            int width=mContext.getWindowManager().getDefaultDisplay().getWidth()/3;
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,width);
            iv.setLayoutParams(params);
        }
    }

    public List<Object> getDataList() {
        return mList;
    }


    @Override
    public void clear() {
        mList.clear();
    }
}
