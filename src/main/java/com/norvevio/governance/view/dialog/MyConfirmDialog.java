/*
 * Two-button confirmation dialog sized to 70% of the screen width. onCreate inflates the layout
 * and wires cancel and confirm; each button closes the dialog first and then tells the listener 0
 * for cancel or 1 for confirm. changeStatus swaps in caller text for the message and the buttons,
 * and getConfirm exposes the confirm button. Both rely on views created in onCreate, so they work
 * only once the dialog has been shown.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

/**
 * 统一的dialog设置
 */
public class MyConfirmDialog extends Dialog {
    private Activity mActivity;
    private DialogOnClickListener mListener;
    private Button cancel, confirm;
    private int mType = -1;
    private TextView title, contentView;

    public MyConfirmDialog(Activity activity) {
        super(activity, R.style.dialogs);
        this.mActivity = activity;
    }

    public MyConfirmDialog(Activity activity, DialogOnClickListener listener) {
        this(activity);
        this.mListener = listener;
    }

    public MyConfirmDialog(Activity activity, DialogOnClickListener listener, int type) {
        this(activity);
        this.mListener = listener;
        this.mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.confirm_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        int screenWith = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // 得到当前窗口
        final Window window = this.getWindow();
        // 得到窗口属性
        final WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide screen gives a 756-pixel dialog; the int cast truncates
        // any fraction.
        lp.width = (int) (screenWith * 0.7);
        window.setAttributes(lp);
        // Touches outside do not close the dialog, but the back key still cancels it, without
        // calling the listener.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        confirm = (Button) view.findViewById(R.id.confirm);
        cancel = (Button) view.findViewById(R.id.cancel);
        title = (TextView) view.findViewById(R.id.title);
        contentView = (TextView) view.findViewById(R.id.content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                if (mListener != null) {
                    mListener.onDialogClick(v, 0);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
                if (mListener != null) {
                    mListener.onDialogClick(v, 1);
                }
            }
        });
    }

    /**
     * 设置Content
     */
    public void changeStatus(String content,String confirmName,String cancelName) {
        // All three arguments must be non-null; an empty string keeps the text the layout already
        // has for that view. This must be called after onCreate, because the views are null before
        // then.
        if (!content.isEmpty()) {
            contentView.setText(content);
        }
        if (!confirmName.isEmpty()){
            confirm.setText(confirmName);
        }
        if (!cancelName.isEmpty()){
            cancel.setText(cancelName);
        }
    }

    public void closeDialog() {
        if (null != this && this.isShowing()) {
            this.dismiss();
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public Button getConfirm() {
        return confirm;
    }
}
