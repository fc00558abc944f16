/*
 * Shows an update prompt with the installed and new versions, the change notes and an update
 * button that opens the download address. setUpdateInfo must store its data before the first show,
 * because onCreate reads that data once while building the views. In mandatory mode the dialog
 * cannot be cancelled and its close and not-remind buttons are hidden. Otherwise those buttons
 * dismiss it, and not-remind also stores "isRemind" as false for CheckVersionService.
 */
package com.norvevio.commonlib.checkVersion;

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

import com.norvevio.commonlib.R;
import com.norvevio.commonlib.utils.BusinessUtils;
import com.norvevio.governance.utils.SharePreferenceUtil;

public class UpdateDialog extends Dialog {

	/**
	 * Used for inflating, the screen size, the installed version and launching the download.
	 * closeDialog and clear set it to null.
	 */
	private Activity mContext;

	private TextView txt_not_remind;
	private TextView txt_update;
	private TextView txt_current_version;
	private TextView txt_new_version;
	private TextView txt_update_content;
	private TextView txt_close;

	private boolean isMandatoryUpdate;
	private String newVersion;
	private String updateContent;
	private String updateUrl;

	private int mType = -1;
	
	public UpdateDialog(Activity context) {
		super(context, R.style.dialogs);
		mContext = context;
	}

	public UpdateDialog(Activity context, int type) {
		this(context);
		mType = type;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(mContext).inflate(R.layout.app_update_dialog, null);
		setContentView(view);

		initView(view);
		
	}

	private void initView(View rootView) {
		txt_not_remind = (TextView) rootView.findViewById(R.id.txt_not_remind);
		txt_update = (TextView) rootView.findViewById(R.id.txt_update);
		txt_current_version = (TextView) rootView.findViewById(R.id.txt_current_version);
		txt_new_version = (TextView) rootView.findViewById(R.id.txt_new_version);
		txt_update_content = (TextView) rootView.findViewById(R.id.txt_update_content);
		txt_close = (TextView) rootView.findViewById(R.id.txt_close);
		//设置显示的数值
		txt_current_version.setText("当前版本: V" + BusinessUtils.getAppVersion(mContext));
		txt_new_version.setText("最新版本: V" + newVersion);
		txt_update_content.setText(updateContent);

		//设置dialog的宽度
		int screenWith = mContext.getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = mContext.getWindowManager().getDefaultDisplay().getHeight();

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		// The window is sized to 73% of screen width and 60% of height, truncated. A 1080 x 1920
		// screen gives 788 x 1152.
		lp.width = (int) (screenWith * 0.73);
		lp.height = (int) (screenHeight * 0.6);
		dialogWindow.setAttributes(lp);
		
		

		//监听事件
		if (isMandatoryUpdate) {
			// A mandatory prompt ignores back presses and outside taps. With both dismissing
			// buttons gone, only the update button remains.
			UpdateDialog.this.setCanceledOnTouchOutside(false);
			UpdateDialog.this.setCancelable(false);
			txt_not_remind.setVisibility(View.GONE);
			txt_close.setVisibility(View.GONE);
		} else {
			txt_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					closeDialog();
				}
			});
		}

		// Bound even in mandatory mode, where this button is hidden.
		txt_not_remind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SharePreferenceUtil.getInstance().put("isRemind", false);
				closeDialog();
			}
		});

		txt_update.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// closeDialog() clears mContext, so keep the activity for the download link
				Activity activity = mContext;
				// A mandatory prompt stays on screen while the download address opens.
				if (!isMandatoryUpdate) {
					closeDialog();
				}
				// A null or unparsable url, or no app able to handle ACTION_VIEW, is logged here
				// instead of crashing.
				try {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(updateUrl);
					intent.setData(content_url);
					activity.startActivity(intent);
				} catch (Exception e) {
					Log.e("UpdateDialog", e.toString());
				}
			}
		});

	}

	/**
	 * The Boolean is unboxed, so passing null throws NullPointerException.
	 */
	public void setUpdateInfo(Boolean isMandatoryUpdate, String newVersion, String updateContent, String updateUrl) {

		this.isMandatoryUpdate = isMandatoryUpdate;  //这里isMandatoryUpdate代表的意思如果是true,该版本为强制更新,关闭按钮不显示,false,该版本为非强制更新,显示关闭按钮
		this.newVersion = newVersion;
		this.updateContent = updateContent;
		this.updateUrl = updateUrl;

	}

	public void closeDialog() {
		// Does nothing when the dialog is not showing, so mContext is kept in that case.
		if (this != null && isShowing()) {
			dismiss();
			mContext = null;
		}
	}
	public void showDialog() {
		// Keeps repeated calls from showing the same dialog twice.
		if (!isShowing()) {
			show();
		}
	}

	/**
	 * Drops the Activity without dismissing. CheckVersionService calls this when no prompt is
	 * needed.
	 */
	public void clear(){
		mContext = null;
	}
	
	/**
	 * 获取该对话的更新按钮
	 */
	public TextView getUpdate() {
		// Null until onCreate has run, which happens at the first show.
		return txt_update;
	}

}
