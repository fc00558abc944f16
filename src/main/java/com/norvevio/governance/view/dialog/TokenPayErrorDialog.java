/*
 * Shows a payment-failure message with a retry action that reopens the token payment dialog. The
 * caller builds the dialog, calls setInfo, then showDialog; onCreate runs on the first show and
 * inflates the layout, so setInfo values must be set before that. The title view shows the error
 * text, while the title and token are not displayed and are only passed on to a new TokenPayDialog
 * when the user retries. The back key and outside taps cannot cancel it, so the close icon, retry
 * or closeDialog dismiss it.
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

public class TokenPayErrorDialog extends Dialog {

    private ImageView im_close;
    private TextView txt_title, txt_forgot_password, txt_retry;

    private Context mContext;
    /**
     * Passed unchanged to the TokenPayDialog created on retry; this dialog never calls it itself.
     */
    private DialogOnClickListener mListener;

    /**
     * Read once in initView, so changing them after the first show does not update the screen.
     */
    private String strTitle, strToken, error;

    public TokenPayErrorDialog(Context context) {
        super(context, R.style.dialogs);
        this.mContext = context;
    }

    public TokenPayErrorDialog(Context context, DialogOnClickListener listener) {
        this(context);
        this.mListener = listener;
    }

    public void setInfo(String strTitle, String strToken, String error) {
        this.strTitle = strTitle;
        this.strToken = strToken;
        this.error = error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the stored context rather than getContext(), so the dialog style from the
        // constructor is not applied to the inflated views.
        View view = LayoutInflater.from(mContext).inflate(R.layout.token_pay_error_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_forgot_password = (TextView) view.findViewById(R.id.txt_forgot_password);
        txt_retry = (TextView) view.findViewById(R.id.txt_retry);
        im_close = (ImageView) view.findViewById(R.id.im_close);

        // The heading shows the error message; strTitle is kept only for the retry path.
        txt_title.setText(error);

        txt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry builds a fresh payment dialog with the same context, listener, title and
                // token, shows it, then dismisses this one so only the new dialog stays on screen.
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

    public void closeDialog() {
        if (this != null && this.isShowing()) {
            dismiss();
        }
    }

    /**
     * Skips show() while already visible, so repeated calls do not stack the same window.
     */
    public void showDialog() {
        if (!this.isShowing()) {
            show();
        }
    }
}
