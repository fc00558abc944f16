/*
 * Lets the user edit the base server address held in the static Url.WEB_BASE and apply it. The
 * field opens with the current value. On confirm, input that VerifyUtil.isUrl accepts replaces
 * WEB_BASE, Url.getInstance().init() is called, and the value is saved under "server_url" before
 * the screen closes. Input that fails the check only shows a toast and leaves everything as it
 * was.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.VerifyUtil;

/**
 * 根据服务器名称切换服务器
 */
public class ChangeServerActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;
    @BindView(R.id.txt_server)
    EditText txt_server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_server);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(this);
        rlSure.setOnClickListener(this);

        txt_server.setText(Url.WEB_BASE);
        // Putting the cursor at the end of the current address makes it easy to append to or edit.
        txt_server.setSelection(Url.WEB_BASE.length());
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == rlSure) {
            if (VerifyUtil.isUrl(txt_server.getText().toString())) {
                // The static field is assigned first, so both init and the saved preference follow
                // the change.
                Url.WEB_BASE = txt_server.getText().toString();
                Url.getInstance().init();
                SharePreferenceUtil.put("server_url", Url.WEB_BASE);
                finish();
            } else {
                Toaster.showLong(mContext, "请输入正确的域名");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
