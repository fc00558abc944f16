/*
 * Shows picked images as bitmaps in mList, with their source paths kept in mImagesPath, up to
 * maxCount images. While fewer than maxCount paths are held, addAll and remove expect mList to end
 * with one extra add_images placeholder bitmap that has no delete button, and they drop or restore
 * it as the count reaches or leaves maxCount. removeAll resets mList to that placeholder alone.
 */
package com.norvevio.governance.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecyclerHolder;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.view.imageview.album.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class SubmitImageAdapter extends BaseRecylerAdapter {


	private List<Object> mImagesPath = new ArrayList<Object>();
	private int maxCount;



	public List<Object> getImagesPath() {
		return mImagesPath;
	}


	public SubmitImageAdapter(Activity context, Object list) {

		this(context, list, 0);
	}

	public SubmitImageAdapter(Activity context, Object list, int maxCount) {
		super(context, list);

		this.maxCount = maxCount;
	}


	@Override
	public BaseRecyclerHolder createViewHolder(final View view, int i) {
		return new RepairHolder(view);
	}

	@Override
	public View getView(ViewGroup viewGroup, int i) {

		View view = LayoutInflater.from(mContext).inflate(R.layout.activity_submit_image_item, viewGroup, false);
		return view;
	}

	@Override
	public void onBindViewHolder(BaseRecyclerHolder baseHolder, final int position) {


		Bitmap bitmap = (Bitmap) mList.get(position);
		RepairHolder holder = (RepairHolder) baseHolder;

		holder.iv.setImageBitmap(bitmap);
		// Below the limit the last row is the placeholder, so it alone hides the delete button; at
		// the limit every row is a real image.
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
			public void onClick(View view) {

				// Row taps and delete taps reach the same listener with the same position; the
				// listener tells them apart by the view passed in.
				mListener.onItemClick(view, position);
			}
		});

		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				mListener.onItemClick(view, position);
			}
		});
	}


	@Override
	public void onClick(View view) {

	}


	public void addAll(List<String> datas) {
		List<Bitmap> bitmaps = new ArrayList<>();
		mImagesPath.addAll(datas);

		BitmapUtils bitmapUtils = new BitmapUtils(mContext);
		for (String path : datas) {

			// A non-zero degree from readPictureDegree sends the decoded bitmap through
			// rotaingImageView with that degree.
			int degree = BitmapUtils.readPictureDegree(path);
			Bitmap bitmap = bitmapUtils.getBitmap(path);
			if (degree != 0) {
				bitmap = BitmapUtils.rotaingImageView(degree, bitmap);
			}
			bitmaps.add(bitmap);
		}

		// With maxCount 3 and mList [a, +]: adding one path gives 2 paths, so b goes before the
		// placeholder, [a, b, +]; adding another gives 3, so the placeholder is recycled and
		// dropped and c is appended, [a, b, c].
		if (mImagesPath.size() == maxCount) {

			Bitmap bitmap = (Bitmap) (mList.get(mList.size() - 1));
			if (bitmap != null) {
				bitmap.recycle();
			}
			mList.remove(mList.size() - 1);
			mList.addAll(bitmaps);
		} else {
			mList.addAll(mList.size() - 1, bitmaps);

		}

		notifyDataSetChanged();
	}


	public void remove(int position) {

		Bitmap bitmap = (Bitmap) (mList.get(position));
		if (bitmap != null) {
			bitmap.recycle();
		}

		mList.remove(position);

		// The placeholder comes back only if the list was full; mImagesPath still has its old size
		// here because its entry is removed after this check.
		if (mImagesPath.size() == maxCount) {

			mList.add(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.add_images));
		}

		// Image i in mList and path i in mImagesPath share index i, since the placeholder, when
		// present, sits after all images.
		mImagesPath.remove(position);
		notifyDataSetChanged();
	}


	public void removeAll() {

		// Every bitmap is recycled, the placeholder included, before a fresh placeholder is
		// decoded.
		for (Object bitmap : mList) {
			if (bitmap != null) {
				((Bitmap) bitmap).recycle();
			}
		}

		mList.clear();
		mList.add(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.add_images));

		mImagesPath.clear();
		notifyDataSetChanged();
	}

	private class RepairHolder extends BaseRecyclerHolder {
		private ImageView iv;
		private ImageView delete;

		public RepairHolder(View itemView) {
			super(itemView);
			iv = (ImageView) itemView.findViewById(R.id.repair_item_iv);
			delete = (ImageView) itemView.findViewById(R.id.repair_item_delete);
		}
	}
}
