/*
 * Lets the user pick an area code from a radio group and hands the choice to the listener. Confirm
 * looks up the checked radio button, sends its tag as a string, and then closes the dialog. There
 * is no separate cancel button; only the dialog's default cancelling applies.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.norvevio.commonlib.widget.XRadioGroup;
import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

/**
 * 更多地区代码
 */
public class MoreAreaCodeDialog extends Dialog {
    private Context mContext;
    private DialogOnClickListener mListener;
    private XRadioGroup  xRadioGroup;
    private RadioButton id_china,id_hongkong,id_taiwan,id_macau;
    /**
     * Public, but assigned in onCreate, so it is null until the dialog has been shown once.
     */
    public  Button btn_sure;

    public MoreAreaCodeDialog(Context context) {
        super(context, R.style.dialogs);
        this.mContext = context;
    }

    public MoreAreaCodeDialog(Context context, DialogOnClickListener listener) {
        this(context);
        this.mListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.more_list_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        xRadioGroup = (XRadioGroup) view.findViewById(R.id.id_radioGroup);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selection when confirm is tapped. A button must be checked and must
                // carry a tag in the layout, because the lookup and toString are used without null
                // checks.
                RadioButton  radioButton = (RadioButton) xRadioGroup.
                        findViewById(xRadioGroup.getCheckedRadioButtonId());
                // The listener receives the tag text, not the button's label.
                String  tag = radioButton.getTag().toString();
                if (mListener!=null){
                    mListener.onDialogClick(v, tag);
                }
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        if (null != this && this.isShowing()) {
            this.dismiss();
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

}
