/*
 * Prompts the user to install a newer app version, showing current and new version numbers and
 * release notes, and opens the download URL in an external viewer. Callers construct it with an
 * Activity, call setUpdateInfo, then showDialog; onCreate on the first show reads those fields,
 * sizes the window and wires the buttons. In mandatory mode the dialog cannot be cancelled, the
 * close and not-remind options are hidden, and tapping update leaves the dialog open. Not-remind
 * stores a false "isRemind" preference before closing.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.XUtil;

public class UpdateDialog extends Dialog {

    private TextView txt_not_remind, txt_update, txt_current_version, txt_new_version, txt_update_content, txt_close;

    /**
     * Kept as an Activity because the window size comes from its WindowManager and startActivity
     * launches the update URL.
     */
    private Activity mContext;
    private DialogOnClickListener mListener;

    /**
     * Set by setUpdateInfo; decides in initView whether the user can dismiss the dialog.
     */
    private boolean isMandatoryUpdate;
    private String newVersion;
    private String updateContent;
    private String updateUrl;

    private int mType = -1;

    /**
     * 普通dialog
     */
    public UpdateDialog(Activity mContext) {
        super(mContext, R.style.dialogs);
        this.mContext = mContext;
    }

    public UpdateDialog(Activity mContext, DialogOnClickListener mListener) {
        this(mContext);
        this.mListener = mListener;
    }

    public UpdateDialog(Activity mContext, DialogOnClickListener mListener, int type) {
        this(mContext);
        this.mListener = mListener;
        this.mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_update_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        txt_not_remind = (TextView) view.findViewById(R.id.txt_not_remind);
        txt_update = (TextView) view.findViewById(R.id.txt_update);
        txt_current_version = (TextView) view.findViewById(R.id.txt_current_version);
        txt_new_version = (TextView) view.findViewById(R.id.txt_new_version);
        txt_update_content = (TextView) view.findViewById(R.id.txt_update_content);
        txt_close = (TextView) view.findViewById(R.id.txt_close);

        // The current version is read from the installed app, while the new version and notes come
        // from setUpdateInfo.
        txt_current_version.setText("当前版本: V" + XUtil.getAppVersion(mContext));
        txt_new_version.setText("最新版本: V" + newVersion);
        txt_update_content.setText(updateContent);

        // The window is sized from the screen: on a 1080 x 1920 display the width is (int)(1080 *
        // 0.73) = 788 and the height is (int)(1920 * 0.6) = 1152 pixels.
        int screenWith = mContext.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = mContext.getWindowManager().getDefaultDisplay().getHeight();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (screenWith * 0.73);
        lp.height = (int) (screenHeight * 0.6);
        dialogWindow.setAttributes(lp);

        // Mandatory mode turns off both cancel paths and hides the exits, so the update button is
        // the only action left on screen.
        if (isMandatoryUpdate) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            txt_not_remind.setVisibility(View.GONE);
            txt_close.setVisibility(View.GONE);
        } else {
            txt_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeDialog();
                }
            });
        }

        // This listener is attached in both modes, but in mandatory mode its view is hidden.
        txt_not_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePreferenceUtil.put("isRemind", false);
                closeDialog();
            }
        });

        txt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In mandatory mode the dialog is not closed, so it is still blocking when the
                // user returns from the browser.
                if (!isMandatoryUpdate) {
                    closeDialog();
                }
                // Launch failures, such as no app able to handle the URL, are caught and logged
                // rather than crashing.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(updateUrl);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Log.e("UpdateDialog",e.toString());
                }
            }
        });
    }

    /**
     * Must be called before the first showDialog; a null Boolean throws NullPointerException when
     * unboxed on assignment.
     */
    public void setUpdateInfo(Boolean update, String newVersion, String updateContent, String updateUrl) {

        this.isMandatoryUpdate = update;
        this.newVersion = newVersion;
        this.updateContent = updateContent;
        this.updateUrl = updateUrl;

    }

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

    /**
     * Exposes the update button so callers can restyle it or replace its click handling after the
     * dialog is created; it is null before then.
     */
    public TextView getUpdate() {
        return txt_update;
    }
}
