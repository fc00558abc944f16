/*
 * Shows a modal consent dialog whose body text holds two tappable links, each opening
 * ServiceActivity with a different "target" address, and stores the user's answer through
 * XUtil.saveACache under "is_agree_data"/"is_agree" as "Y" or "N". The constructors only keep the
 * Activity and an optional listener; the views are looked up in onCreate, so changeStatus and
 * getConfirm work only after the dialog has been created, which the first showDialog does.
 * Declining also asks ActivityUiManager to finish every activity and exit before the listener
 * hears code 0, while agreeing just closes and reports code 1.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.ui.activity.ServiceActivity;
import com.norvevio.governance.utils.ActivityUiManager;
import com.norvevio.governance.utils.XUtil;

/**
 *  协议对话框
 */
public class ProtocolDialog extends Dialog {

    /**
     * Used as the inflation context, as the source of the WindowManager for sizing, and to start
     * ServiceActivity from the link spans, which is why an Activity is required rather than any
     * Context.
     */
    private Activity mActivity;

    private TextView title;

    TextView txtContent;

    /**
     * Stays null when the one-argument constructor is used; both button handlers check it before
     * calling.
     */
    private DialogOnClickListener mListener;

    private Button cancle,confirm;

    public ProtocolDialog(Activity context) {
        super(context, R.style.dialogs);
        this.mActivity=context;
    }

    public ProtocolDialog(Activity context, DialogOnClickListener listener) {
        this(context);
        this.mListener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view= LayoutInflater.from(mActivity).inflate(R.layout.protocol_dialog,null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view){
        // Sizes the window from the display: on a 1080x1920 screen the dialog gets width 810
        // (1080*0.75) and height 960 (1920*0.5), and the int casts drop any fraction.
        int screenWith=mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight=mActivity.getWindowManager().getDefaultDisplay().getHeight();
        Window dialogWindow =getWindow();
        WindowManager.LayoutParams params=dialogWindow.getAttributes();
        params.width= (int) (screenWith*0.75);
        params.height= (int) (screenHeight*0.5);
        dialogWindow.setAttributes(params);
        // Together with setCancelable(false), this blocks outside taps and the back key, so the
        // user cannot leave the dialog without pressing one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        confirm= (Button)view.findViewById(R.id.confirm);
        cancle= (Button)view.findViewById(R.id.cancel);
        title= (TextView)view.findViewById(R.id.title);
        txtContent= (TextView)view.findViewById(R.id.txt_content);
        txtContent.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusal is written as "N" first, then the dialog closes and every activity is
                // finished; the listener runs last with code 0, after the exit has been requested.
                XUtil.saveACache("is_agree_data","is_agree","N");
                closeDialog();
                ActivityUiManager.getInstance().finishAllActivityAndExit();
                if(mListener!=null){
                    mListener.onDialogClick(v,0);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is written as "Y"; unlike cancel the app keeps running, and the
                // listener gets code 1.
                XUtil.saveACache("is_agree_data","is_agree","Y");
                closeDialog();
                if(mListener!=null){
                    mListener.onDialogClick(v,1);
                }
            }
        });

    }



    /**
     * An empty string keeps that view's current text; a null argument throws because isEmpty is
     * called on it; title, confirm and cancle must already exist from onCreate.
     */
    public void changeStatus(String titleName,String confirmName,String cancelName){
        if(!titleName.isEmpty()){
            title.setText(titleName);
        }
        if(!confirmName.isEmpty()){
            confirm.setText(confirmName);
        }
        if(!cancelName.isEmpty()){
            cancle.setText(cancelName);
        }
    }

    // 关闭dialog
    public void closeDialog() {
        if (this != null) {
            // Dismisses only when visible, so calling it twice or before the dialog is shown does
            // nothing.
            if (isShowing()) {
                dismiss();
            }
        }
    }

    // 显示dialog
    public void showDialog() {
        // The first show also runs onCreate, which builds the views that changeStatus and
        // getConfirm rely on.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Returns null until onCreate has run.
     */
    public Button getConfirm(){
        return confirm;
    }

    private SpannableString getClickableSpan(){
        String str= "感谢您使用本App！\n我们非常重视您的个人信息和隐私保护。为了保障您的个人权益，请在使用本产品前，务必审慎阅读《用户服务协议》与《隐私政策说明》内的所有条款。若您同意，请点击“同意”并开始使用。";
        SpannableString spannableString = new SpannableString(str);
        // Hard-coded character offsets into str, end exclusive: each link covers 8 characters
        // (63-55 and 72-64), so any edit to the text before or inside a link needs both pairs
        // recomputed.
        int start =55, end = 63;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the first link opens ServiceActivity with Url.GET_PROTOCOL in the
                // "target" extra; the second link does the same with the privacy policy address.
                Intent intent = new Intent(
                        mActivity,
                        ServiceActivity.class);
                intent.putExtra("target",
                        Url.GET_PROTOCOL);//使用协议
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the underline a ClickableSpan would otherwise draw; the link color
                // comes from the ForegroundColorSpan set over the same range.
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second range starts one character after the first ends, so index 63 belongs to
        // neither link.
        int start2 =64, end2 = 72;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(
                        mActivity,
                        ServiceActivity.class);
                intent.putExtra("target",
                        Url.GET_PRIVACYPOLICY_PROTOCOL);//隐私政策
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.main_color)), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

    }
}
