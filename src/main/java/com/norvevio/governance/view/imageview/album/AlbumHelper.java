/*
 * Scans the device's external MediaStore for images, groups them by bucket id, attaches thumbnail
 * paths, and returns the groups as Album or ImageBucket lists. One shared instance comes from
 * getHelper, and init must give it a Context before any list call, because the content resolver is
 * only set there. Each scan first fills mThumbnailList, mapping image id to thumbnail path, and
 * then walks the image rows from last to first, adding each image to its bucket's Album. The
 * no-argument getImagesBucketList always rescans. The boolean overload reuses the last scan until
 * refresh is true or clear runs. Both overloads call the callback after the list is built.
 */
package com.norvevio.governance.view.imageview.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.model.entity.ImageBucket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public class AlbumHelper {
	public static final int SEND_PHOTO = 1;
	/**
	 * 本次最多可选的图片数量。静态的，相册页在取得实例之前就会设置它
	 */
	public static int maxCount = 0;
	private static AlbumHelper instance;
	/**
	 * This flag is set only by the boolean overload of getImagesBucketList and is reset by clear.
	 */
	private boolean hasBuildImagesBucketList = false;
	private ContentResolver mCr;
	private OtherCallBack mCallBack;
	private Context context;

	// 缩略图列表
	private HashMap<String, String> mThumbnailList = new HashMap<String, String>();
	/**
	 * The map is keyed by bucket id. Because it is a HashMap, the returned album lists come out in
	 * hash order, not in scan order.
	 */
	private HashMap<String, Album> mBucketList = new HashMap<String, Album>();

	/**
	 * 相册页和各事件页共用的实例
	 */
	public static synchronized AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	public void setCallBack(OtherCallBack callBack) {
		mCallBack = callBack;
	}

	public void init(Context context, OtherCallBack cBack) {

		// Only the first context passed in is kept, together with its resolver; later calls
		// replace only the callback.
		if (this.context == null) {
			this.context = context;
			mCr = context.getContentResolver();
		}
		setCallBack(cBack);

	}

	public void init(Context context) {
		// This keeps the callback that is already registered.
		init(context, mCallBack);
	}

	/**
	 * 得到缩略图
	 */
	private void getThumbnail() {
		String[] projection = { Thumbnails._ID, Thumbnails.IMAGE_ID,
				Thumbnails.DATA };
		Cursor cursor = mCr.query(
				MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection,
				null, null, null);
		getThumbnailColumnData(cursor);
	}

	private void getThumbnailColumnData(Cursor cur) {
		if (cur.moveToFirst()) {
			int image_idColumn = cur.getColumnIndex(Thumbnails.IMAGE_ID);
			int dataColumn = cur.getColumnIndex(Thumbnails.DATA);

			do {
				// 获取图片的路径
				int image_id = cur.getInt(image_idColumn);
				String image_path = cur.getString(dataColumn);
				// The key is the image id as a string, so it matches the _id string read in
				// buildImagesBucketList. If an image id appears twice, the last thumbnail row
				// wins.
				mThumbnailList.put("" + image_id, image_path);

			} while (cur.moveToNext());
		}
		cur.close();
	}

	/**
	 * 得到原图
	 */
	void buildImagesBucketList() {

		// Thumbnails are loaded first so that each image can look up its thumbnail path while the
		// images are grouped.
		getThumbnail();

		String columns[] = new String[] { Media._ID, Media.BUCKET_ID,
				Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME, Media.TITLE,
				Media.SIZE, Media.BUCKET_DISPLAY_NAME };

		Cursor cur = mCr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				columns, null, null, null);

		assert cur != null;

		// Rows are read from last to first, so each album lists images in the reverse of the
		// provider's order. For example, rows A, B, C in one bucket give the list C, B, A.
		if (cur.moveToLast()) {

			int photoIDIndex = cur.getColumnIndexOrThrow(Media._ID);

			int photoPathIndex = cur.getColumnIndexOrThrow(Media.DATA);

			int photoSizeIndex = cur.getColumnIndexOrThrow(Media.SIZE);

			int bucketDisplayNameIndex = cur
					.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);

			int bucketIdIndex = cur.getColumnIndexOrThrow(Media.BUCKET_ID);

			do {
				String _id = cur.getString(photoIDIndex);
				String path = cur.getString(photoPathIndex);
				String bucketName = cur.getString(bucketDisplayNameIndex);
				String bucketId = cur.getString(bucketIdIndex);
				long size = cur.getLong(photoSizeIndex);

				Album bucket = mBucketList.get(bucketId);
				// The first image seen in a bucket creates its Album and sets the album name from
				// that row.
				if (bucket == null) {
					bucket = new Album();
					mBucketList.put(bucketId, bucket);

					List<ImageInfo> imageList = new ArrayList<ImageInfo>();

					bucket.setBucketName(bucketName);
					bucket.setImageList(imageList);

				}
				// The count goes up by one for every image added, so it always equals the size of
				// the image list.
				bucket.setCount(bucket.getCount() + 1);
				ImageInfo imageItem = new ImageInfo();
				imageItem.setImageId(_id);
				imageItem.setImgSzie(size);
				imageItem.setImagePath(path);
				// The thumbnail path is null when the thumbnail table has no row for this id.
				imageItem.setThumbnailPath(mThumbnailList.get(_id));

				bucket.getImageList().add(imageItem);

			} while (cur.moveToPrevious());
		}
		cur.close();
	}

	public List<Album> getImagesBucketList() {

		// This always clears and rescans, and it leaves hasBuildImagesBucketList false, so the
		// next boolean-overload call scans again.
		clear();
		buildImagesBucketList();
		List<Album> tmpList = new ArrayList<Album>();
		Iterator<Entry<String, Album>> itr = mBucketList.entrySet().iterator();
		while (itr.hasNext()) {
			Entry<String, Album> entry = itr.next();
			tmpList.add(entry.getValue());
		}
		if (mCallBack != null) {
			mCallBack.callBack();
		}
		return tmpList;
	}

	/**
	 * 按相册分组的图片列表。已扫描过且refresh为false时使用上次的结果
	 *
	 * @param refresh 是否重新扫描
	 */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		// A scan runs when refresh is true or when no cached scan exists; otherwise the existing
		// mBucketList is reused.
		if (refresh || !hasBuildImagesBucketList) {
			clear();
			buildImagesBucketList();
			hasBuildImagesBucketList = true;
		}
		List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
		for (Album album : mBucketList.values()) {
			ImageBucket bucket = new ImageBucket();
			bucket.bucketName = album.getBucketName();
			bucket.count = album.getCount();
			bucket.imageList = new ArrayList<ImageItem>();
			// Only the image path is copied into each ImageItem; ids, sizes and thumbnails are
			// dropped.
			for (ImageInfo info : album.getImageList()) {
				ImageItem item = new ImageItem();
				item.setImagePath(info.getImagePath());
				bucket.imageList.add(item);
			}
			tmpList.add(bucket);
		}
		if (mCallBack != null) {
			mCallBack.callBack();
		}
		return tmpList;
	}

	/**
	 * 清除扫描结果，下次取列表时重新扫描
	 */
	public void clear() {
		// Clearing both maps and the flag forces the next list call to run a full scan.
		mThumbnailList.clear();
		mBucketList.clear();
		hasBuildImagesBucketList = false;
	}

}
