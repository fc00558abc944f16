/*
 * Collects the reason a personal verification is rejected and submits it. Saving requires
 * non-empty text, then sends personHouseBindAudit with the intent's "id", an empty second
 * argument, the reason, and "not_approved", and shows a loading dialog. Any success posts a
 * PERSON_AUDIT_RESULT event on EventBus and closes the screen. A failure shows a toast and leaves
 * the form open.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人认证 - 输入审核不通过原因
 */
public class PersonAuditFailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout back;

    @BindView(R.id.txt_save)
    TextView txt_save;

    @BindView(R.id.ed_content)
    MaxLengthEditText ed_content;


    private HttpRequestPersonAudit httpRequestPersonAudit = new HttpRequestPersonAudit(this, this);

    /**
     * Comes from the "id" extra, and is null if the intent lacks it.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_audit_fail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        id = getIntent().getStringExtra("id");

        back.setOnClickListener(this);
        txt_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();
        } else if (v == txt_save) {
            // Empty input only shows a toast, and no request is sent.
            if(TextUtils.isEmpty(ed_content.getText())){
                Toaster.showLong(mContext,"请输入核实不通过原因");
            }else{
                httpRequestPersonAudit.personHouseBindAudit(id,"",ed_content.getText().toString(), "not_approved");
                showLoadingDialog();
            }

        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Posts the event for every success type, so subscribers for PERSON_AUDIT_RESULT can react
        // before this screen closes.
        EventBus.getDefault().post(new MessageEvent<>(Constants.PERSON_AUDIT_RESULT,""));
        finish();
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // On failure the screen stays open for another try. The loading dialog is dismissed
        // here so the screen can be used again.
        dismissLoadingDialog();
        XUtil.toasterMsg(mContext,errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here also covers a dialog still showing when the screen closes while a
        // request is pending.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
