/*
 * Shows the user's electronic voting-rights status and lets them start an application. If the
 * VotingRights flag is "Y", it shows a submitted message with the description and only a close
 * link. Any other flag shows the name with confirm and cancel buttons. Confirm opens a
 * MyConfirmDialog and closes this one. The listener set through setDialogOnClickListener is called
 * only when that second dialog reports a click on a view with id confirm. The views exist only
 * after onCreate, so changeStatus and changeColor must follow showDialog.
 */
package com.norvevio.governance.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

public class VotePowerDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView name;
    private TextView title;
    private TextView close;
    /**
     * Public so callers can reach the buttons directly; they are null until onCreate has run.
     */
    public Button mConfirm, mCancel;
    private VotingRights votingRights;
    private LinearLayout ll_button;
    /**
     * Must be set through setDialogOnClickListener before the user confirms in the follow-up
     * dialog, or the forwarded call throws NullPointerException.
     */
    private DialogOnClickListener mListener;

    public VotePowerDialog(Context context) {
        super(context, R.style.dialogs);
        mContext = context;
    }

    public VotePowerDialog(Context context, VotingRights votingRights) {
        super(context, R.style.dialogs);
        mContext = context;
        this.votingRights = votingRights;
    }

    public void setDialogOnClickListener(DialogOnClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.vote_power_dialog, null);
        setContentView(view);
        initView(view);

    }

    private void initView(View view) {
        mConfirm = (Button) view.findViewById(R.id.confirm);
        mCancel = (Button) view.findViewById(R.id.cancel);
        name = (TextView) view.findViewById(R.id.name);
        title =  (TextView) view.findViewById(R.id.title);
        ll_button = (LinearLayout) view.findViewById(R.id.ll_button);
        close = (TextView) view.findViewById(R.id.close);
        mCancel.setOnClickListener(this);
        close.setOnClickListener(this);
        mConfirm.setOnClickListener(this);

        // With no VotingRights, the texts and the visibility of the button row and close link stay
        // as the layout defines them.
        if (votingRights != null) {
            // Only the exact string "Y" counts as already applied; null or any other value takes
            // the apply branch.
            if ("Y".equals(votingRights.getIsApplyVotingRights())) {
                title.setText("您的申请已经成功提交");
                name.setText(votingRights.getDesc());
                ll_button.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
            }else{
                name.setText(votingRights.getName());
                ll_button.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // One handler serves all three views by comparing the clicked view against the stored
        // fields.
        if (view == mCancel || view == close) {
            closeDialog();
        }else if(view == mConfirm){
            // The stored context is cast to Activity, so a dialog built with a non-Activity
            // context throws ClassCastException here.
            MyConfirmDialog myConfirmDialog = new MyConfirmDialog((Activity) mContext, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... obj) {
                    // Filters the second dialog's clicks so the caller hears only the confirm
                    // button, receiving that dialog's view and arguments.
                    if(view.getId() == R.id.confirm){
                        mListener.onDialogClick(view,obj);
                    }
                }
            });
            myConfirmDialog.showDialog();
            // Empty label strings leave the second dialog's button texts unchanged and only set
            // its title.
            myConfirmDialog.changeStatus("申请为电子投票表决业主", "", "");
            closeDialog();
        }
    }

    /**
     * 动态改变button name
     */
    public void changeStatus(String titleName, String leftName, String rightName){
        // An empty argument keeps the current text; for example changeStatus("A", "", "OK") sets
        // the name to "A", leaves confirm as is and renames cancel to "OK". A null argument throws
        // NullPointerException.
        if (!titleName.isEmpty()) {
            name.setText(titleName);
        }
        if (!leftName.isEmpty()) {
            mConfirm.setText(leftName);
        }
        if (!rightName.isEmpty()) {
            mCancel.setText(rightName);
        }
    }

    /**
     * 动态改变button color
     */
    public void changeColor(int left, int right){
        // Arguments are color resource ids resolved through the context's resources, not color
        // values.
        mConfirm.setTextColor(mContext.getResources().getColor(left));
        mCancel.setTextColor(mContext.getResources().getColor(right));
    }


    public void closeDialog() {
        if (this.isShowing()) {
            dismiss();
        }
    }

    public void showDialog() {
        if (!this.isShowing()) {
            show();
        }
    }


    /**
     * Holds the status shown by the dialog: the apply flag that selects the layout branch, the
     * name shown before applying and the description shown after.
     */
    public static class VotingRights{
        private String isApplyVotingRights;

        private String name;
        private String desc;

        public void setIsApplyVotingRights(String isApplyVotingRights) {
            this.isApplyVotingRights = isApplyVotingRights;
        }

        public String getIsApplyVotingRights() {
            return isApplyVotingRights;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
