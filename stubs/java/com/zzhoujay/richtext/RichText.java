// Stand-in for the RichText library (not served by any registry): shows an HTML text in a TextView through android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

/**
 * RichText.from(html)...into(textView) sets the text at once, with clickable links. Images in the
 * HTML are not fetched, so the image options (size, showBorder, autoFix) are only kept, and
 * nothing runs in the background that bind/clear would have to track.
 */
public class RichText {

    private static File sCacheDir;

    private final String mSource;
    private boolean mShowBorder = true;
    private boolean mAutoFix = true;
    private int mImageWidth;
    private int mImageHeight;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Makes the image cache folder under the app's cache directory. */
    public static void initCacheDir(Context context) {
        sCacheDir = new File(context.getCacheDir(), "richText");
        sCacheDir.mkdirs();
    }

    /** Nothing is pending for the tag, since into() works at once. */
    public static void clear(Object tag) {
    }

    /** into() works at once, so the tag is not needed. */
    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        mShowBorder = showBorder;
        return this;
    }

    public RichText autoFix(boolean autoFix) {
        mAutoFix = autoFix;
        return this;
    }

    public RichText size(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(mSource));
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
