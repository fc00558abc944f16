/*
 * A FrameLayout that holds one centred text view describing a local file, driven by a pull flow.
 * show() calls the registered OnGetFilePathListener with this view, and the listener resolves a
 * File and calls displayFile. displayFile writes the file's name, absolute path and a readable
 * size, or a not-found message. onStopDisplay blanks the text. All three constructors chain to the
 * three-argument one, so the text view exists whichever constructor inflation uses.
 */
package com.norvevio.governance.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Document preview view. The document-reading SDK it was built on is not available to this
 * build, so it shows the file's name, path and size as text instead of rendering the document.
 */
public class SuperFileView2 extends FrameLayout {

    /**
     * Created once in the constructor and overwritten by every display call. It fills the whole
     * view.
     */
    private TextView mTextView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Converts 16dp to pixels for the current density, for example 48 px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        mTextView.setPadding(padding, padding, padding, padding);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.mOnGetFilePathListener = listener;
    }

    /**
     * 开始显示：向调用方要文件路径
     */
    public void show() {
        if (mOnGetFilePathListener != null) {
            // Without a listener show() does nothing, so the listener must be set before show() is
            // called.
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * 显示文件
     *
     * @param file 本地文件
     */
    public void displayFile(File file) {
        // A null file and a missing file both show the same message.
        if (file == null || !file.exists()) {
            mTextView.setText("文件不存在");
            return;
        }
        Logger.e("displayFile:" + file.getAbsolutePath());
        mTextView.setText("文件名：" + file.getName()
                + "\n路径：" + file.getAbsolutePath()
                + "\n大小：" + formatSize(file.length()));
    }

    /**
     * 停止显示
     */
    public void onStopDisplay() {
        mTextView.setText("");
    }

    /**
     * Below 1024 bytes the size prints as whole bytes, and below 1 MiB it prints as KB with one
     * decimal. For example, 1536 gives "1.5KB" and 3145728 gives "3.0MB". String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    private String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024.0);
        }
        return String.format("%.1fMB", size / 1024.0 / 1024.0);
    }

    /**
     * 需要显示文件时回调，由调用方取得文件后调用displayFile
     */
    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 mSuperFileView2);
    }
}
