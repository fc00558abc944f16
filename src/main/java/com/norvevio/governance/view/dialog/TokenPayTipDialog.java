/*
 * Asks the user to confirm a token payment by showing a title and token amount, then hands off to
 * the payment dialog. Callers construct it, call setInfo, then showDialog; onCreate runs on the
 * first show and copies the stored title and token into the views, so setInfo has to come first.
 * Confirming builds a new TokenPayDialog with the same context, listener, title and token and
 * closes this one, while cancel and the close icon just dismiss. Unlike the error dialog, it keeps
 * the default cancel behaviour for back key and outside taps.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

public class TokenPayTipDialog extends Dialog {

    private ImageView im_close;
    private TextView txt_title, txt_token, txt_cancel, txt_sure;

    private Context mContext;
    /**
     * Not used here; it is handed to the TokenPayDialog opened on confirm so that dialog reports
     * to the same caller.
     */
    private DialogOnClickListener mListener;

    /**
     * Shown in the title and token views, and forwarded unchanged on confirm.
     */
    private String strTitle, strToken;

    public TokenPayTipDialog(Context context) {
        super(context, R.style.dialogs);
        this.mContext = context;
    }

    public TokenPayTipDialog(Context context, DialogOnClickListener listener) {
        this(context);
        this.mListener = listener;
    }

    public void setInfo(String strTitle, String strToken) {
        this.strTitle = strTitle;
        this.strToken = strToken;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.token_pay_tip_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_token = (TextView) view.findViewById(R.id.txt_token);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        txt_sure = (TextView) view.findViewById(R.id.txt_sure);
        im_close = (ImageView) view.findViewById(R.id.im_close);

        // Values set after onCreate are not shown, because these views are filled only once.
        txt_title.setText(strTitle);
        txt_token.setText(strToken);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the payment step first, then dismisses this prompt; the order keeps
                // something on screen during the switch.
                TokenPayDialog tokenPayDialog = new TokenPayDialog(mContext, mListener);
                tokenPayDialog.setInfo(strTitle, strToken);
                tokenPayDialog.showDialog();
                dismiss();
            }
        });

        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Dismisses only while showing, so calling it on a hidden dialog does nothing.
     */
    public void closeDialog() {
        if (this != null && this.isShowing()) {
            dismiss();
        }
    }

    public void showDialog() {
        if (!this.isShowing()) {
            show();
        }
    }
}
