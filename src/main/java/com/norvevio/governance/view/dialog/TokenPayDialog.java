/*
 * Shows a dialog with a title, a token text and a close icon, raising the soft keyboard as soon as
 * it opens. setInfo must be called before the dialog is first shown, because initView copies
 * strTitle and strToken into the TextViews once, in onCreate; later calls do not change what is
 * displayed. The close icon, closeDialog and the guarded showDialog are the ways to dismiss and
 * redisplay it.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.commonlib.widget.gridpasswordview.GridPasswordView;
import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

/**
 * token支付对话框
 */
public class TokenPayDialog extends Dialog{

    private Context mContext;

    private String strTitle,strToken;

    private TextView txt_title,txt_token;

    private ImageView im_close;

    private GridPasswordView gpv_normal;


    /**
     * Only stores the strings; they reach the screen when onCreate runs, so calls after the first
     * show have no visible effect.
     */
    public void setInfo(String title,String token){
        strTitle=title;
        strToken=token;
    }

    private DialogOnClickListener mListener;

    public TokenPayDialog(Context context) {
        super(context, R.style.dialogs);
        this.mContext=context;
    }
    public TokenPayDialog(Context context, DialogOnClickListener listener) {
        this(context);
        this.mListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.token_pay_dialog, null);
        setContentView(view);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard appears, and
        // STATE_VISIBLE asks for the keyboard to be shown as the dialog gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initView(view);
    }

    private void initView(View view){

        txt_title=view.findViewById(R.id.txt_title);
        txt_token=view.findViewById(R.id.txt_token);

        im_close=view.findViewById(R.id.im_close);

        // A null title or token leaves the TextView empty.
        txt_title.setText(strTitle);
        txt_token.setText(strToken);

        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    // 关闭dialog
    public void closeDialog() {
        if (this != null) {
            // Dismisses only when visible, so repeated calls do nothing.
            if (isShowing()) {
                dismiss();
            }
        }
    }

    // 显示dialog
    public void showDialog() {
        // The first show also runs onCreate, which is when the setInfo values are applied.
        if (!isShowing()) {
            show();
        }
    }
}
