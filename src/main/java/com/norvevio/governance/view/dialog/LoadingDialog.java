/*
 * Shows a spinning loader with a message. The message text and the cancel behaviour are fixed by
 * the constructor and applied in onCreate, which runs on the first show and starts the spinner.
 * closeDialog stops the spinner before dismissing, and showDialog restarts it before showing
 * again.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.AppApplication;
import com.victor.loading.rotate.RotateLoading;

public class LoadingDialog extends Dialog {


    private RotateLoading mGif;
    private TextView mTextView;
    /**
     * The default text is read from the application's string resource when the object is built, so
     * the application context must already exist.
     */
    private String loadingMsg = AppApplication.getContext().getString(R.string.loading);
    private boolean canCancel = true;
    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        mContext = context;
    }

    public LoadingDialog(Context context, String content, boolean cancel){
        this(context);
        // A null or empty message keeps the default text.
        if (!TextUtils.isEmpty(content)) {
            loadingMsg = content;
        }
        canCancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.loading_dialog, null);
        setContentView(v);
        // canCancel governs the back key and touches outside the dialog together.
        if (!canCancel){
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        mTextView = (TextView) findViewById(R.id.id_tv_loading_msg);
        mTextView.setText(loadingMsg);
        mGif = (RotateLoading) findViewById(R.id.id_loading_gif);
        mGif.start();
    }

    public void closeDialog() {
        if (null != this && this.isShowing()) {
            if (mGif != null) {
                mGif.stop();
            }
            this.dismiss();
        }
    }

    public void setLoadingMsg(String msg) {
        // This works only after onCreate, because mTextView is set there; the text set here is not
        // stored in loadingMsg.
        mTextView.setText(msg);
    }

    public void showDialog() {
        if (null != this && !this.isShowing()) {
            // mGif is null until onCreate has run, so the first showDialog only shows the dialog,
            // and onCreate then starts the spinner.
            if (mGif != null) {
                mGif.start();
            }
            this.show();
        }
    }
}
