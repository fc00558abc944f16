/*
 * Password login screen. The login button checks the name field, the password field and the
 * consent checkbox, then sends the credentials through HttpRequestLogin while a loading dialog
 * shows. The request reports back through onSuccess, which opens HomeActivity and closes this
 * screen, or through onFail, which clears UserInfo and toasts the server's message. The checkbox
 * label carries two tappable spans, and each opens ServiceActivity with a different target URL.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.KeyBoardUtil;
import com.norvevio.governance.view.MyEditView;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.id_btn_login)
    Button mLoginBtn;
    @BindView(R.id.edit_view_name)
    MyEditView myEditViewName;
    @BindView(R.id.edit_view_pwd)
    MyEditView myEditViewPwd;
    @BindView(R.id.txt_protocol)
    CheckBox txt_protocol;


    public String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        unbinder = ButterKnife.bind(this);
        // initView comes first because it wires the views that ButterKnife.bind has just filled.
        this.initView();
        this.initData();
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        mLoginBtn.setOnClickListener(this);
        myEditViewName.setValidType(0);
        myEditViewPwd.setValidType(3);
        txt_protocol.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpans would draw but taps would never reach
        // their onClick.
        txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private SpannableString getClickableSpan() {
        String text = "同意智慧综治治理《用户协议》与《隐私政策》 ";
        SpannableString spannableString = new SpannableString(text);
        // Offsets index into text with an exclusive end. 8 to 14 covers indices 8 through 13, the
        // first bracketed title. Later 15 to 21 covers 15 through 20, the second one. Index 14
        // between them and the trailing space at 21 stay plain. Editing the text means recounting
        // these numbers.
        int start = 8;
        int end = 14;
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, ServiceActivity.class);
                        intent.putExtra("target", Url.GET_PROTOCOL);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling super drops the default link underline; the
                        // colour comes from the ForegroundColorSpan set over the same range.
                        ds.setUnderlineText(false);
                    }
                },
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = 15;
        end = 21;
        spannableString.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, ServiceActivity.class);
                        intent.putExtra("target", Url.GET_PRIVACYPOLICY_PROTOCOL);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent, so a "loginName" extra it carries
        // prefills the name field.
        setIntent(intent);
        if (getIntent().hasExtra("loginName")) {
            myEditViewName.getEditText().setText(getIntent().getStringExtra("loginName"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mLoginBtn) {
            KeyBoardUtil.closeKeyboard(this);
            // && short-circuits, so the password check runs only when the name check passes.
            if (myEditViewName.checkNameValid() && myEditViewPwd.checkPassWord()) {
                // Consent is checked only after both fields pass, and no request is sent without
                // it.
                if (txt_protocol.isChecked()) {
                    login();
                } else {
                    Toaster.showLong(mContext, "请同意用户协议和隐私政策");
                }
            }
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        // Only TYPE_OF_LOGIN is handled; any other type only dismisses the dialog.
        switch (type) {
            case BlkConstant.TYPE_OF_LOGIN:
                toStartMain();
                finish();
                break;
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        switch (type) {
            case BlkConstant.TYPE_OF_LOGIN:
                // The UserInfo singleton is cleared before the failure is shown.
                UserInfo.getInstance().clear();
                try {
                    String error = "";
                    // errorMsg is parsed as JSON and its "msg" value is shown. A null errorMsg
                    // toasts an empty string, and text that fails to parse falls to the catch and
                    // the generic fail string.
                    if (errorMsg != null) {
                        error = JSON.parseObject(errorMsg.toString()).getString("msg");
                    }
                    Toaster.showLong(mContext, error);
                } catch (Exception e) {
                    Toaster.showLong(mContext, getString(R.string.fail));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy removes any loading dialog still on screen while the
        // activity is alive.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * 账号密码登录
     */
    private void login() {
        showLoadingDialog();
        // Each attempt builds a new request object with this activity as its callback.
        HttpRequestLogin mRequest = new HttpRequestLogin(this, this);
        mRequest.requestPsdLogin(myEditViewName.getEditText().getText().toString(), myEditViewPwd.getEditText().getText().toString());
    }

    private void toStartMain() {
        Intent intent = new Intent(mContext, HomeActivity.class);
        startActivity(intent);
        // onSuccess finishes this screen right after this, so back from HomeActivity does not
        // return to login.
        Toaster.showLong(mContext, "登录成功！");
    }

}
