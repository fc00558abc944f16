/*
 * Lets the user pay a shop partly with tokens. On each edit of the amount field, once a pay rule
 * is loaded, the total, the deducted part, the remaining cash amount and the token count are
 * recomputed. The rule arrives as success type 2040. Result type 2142 either opens
 * EventAssignActivity with the amount still owed, or shows an error dialog with the message from
 * the server. The pay button acts only when a rule is loaded and txt_token has text.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestProgramList;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.model.entity.PayRuleEntity;
import com.norvevio.governance.utils.DecimalUtils;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.view.dialog.TokenPayErrorDialog;
import com.norvevio.governance.view.dialog.TokenPayTipDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class PayTokenActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @BindView(R.id.right_rl)
    RelativeLayout rightRl;

    @BindView(R.id.id_head_icon)
    SimpleDraweeView id_head_icon;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.ed_amount)
    EditText ed_amount;

    @BindView(R.id.txt_token)
    TextView txt_token;

    @BindView(R.id.btn_pay)
    Button btn_pay;

    @BindView(R.id.txt_tip)
    TextView txt_tip;

    /**
     * The cash still owed: the total minus the token deduction, as last computed by the text
     * watcher.
     */
    private double payAmount;

    /**
     * Boxed, and null until the first successful parse of the amount field.
     */
    private Double totalAmount;

    private String shopId;

    /**
     * Created only when the intent carries "shopId".
     */
    private HttpRequestProgramList httpRequestMerchant;

    /**
     * Set by a type-2040 success. While it is null, no amounts are computed and the pay button
     * does nothing.
     */
    private PayRuleEntity payRuleEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_token);
        unbinder =  ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        if (getIntent().hasExtra("shopId")) {
            shopId = getIntent().getStringExtra("shopId");
            httpRequestMerchant = new HttpRequestProgramList(this, this);
        }

        ed_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text or a missing rule recomputes nothing, so the previous values stay.
                if (charSequence.toString().length() > 0) {
                    if (payRuleEntity != null) {
                        try {
                            // Text that does not parse, such as ".", returns before totalAmount is
                            // assigned, so the last good values remain.
                            totalAmount = Double.parseDouble(charSequence.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The cast to double keeps the rate division fractional: a rate of 15
                        // gives 0.15. For a total of 200 that makes a deduction of 30 and a
                        // payAmount of 170.
                        Double deductAmount = DecimalUtils.mul(totalAmount, (double) payRuleEntity.getDeductRate() / 100.00);
                        Logger.e("deductAmount:" + deductAmount);
                        payAmount = totalAmount - deductAmount;
                        // The token count is the deducted amount divided by the rule's conversion
                        // ratio.
                        Double tokenCount = DecimalUtils.div(deductAmount, payRuleEntity.getConversionRatio());
                        Logger.e("tokenCount:" + tokenCount);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        btn_pay.setOnClickListener(this);

        mBack.setOnClickListener(this);

    }

    @Override
    public void initData() {
        if (payRuleEntity != null) {
            // A null logo is passed as an empty string rather than as null.
            id_head_icon.setImageURI(payRuleEntity.getLogo() == null ? "" : payRuleEntity.getLogo());
            txt_name.setText(payRuleEntity.getShopName());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == btn_pay) {
            // Without a rule or a token count there is nothing to confirm, so the click is
            // ignored.
            if (payRuleEntity == null || TextUtils.isEmpty(txt_token.getText().toString())) {
                return;
            }

            TokenPayTipDialog tokenPayTipDialog = new TokenPayTipDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... objects) {
                    objects[0].toString();
                    showLoadingDialog();
                }
            });

            // The dialog title is built from the shop name, and the token text is shown as the
            // amount.
            tokenPayTipDialog.setInfo("向" + String.format("%s支付Token", payRuleEntity.getShopName()), txt_token.getText().toString());
            tokenPayTipDialog.showDialog();

        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        if (type == 2040) {
            // The cast requires the type-2040 result to be a PayRuleEntity.
            payRuleEntity = (PayRuleEntity) jsonObject;
        } else if (type == 2142) {
            Intent intent = new Intent(mContext, EventAssignActivity.class);
            // A total of 200.0 gives total_token "-200.0". The tip shows payAmount as computed
            // from the last edit.
            intent.putExtra("tip", "您还需支付给商家MOP$ " + payAmount);
            intent.putExtra("total_token", "-" + totalAmount);
            startActivity(intent);
            // Finishing here means going back from the next screen does not return to this form.
            finish();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        if (type == 2142) {
            try {
                // errorMsg must be JSON text with a "msg" field. Any exception in this block,
                // including a null rule, means no dialog is shown.
                String infoTxt = JSON.parseObject(errorMsg.toString()).getString("msg");
                TokenPayErrorDialog tokenPayErrorDialog = new TokenPayErrorDialog(this, new DialogOnClickListener() {
                    @Override
                    public void onDialogClick(View view, Object... objects) {
                        objects[0].toString();
                        showLoadingDialog();
                    }
                });
                // The error dialog repeats the confirmation title and token text, and adds the
                // server message with a retry suffix.
                tokenPayErrorDialog.setInfo("向" + String.format("%s支付Token", payRuleEntity.getShopName()), txt_token.getText().toString(), infoTxt + "，请重试");
                tokenPayErrorDialog.showDialog();
            } catch (Exception e) {
            }
        }
    }
}
