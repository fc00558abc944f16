/*
 * Shows the screen for setting a payment password. It binds a back button, an info text, a
 * GridPasswordView and a next button, and sends clicks on back and next to onClick. Pressing back
 * finishes the activity.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.gridpasswordview.GridPasswordView;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;

/**
 * 设置支付密码界面
 */

public class SetPayPassWordActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.im_back)
    ImageView mBack;


    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.gpv_length)
    GridPasswordView gpv_length;

    @BindView(R.id.btn_next)  // 下一步
            Button btnNext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_password);
        // Keeps the Unbinder in the inherited field before initView uses the bound views.
        unbinder = ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {


        // Only these two views get click listeners. The password grid and info text are bound but
        // not wired here.
        mBack.setOnClickListener(this);


        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {


        // Compared by reference against the bound views.
        if (mBack == v) {

            finish();
        } else if (v == btnNext) {

        }


    }

    @Override
    public void onSuccess(int type, Object jsonObject) {

    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
