/*
 * Shows picked photos as bitmaps in mList, with a matching list of their file paths. While fewer
 * than maxCount paths are held, the last bitmap is an "add image" placeholder. addAll and
 * addAllBitmaps insert new images before that placeholder and drop it when the limit is reached;
 * remove and removeAll put it back. Bitmaps are recycled as they leave the list, so a caller must
 * not keep drawing a bitmap it has removed. Item clicks and delete clicks both go to the base
 * class listener.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.view.imageview.album.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class FaceImageAdapter extends BaseRecylerAdapter {

    /**
     * Limit on selected paths; the placeholder logic only reacts when the path count equals it
     * exactly. The two-argument constructor sets it to zero.
     */
    private int maxCount;
    /**
     * Paths in the same order as the photo bitmaps in mList, so index pos names the same image in
     * both while the placeholder sits last.
     */
    private List<Object> mImagesPath = new ArrayList<>();

    public List<Object> getImagesPath() {
        return mImagesPath;
    }

    public FaceImageAdapter(Activity context, Object list, int count) {
        super(context, list);
        this.maxCount = count;
    }

    public FaceImageAdapter(Activity context, Object list) {
        this(context, list, 0);
    }

    public boolean isBigPic = false;

    @Override
    public BaseRecyclerHolder createViewHolder(View view, int viewType) {
        return new FaceImageHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {
        Bitmap imageBitmap = (Bitmap) mList.get(position);
        FaceImageHolder holder = (FaceImageHolder) baseHolder;
        holder.iv.setImageBitmap(imageBitmap);
        // Until maxCount is reached the last item is the "add image" placeholder, which has no delete button
        if (mImagesPath.size() != maxCount) {
            if (position == mList.size() - 1) {
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.delete.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position);
            }
        });
        // Delete reports the same position through the same listener as the item click; the
        // receiver tells them apart by the view it is passed.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public View getView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    public void addAll(List<String> paths) {
        List<Bitmap> mImages = new ArrayList<>();
        // Paths are recorded before decoding so the limit check below already counts the new ones.
        mImagesPath.addAll(paths);

        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
        for (String path : paths) {
            // Each photo is rotated upright by the degree BitmapUtils reads for that file; zero
            // leaves the decoded bitmap as it is.
            int degree = BitmapUtils.readPictureDegree(path);
            Bitmap bitmap = bitmapUtils.getBitmap(path);
            if (degree != 0) {
                bitmap = BitmapUtils.rotaingImageView(degree, bitmap);
            }
            mImages.add(bitmap);
        }

        // Example with maxCount 3 and mList [A, add]: adding two paths makes 3, so the placeholder
        // is recycled and removed and the list becomes [A, B, C]; adding one gives [A, B, add].
        if (mImagesPath.size() == maxCount) {
            Bitmap bitmap=(Bitmap)mList.get(mList.size()-1);
            if(bitmap!=null){
                bitmap.recycle();
            }
            mList.remove(mList.size() - 1);
            mList.addAll(mImages);
        } else {
            mList.addAll(mList.size() - 1, mImages);
        }

        notifyDataSetChanged();
    }

    /**
     * Same insertion rules as addAll, but with bitmaps the caller has already decoded; paths and
     * mImages must line up in order.
     */
    public void addAllBitmaps(List<String> paths,List<Bitmap> mImages) {
        mImagesPath.addAll(paths);

        if (mImagesPath.size() == maxCount) {
            Bitmap bitmap=(Bitmap)mList.get(mList.size()-1);
            if(bitmap!=null){
                bitmap.recycle();
            }
            mList.remove(mList.size() - 1);
            mList.addAll(mImages);
        } else {
            mList.addAll(mList.size() - 1, mImages);
        }

        notifyDataSetChanged();
    }

    public void remove(int pos) {
        Bitmap bitmap=(Bitmap)mList.get(pos);
        if(bitmap!=null){
            bitmap.recycle();
        }
        mList.remove(pos);
        // The count is read before the path is removed, so the placeholder comes back only when
        // the list was full and had none. Example with maxCount 3: removing position 1 from [A, B,
        // C] gives [A, C, add].
        if (mImagesPath.size() == maxCount)
            mList.add(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.add_images));
        mImagesPath.remove(pos);

        notifyDataSetChanged();
    }


    public void removeAll() {
        for (Object image : mList) {
            Bitmap bitmap=(Bitmap)image;
            if(bitmap!=null){
                bitmap.recycle();
            }
        }
        mList.clear();
        // The loop also recycled the old placeholder, so a fresh one is decoded to restore the
        // empty state.
        mList.add(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.add_images));
        mImagesPath.clear();
        notifyDataSetChanged();
    }


    private class FaceImageHolder extends BaseRecyclerHolder {
        private ImageView iv;
        private ImageView delete;

        public FaceImageHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.repair_item_iv);
            delete = (ImageView) itemView.findViewById(R.id.repair_item_delete);
        }


    }
}
