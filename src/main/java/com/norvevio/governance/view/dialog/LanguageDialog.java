/*
 * Asks the user to confirm switching to Chinese in a dialog that spans the display's width. On
 * confirm it passes language "zh" and region "CN" to the listener and then closes; cancel closes
 * without calling the listener. showDialog and closeDialog act only when the showing state
 * differs, so repeated calls change nothing.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

public class LanguageDialog extends Dialog {
    private DialogOnClickListener dialogOnClickListener;
    private TextView txt_language,txt_sure,txt_cancel;
    private Activity activity;

    public LanguageDialog(Context context, DialogOnClickListener listener) {
        super(context, R.style.dialogs);
        // The context must be an Activity, otherwise this cast throws ClassCastException; the
        // Activity's window manager is later used to size the dialog.
        activity = (Activity) context;
        this.dialogOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.language_dialog, null);
        txt_language = (TextView) view.findViewById(R.id.txt_language);
        txt_sure = (TextView) view.findViewById(R.id.txt_sure);
        txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
        setContentView(view);
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is set to the full display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen; the height stays as the layout gives it.
        lp.width = display.getWidth();
        dialogWindow.setAttributes(lp);

        // 确定切换为中文
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog closes whether or not a listener is set.
                if (dialogOnClickListener != null) {
                    dialogOnClickListener.onDialogClick(v, "zh","CN");
                }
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
        if (null != this && this.isShowing()) {
            this.dismiss();
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
