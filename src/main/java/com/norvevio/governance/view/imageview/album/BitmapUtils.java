/*
 * Takes an image file path and decodes a downsampled copy of it. It rotates the copy by the file's
 * EXIF orientation, writes it as a JPEG under governance/img on external storage, and then reads
 * the saved file back and passes the bitmap and its path to a BitmapListener. The constructor that
 * takes a path starts this chain: getBitmap decodes on the calling thread, WriteImageTask saves in
 * the background, and its onPostExecute starts ReadImageTask, which calls the listener. If any
 * step fails, the listener gets result(null, null). originalImagePath keeps the source path so
 * that SaveBitmap can read its EXIF angle. Static helpers read and reset the EXIF orientation,
 * rotate bitmaps and turn a bitmap into a JPEG stream.
 */
package com.norvevio.governance.view.imageview.album;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Display;

import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 功能描述：
 * <p>
 * 对图片资源压缩处理并异步保存到本地。
 * <p>
 * 对图片资源进行保存到本地并回调新图片路径。
 */
public class BitmapUtils {

	private final String TAG = BitmapUtils.class.getName();
	private BitmapListener mListener;
	private Activity mContext;
	private String originalImagePath;

	/**
	 * Description 异步回调接口
	 */
	public interface BitmapListener {
		/**
		 * 图片资源处理完成的回调
		 * 
		 * @param photo
		 *            图片资源
		 * @param imagePath
		 *            图片资源来源
		 */
		void result(Bitmap photo, String imagePath);
	}

	/**
	 * This constructor sets no listener and no source path, so it is meant for getBitmap and the
	 * static helpers, not for the save chain.
	 */
	public BitmapUtils(Activity context) {
		this.mContext = context;
	}

	/**
	 * 对图片资源优化处理
	 * 
	 * @param imagePath
	 *            图片资源的路径
	 * @param listener
	 *            异步回调接口
	 * @param context
	 *            上下文对象
	 */
	public BitmapUtils(String imagePath, BitmapListener listener,
			Activity context) {
		if (imagePath.contains("file://")) {
			imagePath = imagePath.replace("file://", "");
		}
		originalImagePath = imagePath;
		Logger.e("----1>" + imagePath);
		this.mListener = listener;
		mContext = context;
		// The save path is worked out first; it is null when external storage is not mounted.
		String savePath = newPath();
		if (isExit(imagePath) && savePath != null) {
			// The decode happens here on the calling thread; only the write and the later read run
			// in the background.
			new WriteImageTask(getBitmap(imagePath), savePath).execute();
		} else {
			Log.e(TAG, "file or sdcard is not exit");
			Toaster.showShort(mContext, "图片不存在!");
			// On failure the listener is called with nulls synchronously, before this constructor
			// returns.
			mListener.result(null, null);

		}
	}

	private boolean isExit(String path) {
		Log.e(TAG, path);
		File file = new File(path);
		return file.exists();
	}

	private String getFileDir() {
		String sdCard = null;
		// When storage is not mounted this returns null. Otherwise it creates any missing folders.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			sdCard = Environment.getExternalStorageDirectory().toString()
					+ "/governance/img";
			File file = new File(sdCard);
			if (!file.exists()) {
				file.mkdirs();
			}
		} else {
			Log.e(TAG, "eror:sdcard is null");
		}
		return sdCard;
	}

	private String newPath() {
		String rootPath = getFileDir();
		String imagePath = null;
		if (rootPath != null) {
			// The file name is the current time in milliseconds plus ".jpg". Two calls in the same
			// millisecond get the same name, and SaveBitmap then replaces the earlier file.
			imagePath = rootPath + "/" + System.currentTimeMillis() + ".jpg";
		}
		return imagePath;
	}

	public Bitmap getBitmap(String path) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, newOpts);
		Log.e(TAG, newOpts.outHeight + "---" + newOpts.outWidth);
		// An image that is more than 100 px wider than it is tall is sized against the display;
		// any other image is sized against 720x1280. For example, 1000x950 differs by only 50, so
		// it goes to revitionHeight.
		if ((newOpts.outWidth - newOpts.outHeight) > 100) {
			return revitionWith(path);
		} else {
			return revitionHeight(path);
		}
	}

	private synchronized Bitmap revitionWith(String path) {
		@SuppressWarnings("deprecation")
		Display currentDisplay = mContext.getWindowManager()
				.getDefaultDisplay();
		int dw = currentDisplay.getWidth();
		int dh = currentDisplay.getHeight();
		Log.e(TAG, dw + "---" + dh);
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, newOpts);
		Log.e(TAG, newOpts.outHeight + "---" + newOpts.outWidth);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		int be = 1;
		// For example, a 4000x3000 image on a 1080x1920 display gives heightRatio
		// ceil(3000/1920)=2 and widthRatio ceil(4000/1080)=4, so be=4. If only one ratio is above
		// 1, be stays 1 and the image is decoded at full size.
		int heightRatio = (int) Math.ceil((float) h / (float) dh);
		int widthRatio = (int) Math.ceil((float) w / (float) dw);
		if (heightRatio > 1 && widthRatio > 1) {
			if (heightRatio > widthRatio) {
				be = heightRatio;
			} else {
				be = widthRatio;
			}
		}
		if (be <= 0)
			be = 1;
		Log.e("be", be + "--");
		// The decoder rounds an inSampleSize that is not a power of two down to a power of two.
		newOpts.inSampleSize = be;
		// RGB_565 uses 2 bytes per pixel instead of 4 and drops the alpha channel.
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
		newOpts.inPurgeable = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);

		return bitmap;
	}

	private synchronized Bitmap revitionHeight(String path) {
		int dw = 720;
		int dh = 1280;
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, newOpts);
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		int be = 1;
		// For example, a 3000x4000 photo gives heightRatio ceil(4000/1280)=4 and widthRatio
		// ceil(3000/720)=5, so be=5, which the decoder then rounds down to 4.
		int heightRatio = (int) Math.ceil((float) h / (float) dh);
		int widthRatio = (int) Math.ceil((float) w / (float) dw);
		if (heightRatio > 1 && widthRatio > 1) {
			if (heightRatio > widthRatio) {
				be = heightRatio;
			} else {
				be = widthRatio;
			}
		}
		if (be <= 0)
			be = 1;
		Log.e("be", be + "--");
		newOpts.inSampleSize = be;
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
		newOpts.inPurgeable = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);

		return bitmap;
	}

	private synchronized int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Each ratio is rounded to the nearest whole number, and the smaller one is used. For
		// example, 2000x1000 with a 500x500 target gives height 2 and width 4, so the result is 2.
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			if (heightRatio < widthRatio) {
				inSampleSize = heightRatio;
			} else {
				inSampleSize = widthRatio;
			}

		}
		return inSampleSize;
	}

	public synchronized static InputStream bitmap2InputStream(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 keeps the most detail, and the whole encoded image is held in memory as a
		// byte array.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		InputStream is = new ByteArrayInputStream(baos.toByteArray());
		return is;
	}

	/**
	 * 保存图片到本地
	 * 
	 * @param mBitmap
	 *            图片资源
	 * @param imageName
	 *            保存到本地的路径
	 * @return 是否保存成功
	 */
	private boolean SaveBitmap(Bitmap mBitmap, String imageName) {
		// The decoded bitmap carries no EXIF data, so the rotation angle is read from the source
		// file.
		int degree = readPictureDegree(originalImagePath);
		File f = new File(imageName);
		if (f.exists()) {
			f.delete();
		}
		boolean isSuccess = false;
		if (mBitmap != null) {
			try {
				Bitmap newMap;
				if (degree != 0) {
					// Rotation produces a new bitmap; for 90 and 270 degrees its width and height
					// are swapped.
					newMap = rotaingImageView(degree, mBitmap);
				} else {
					newMap = mBitmap;
				}
				f.createNewFile();
				FileOutputStream out = new FileOutputStream(f);
				try {
					// The saved copy is written at JPEG quality 50.
					newMap.compress(Bitmap.CompressFormat.JPEG, 50, out);
					out.flush();
				} finally {
					out.close();
				}
				// Success is reported only when the file was created, written and closed without
				// an IOException.
				isSuccess = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else
			Log.e(TAG, "save bitmap is null");

		return isSuccess;
	}

	/**
	 * 将图片保存到本地
	 */
	private String imageFileName(Bitmap bitmap, String imagePath) {
		// This returns the saved path on success and null otherwise, which is how WriteImageTask
		// decides whether to go on to the read step.
		final boolean isSuccess = SaveBitmap(bitmap, imagePath);
		if (!isSuccess) {
			return null;
		} else {
			return imagePath;
		}
	}

	/**
	 * 读取照片旋转角度
	 * 
	 * @param path
	 *            照片路径
	 * @return 角度
	 */
	public static int readPictureDegree(String path) {
		// Orientations other than the three rotations, such as flips or an undefined value, give
		// 0, and so does an IOException.
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * 旋转图片
	 * 
	 * @return Bitmap
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		// 旋转图片 动作
		Matrix matrix = new Matrix();
		// In Android's screen coordinates a positive angle rotates clockwise. The filter flag set
		// below smooths the resampled pixels.
		matrix.postRotate(angle);
		System.out.println("angle2=" + angle);
		// 创建新的图片
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizedBitmap;
	}

	public static void setPictureDegreeZero(String path) {
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			// 修正图片的旋转角度，设置其不旋转。这里也可以设置其旋转的角度，可以传值过去，
			// 例如旋转90度，传值ExifInterface.ORIENTATION_ROTATE_90，需要将这个值转换为String类型的
			exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION,
					String.valueOf(ExifInterface.ORIENTATION_NORMAL));
			// saveAttributes rewrites the file so that its orientation tag reads normal.
			exifInterface.saveAttributes();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Description 读写文件类
	 */
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public class WriteImageTask extends AsyncTask<Integer, Integer, String> {
		/**
		 * The bitmap decoded by the constructor is recycled in onPostExecute, whether or not the
		 * save succeeded.
		 */
		private Bitmap bitmap;
		private String fileName;

		public WriteImageTask(Bitmap bitmap, String fileName) {
			this.bitmap = bitmap;
			this.fileName = fileName;

		}

		@Override
		protected String doInBackground(Integer... params) {
			return imageFileName(bitmap, fileName);

		}

		@Override
		protected void onPostExecute(String imagePathResult) {
			if (imagePathResult != null) {
				// A successful save goes on to read the saved file back, so the listener receives
				// the compressed and rotated result, not the in-memory bitmap.
				new ReadImageTask(imagePathResult).execute();
			} else {
				mListener.result(null, null);
				Log.e(TAG, "wirte bitmap eror");
			}
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		}

	}

	/**
	 * Description 读写文件类
	 */
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public class ReadImageTask extends AsyncTask<Integer, Integer, Bitmap> {
		private String path;
		private Bitmap bitmap;

		public ReadImageTask(String imagePath) {
			this.path = imagePath;
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {

			try {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inPreferredConfig = Bitmap.Config.RGB_565;
				opt.inPurgeable = true;
				// If decoding throws, the bitmap stays null and onPostExecute reports the failure.
				bitmap = BitmapFactory.decodeFile(path, opt);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {

			if (bitmap != null) {
				// this.bitmap is the same object as the bitmap argument, because doInBackground
				// returned that field.
				mListener.result(this.bitmap, path);
			} else {
				mListener.result(null, null);
				Log.e(TAG, "read bitmap eror");
			}
			super.onPostExecute(bitmap);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

	}
}
