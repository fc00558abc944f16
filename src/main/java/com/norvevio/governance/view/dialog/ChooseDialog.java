/*
 * Presents a picker with photo, camera and cancel buttons and reports each choice to a
 * DialogOnClickListener. Views are inflated and wired in onCreate through initView, so getPhoto
 * and getCamera return null until the dialog has been shown once. Photo and camera pass their
 * button view to the listener. Cancel, and any cancellation of the dialog, pass null, which lets
 * the listener tell a dismissal from a choice.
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
import com.norvevio.governance.utils.Logger;

public class ChooseDialog extends Dialog {

    private TextView title;

    private Context mContext;
    public Button mCancel;
    private Button mCamera;
    private Button mPhoto;

    private DialogOnClickListener mListener;

    /**
     * With this constructor mListener stays null, so any button tap or cancellation then throws
     * NullPointerException.
     */
    public ChooseDialog(Context context) {
        super(context, R.style.dialogs);
        mContext = context;
    }

    public ChooseDialog(Context context, DialogOnClickListener listener) {
        this(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_headicon,
                null);
        setContentView(contentView);

        initView(contentView);
    }

    private void initView(View contentView) {
        mCamera = (Button) contentView.findViewById(R.id.camera);
        mPhoto = (Button) contentView.findViewById(R.id.photo);
        mCancel = (Button) contentView.findViewById(R.id.cancel);

        title = (TextView) contentView.findViewById(R.id.title);

        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo and camera both send true, so the listener can tell them apart only by the
                // view it receives.
                mListener.onDialogClick(v, true);
            }
        });

        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDialogClick(v, true);
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies with a null view, so the listener sees the
                // dialog already closed.
                closeDialog();
                mListener.onDialogClick(null, true);
            }
        });
    }

    public void closeDialog() {
        if (isShowing()) {
            this.dismiss();
        }
    }

    @Override
    public void cancel() {
        // Runs on back-press or touch-outside cancellation. super.cancel dismisses, then the
        // listener gets a null view, the same as from the cancel button.
        super.cancel();
        mListener.onDialogClick(null, true);
        Logger.e("cancel----->");
    }

    public void showDialog() {
        if (!isShowing()) {
            this.show();
        }
    }

    public Button getPhoto() {
        return mPhoto;
    }

    public Button getCamera() {
        return mCamera;
    }
}
