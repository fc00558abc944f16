/*
 * Shows a two-button confirmation built from the exit_app layout, whose title and button texts can
 * be changed through changeStatus. Confirm dismisses the dialog and then notifies the listener
 * with the clicked view. Cancel notifies the listener only when a type was given to the
 * constructor, and then dismisses. Views are created in onCreate, so changeStatus and getConfirm
 * need the dialog to have been shown first.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

public class ConfirmDialog extends Dialog {

    private TextView title;

    private Context mContext;
    private Button confirm;
    private Button cancle;

    private DialogOnClickListener mListener;
    /**
     * -1 means no type was supplied. The three-argument constructor sets it, and any other value
     * makes cancel also reach the listener.
     */
    private int mType = -1;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialogs);
        mContext = context;
    }

    public ConfirmDialog(Context context, DialogOnClickListener listener) {
        this(context);
        mListener = listener;
    }

    public ConfirmDialog(Context context, DialogOnClickListener listener, int type) {
        this(context);
        mListener = listener;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.exit_app,
                null);
        setContentView(contentView);

        initView(contentView);
    }

    private void initView(View contentView) {
        confirm = (Button) contentView.findViewById(R.id.confirm);
        cancle = (Button) contentView.findViewById(R.id.cancel);

        title = (TextView) contentView.findViewById(R.id.title);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType != -1) {
                    // The listener receives the cancel button's view, so it can tell cancel from
                    // confirm by view.
                    mListener.onDialogClick(v);
                }
                closeDialog();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. The one-argument constructor leaves the listener
                // null, so confirm then throws.
                closeDialog();
                mListener.onDialogClick(v);
            }
        });
    }

    public void changeStatus(String titleName, String confirmName, String cancelName) {
        // An empty string keeps the layout's existing text, while null throws because isEmpty is
        // called on it. Example: changeStatus("Exit?", "", "") changes only the title.
        if (!titleName.isEmpty()) {
            title.setText(titleName);
        }
        if (!confirmName.isEmpty()) {
            confirm.setText(confirmName);
        }
        if (!cancelName.isEmpty()) {
            cancle.setText(cancelName);
        }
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

    public Button getConfirm() {
        return confirm;
    }
}
