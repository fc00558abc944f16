/*
 * Prompts for a reason for not accepting an event and forwards the typed text to the listener. The
 * submit tap checks the text and then calls onDialogClick with it. The dialog stays open
 * afterwards, so the caller closes it with closeDialog once the reason is handled.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.Toaster;

public class EventRejectDialog extends Dialog {

    private TextView txtOperate;
    private Activity mContext;
    private DialogOnClickListener mListener;
    /**
     * Nothing in this class assigns it, so it stays null and the check below depends on the typed
     * text alone.
     */
    private String content;
    private EditText ed_content;

    public EventRejectDialog(Activity context, DialogOnClickListener listener) {
        super(context, R.style.dialogs);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.report_dialog,
                null);
        setContentView(contentView);

        initView(contentView);
    }

    private void initView(View contentView) {
        txtOperate = (TextView) contentView.findViewById(R.id.txt_operate);
        ed_content = (EditText) contentView.findViewById(R.id.ed_content);
        setCanceledOnTouchOutside(true);
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        int height = mContext.getWindowManager().getDefaultDisplay().getHeight();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT stretches the window to the parent's width.
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        //点击事件
        txtOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast needs both values empty. Since content is null, empty input alone
                // triggers it.
                if (TextUtils.isEmpty(ed_content.getText().toString()) && TextUtils.isEmpty(content)) {
                    Toaster.showLong(mContext, "请填写不受理原因");
                } else {
                    if (mListener != null) {
                        // The text is sent as typed, without trimming, so input made only of
                        // spaces passes the check.
                        mListener.onDialogClick(v, ed_content.getText().toString());
                    }
                }
            }
        });
    }

    public void closeDialog() {
        if (this != null && isShowing()) {
            this.dismiss();
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            this.show();
        }
    }

}
