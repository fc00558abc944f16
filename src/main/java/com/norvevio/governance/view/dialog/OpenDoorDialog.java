/*
 * Shows a message with a rotating animation in a toast-type window and closes itself when the Home
 * key is pressed. onCreate inflates the layout, sets the window type, registers a receiver for the
 * system close-dialogs broadcast, and starts the rotation unless it was turned off. onStart and
 * onStop register and unregister that receiver, and mReceiverRegistered keeps the two in step so
 * the receiver is not registered twice or unregistered when absent. showDialog and closeDialog
 * restart and clear the rotation around showing and dismissing.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.base.AppApplication;

public class OpenDoorDialog extends Dialog {

    Window mWindow;
    private CloseSystemDialogsReceiver mCloseSystemDialogsReceiver;
    /**
     * True exactly while the receiver is registered. It is checked before each register and
     * unregister, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean mReceiverRegistered;
    private Context mContext;
    private ImageView id_loading_gif;
    private TextView mTextView;
    private String loadingMsg = AppApplication.getContext().getString(R.string.loading);
    private boolean canCancel;
    private LinearLayout ll_rotate;
    private Animation operatingAnim;
    private Boolean isSuccess = false;
    /**
     * Read only in onCreate, so it matters only if it is set before the first show.
     */
    private Boolean isAnim = true;

    public OpenDoorDialog(Context context) {
        super(context, R.style.dialogs);
        this.mContext = context;
    }

    public OpenDoorDialog(Context context, String msg, boolean cancel) {
        this(context);
        if (!TextUtils.isEmpty(msg)) {
            loadingMsg = msg;
        }
        this.canCancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.opendoor_dialog, null);
        setContentView(v);

        mWindow = getWindow();
        mWindow.setType(WindowManager.LayoutParams.TYPE_TOAST);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mCloseSystemDialogsReceiver = new CloseSystemDialogsReceiver();
        // Registered on the window's context; it is unregistered whenever the dialog stops and
        // registered again when it is shown again.
        mWindow.getContext().registerReceiver(mCloseSystemDialogsReceiver, intentFilter);
        mReceiverRegistered = true;

        // When canCancel is false, only touches outside are disabled; the back key can still
        // cancel, because setCancelable is never called.
        if (!canCancel) {
            setCanceledOnTouchOutside(false);
        }

        mTextView = (TextView) findViewById(R.id.id_tv_loading_msg);
        mTextView.setText(loadingMsg);
        id_loading_gif = (ImageView) findViewById(R.id.id_loading_gif);
        ll_rotate = (LinearLayout) findViewById(R.id.ll_anim);
        if (isSuccess) {
        }
        if (isAnim){
            operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            ll_rotate.startAnimation(operatingAnim);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show, onCreate has already registered the receiver and set the flag, so
        // this registers again only on later shows, after onStop has released it.
        if (!mReceiverRegistered && mCloseSystemDialogsReceiver != null) {
            mWindow.getContext().registerReceiver(mCloseSystemDialogsReceiver,
                    new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            mReceiverRegistered = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is cleared before unregistering, so the Home handler below sees the receiver as
        // already gone.
        if (mReceiverRegistered) {
            mReceiverRegistered = false;
            mWindow.getContext().unregisterReceiver(mCloseSystemDialogsReceiver);
        }
    }

    public void closeDialog() {
        if (null != this && this.isShowing()) {
            if (operatingAnim != null) {
                ll_rotate.clearAnimation();
            }
            this.dismiss();
        }
    }

    public void showDialog() {
        if (null != this && !this.isShowing()) {
            // operatingAnim exists only if an earlier onCreate ran with the animation enabled; on
            // the first show, onCreate starts the rotation itself.
            if (operatingAnim != null) {
                ll_rotate.startAnimation(operatingAnim);
            }
            this.show();
        }
    }

    public void showSuccessDialog() {
        if (null != this && !this.isShowing()) {
            isSuccess = true;
            this.show();
        }
    }
    public void showNoAnimDialog(){
        if (null != this && !this.isShowing()) {
            // onCreate runs once, so this turns off the rotation only if it is the first show. On
            // a dialog shown before, the animation object remains, and later showDialog calls
            // restart it.
            isAnim = false;
            this.show();
        }
    }

    //自定义广播接收者，监听系统关闭对话框广播，按下Home键时关闭本对话框
    private class CloseSystemDialogsReceiver extends BroadcastReceiver {

        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    // Dismisses and then unregisters if still registered, so only the first Home
                    // press while shown is handled.
                    dismiss();
                    // When dismiss runs on the main thread it calls onStop, which normally
                    // unregisters first, so this check prevents a second unregister.
                    if (mReceiverRegistered) {
                        mReceiverRegistered = false;
                        mWindow.getContext().unregisterReceiver(mCloseSystemDialogsReceiver);
                    }
                }
            }
        }
    }
}
