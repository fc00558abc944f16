/*
 * Turns an image Uri into a file path a caller can open. getPath returns file Uris directly.
 * Document Uris from the external-storage, downloads and media providers, and plain content Uris,
 * are resolved by querying the _data column through getDataColumn. When none of these yields a
 * path, copyToCache copies the content into the app's cache directory. Null comes from a null Uri
 * or a failed copy.
 */
package com.norvevio.governance.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 类描述：根据图片Uri获取文件的绝对路径
 */
public class ImagePathUtil {

    private ImagePathUtil() {
        throw new UnsupportedOperationException(
                "ImagePathUtil is not allowed to be instantiated");
    }

    /**
     * 根据Uri获取图片的本地路径
     *
     * @param context 上下文
     * @param uri     图片Uri（file或content）
     * @return 文件路径，无法得到时返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // A docId such as "primary:DCIM/a.jpg" maps to a path under the primary storage
                // root. Other volumes, and ids without a colon, fall through to the copy.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // The downloads docId must be a plain number to build the content Uri.
                    // Otherwise the error is logged and the content is copied instead.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    String path = getDataColumn(context, contentUri, null, null);
                    if (path != null) {
                        return path;
                    }
                } catch (NumberFormatException e) {
                    Logger.e("getPath download id error: " + docId);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri = null;
                // Media docIds have the form "type:id". The type picks the image, video or audio
                // table and the id becomes the _id selection argument, so an unknown type falls
                // through to the copy.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    String path = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                    if (path != null) {
                        return path;
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A content Uri that is not a document Uri is queried directly for its data column.
            String path = getDataColumn(context, uri, null, null);
            if (path != null) {
                return path;
            }
        }
        // No readable path: the content is copied into the cache directory.
        return copyToCache(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Returns the data column of the first row. An empty result, a missing column or any
            // query error gives null, which getPath treats as a reason to copy.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Logger.e("getDataColumn error: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // The file name comes from the current time and always ends in .jpg, whatever the
            // content type.
            File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Bytes are copied in 8 KB chunks until read returns -1. Both streams are closed in
            // finally, even when the copy fails.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger.e("copyToCache error: " + e.getMessage());
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
