/*
 * Shows a modal confirm dialog built from the alert_dialog layout. It is sized to 65% of the
 * screen width and 20% of its height. Views are looked up only when onCreate runs on the first
 * show, so the title and confirm fields stay null until then. Tapping confirm first dismisses the
 * dialog and then passes the clicked view to the optional listener.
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

public class AlertDialog extends Dialog {

    private Activity mActivity;
    private TextView title;
    private Button confirm;
    private DialogOnClickListener mListener;
    /**
     * Set only by the three-argument constructor; otherwise it stays -1.
     */
    private int mType = -1;

    public AlertDialog(Activity activity) {
        super(activity, R.style.dialogs);
        mActivity = activity;
    }

    public AlertDialog(Activity activity, DialogOnClickListener listener) {
        this(activity);
        mListener = listener;
    }

    public AlertDialog(Activity activity, DialogOnClickListener listener,int type) {
        this(activity);
        mListener = listener;
        mType = type;
    }

    /**
     * Dialog calls this once, on the first show, so initView and the view fields depend on
     * showDialog having run.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.alert_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View rootView) {
        int screenWith = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast truncates: on a 1080×1920 display the window becomes 702 px wide and 384 px
        // tall.
        lp.width = (int) (screenWith * 0.65); // 宽度
        lp.height = (int) (screenHeight * 0.2);// 根据实际需要修改对话框高度
        dialogWindow.setAttributes(lp);

        // The back key still closes the dialog, but taps outside it do not.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        confirm = (Button) rootView.findViewById(R.id.confirm);
        title =(TextView) rootView.findViewById(R.id.title);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener can open
                // another dialog.
                closeDialog();
                if (mListener != null) {
                    mListener.onDialogClick(v);
                }
            }
        });
    }

    /**
     * Needs initView to have run and both strings to be non-null; an empty string keeps the text
     * from the layout.
     */
    public void changeStatus(String titleName, String confirmName, String cancelName) {
        if (!titleName.isEmpty()) {
            title.setText(titleName);
        }
        if (!confirmName.isEmpty()) {
            confirm.setText(confirmName);
        }
    }

    public void closeDialog() {
        if (this != null && isShowing()) {
            dismiss();
        }
    }

    /**
     * The guard keeps show() from being called again while the dialog is visible.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

   public Button getConfirm() {
        return confirm;
    }
}
