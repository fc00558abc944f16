/*
 * Lets the user change the login password. The click handler checks the two new-password fields
 * with MyEditView and requires them to match. It then sends the old and new values through
 * HttpRequestChangePwd, and the result comes back to onSuccess or onFail on this activity. A
 * successful change shows a toast and calls XUtil.appLoginOut; a failure shows the server's
 * message.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestChangePwd;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.MyEditView;

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.edit_psw)
    MyEditView edit_psw;
    @BindView(R.id.edit_new_psw)
    MyEditView edit_new_psw;
    @BindView(R.id.edit_new_psw_again)
    MyEditView edit_new_psw_again;
    @BindView(R.id.btn_complete)
    Button btnComplete;

    private String type;

    @Override
    protected void onCreate(Bundle savedIncstanceState) {
        super.onCreate(savedIncstanceState);
        setContentView(R.layout.activity_setting_pwd);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");

        mBack.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
        // The two new-password fields share one validation type and the old-password field gets
        // another; what each number means is decided inside MyEditView.
        edit_new_psw.setValidType(2);
        edit_new_psw_again.setValidType(2);
        edit_psw.setValidType(5);
    }

    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == btnComplete) {
            // Only the two new fields go through checkPassWord. If either fails, nothing is sent
            // and the match check below does not run.
            if (edit_new_psw.checkPassWord() && edit_new_psw_again.checkPassWord()) {
                String oldPassword = edit_psw.getEditText().getText().toString();
                String newPassword = edit_new_psw.getEditText().getText().toString();
                String newPasswordAgain = edit_new_psw_again.getEditText().getText().toString();

                //判断新密码两次输入是否一致
                if (newPassword.equals(newPasswordAgain)) {
                    // This activity is passed both times, and its onSuccess and onFail receive the
                    // result tagged with BlkConstant.TYPE_OF_CHANGE_PWD.
                    HttpRequestChangePwd httpRequestChangePwd = new HttpRequestChangePwd(this, this);

                    httpRequestChangePwd.changePassword(oldPassword, newPassword);
                } else {
                    Toaster.showLong(mContext, "两次新密码输入不一致");
                }
            }
        }
    }

    @Override
    public void onSuccess(int type, Object object) {
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_CHANGE_PWD) {
            Toaster.showLong(mContext, getString(R.string.update_success));
            // Runs only for the change-password result type, after the success toast is queued.
            XUtil.appLoginOut(this);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_CHANGE_PWD) {
            if (errorMsg != null) {
                // errorMsg may be a JSON string or plain text. JSON is parsed and only its "msg"
                // field is shown; anything else is shown through toString. A null errorMsg shows
                // nothing.
                boolean rt = XUtil.isJSONValid(errorMsg);
                if (rt) {
                    JSONObject mJSONObject = JSONObject.parseObject(errorMsg.toString());
                    String message = mJSONObject.getString("msg");
                    Toaster.showLong(mContext, message);
                } else {
                    Toaster.showLong(mContext, errorMsg.toString());
                }
            }
        }
    }
}
