/*
 * Shows a full-width sheet at the bottom of the screen with a phone number, a call action and a
 * cancel action. The caller builds it with an Activity context, sets the number with setPhone,
 * then calls showDialog. onCreate runs on the first show and copies the number into the text view,
 * so setPhone must come before that first show for the number to appear. Tapping call notifies the
 * listener, starts the call through XUtil and dismisses; cancel only dismisses.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.XUtil;

public class CallPhoneDialog extends Dialog {
    private String phone;
    private TextView txt_phone, txt_call, txt_cancel;
    private Activity activity;
    private DialogOnClickListener dialogOnClickListener;

    public CallPhoneDialog(Context context, DialogOnClickListener listener) {
        super(context, R.style.dialogs);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        // The Activity is kept for its WindowManager in onCreate.
        this.activity = (Activity) context;
        this.dialogOnClickListener = listener;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.call_dialog,
                null);
        txt_phone = (TextView) contentView.findViewById(R.id.txt_phone);
        txt_phone.setText(phone);
        txt_call = (TextView) contentView.findViewById(R.id.txt_call);
        txt_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sets the window width to the default display's full pixel width, so the sheet spans the
        // screen.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

        //点击事件
        txt_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnClickListener != null) {
                    // The listener is told before the call starts, with an empty string as its
                    // payload.
                    dialogOnClickListener.onDialogClick(v, "");
                }
                // The number is read at click time, so a setPhone after creation changes the
                // dialed number but not the displayed text.
                XUtil.startCall(getContext(), phone);
                closeDialog();
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        // Dismisses only while showing, so repeated close calls do nothing extra.
        if (this != null && isShowing()) {
            dismiss();
        }
    }

    public void showDialog() {
        // The guard avoids calling show on a dialog that is already visible.
        if (!isShowing()) {
            show();
        }
    }
}
