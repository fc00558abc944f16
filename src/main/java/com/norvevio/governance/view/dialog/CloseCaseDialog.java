/*
 * Collects a case-closing decision: whether to close, whether to assign when not closing, and a
 * required opinion text. Two radio groups update the isClose and isAssign strings from the checked
 * button's tag, and the first group also shows or hides the assignment block. On the operate tap,
 * the current values are packed into an EventCloseInfo and handed to the listener, and then the
 * dialog closes. The public view fields are null until onCreate has run.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvevio.commonlib.widget.XRadioGroup;
import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.model.entity.EventCloseInfo;
import com.norvevio.governance.utils.Toaster;

public class CloseCaseDialog extends Dialog {
    public TextView txt_operate;
    public XRadioGroup rd_group, rd_assign;
    private Context mContext;
    public EditText ed_suggest;
    private DialogOnClickListener dialogOnClickListener;
    /**
     * Holds the tag of the checked close option. It starts as "Y", so a submit with no radio
     * change still reports closing. Its possible values are whatever tags the layout's radio
     * buttons carry.
     */
    private String isClose = "Y";
    /**
     * Sent only when isClose is "N". It keeps its last selection even if the user switches back to
     * closing.
     */
    private String isAssign = "Y";
    public LinearLayout ll_assign;

    public CloseCaseDialog(Context context, DialogOnClickListener listener) {
        super(context, R.style.dialogs);
        this.dialogOnClickListener = listener;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.close_case_dialog,
                null);
        setContentView(contentView);
        initView(contentView);
    }

    private void initView(View contentView) {
        txt_operate = (TextView) contentView.findViewById(R.id.txt_operate);
        ed_suggest = (EditText) contentView.findViewById(R.id.ed_suggest);
        rd_group = (XRadioGroup) contentView.findViewById(R.id.rd_group);
        rd_assign = (XRadioGroup) contentView.findViewById(R.id.rd_assign);
        ll_assign = (LinearLayout) contentView.findViewById(R.id.ll_assign);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // MATCH_PARENT widens the dialog window to the parent's width instead of the theme's
        // default width.
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);

        txt_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty opinion shows a toast and keeps the dialog open; nothing is sent.
                if (TextUtils.isEmpty(ed_suggest.getText())) {
                    Toaster.showLong(mContext, "请输入结案意见");
                } else {
                    EventCloseInfo eventCloseInfo = new EventCloseInfo();
                    eventCloseInfo.setIsCloseFlag(isClose);
                    // Example: close tag "Y" sends only the close flag and the opinion. Tag "N"
                    // also sends the assign flag, which defaults to "Y" if that group was never
                    // touched.
                    if ("N".equals(isClose)) {
                        eventCloseInfo.setIsAssignFlag(isAssign);
                    }
                    eventCloseInfo.setOpinion(ed_suggest.getText().toString());
                    dialogOnClickListener.onDialogClick(v, eventCloseInfo);
                    closeDialog();
                }
            }
        });
        rd_group.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Finds the checked button by id. Each button must carry a tag, or
                // getTag().toString() throws.
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                isClose = rb.getTag().toString();
                // Any tag other than "Y" reveals the assignment options.
                if ("Y".equals(rb.getTag().toString())) {
                    ll_assign.setVisibility(View.GONE);
                } else {
                    ll_assign.setVisibility(View.VISIBLE);
                }
            }
        });

        rd_assign.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);
                isAssign = rb.getTag().toString();
            }
        });
    }

    public void closeDialog() {
        if (isShowing()) {
            this.dismiss();
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            this.show();
        }
    }

}
