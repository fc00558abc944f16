/*
 * Shows a number counting up from zero inside a dialog and then closes the dialog by itself.
 * show(int) opens the dialog, which on first display inflates the layout in onCreate, and then
 * runs a two-second ValueAnimator whose updates write each value into the text view. When the
 * animation ends, a one-second delayed task on the main-thread handler dismisses the dialog if it
 * is still showing. Calling show(int) again cancels the running count and drops the pending
 * dismiss before starting over, and tapping the content closes the dialog at any time.
 */
package com.norvevio.governance.view.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.interf.DialogOnClickListener;

public class IntegralDialog extends Dialog {
    private Context mContext;
    private DialogOnClickListener mListener;
    private ValueAnimator mAnimator;
    private int mType = -1;
    private TextView mIntegralView;
    /**
     * Main-looper handler that holds the delayed dismiss, so one removeCallbacksAndMessages call
     * can drop it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public IntegralDialog(Context context) {
        super(context, R.style.dialogs);
        this.mContext = context;
    }

    public IntegralDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
    public IntegralDialog(Context context,DialogOnClickListener listener,int type) {
        this(context);
        this.mListener = listener;
        this.mType = type;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_intgral_dialog, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        mIntegralView = (TextView) view.findViewById(R.id.integral_content);
        // Tapping anywhere on the inflated content closes the dialog at once; the timed dismiss
        // later finds it not showing and does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
    }

    public void show(int integral){

        // Zero and negative totals are ignored, and the dialog is not shown.
        if (integral<1){
            return;
        }
        // cancel() on a running ValueAnimator also delivers onAnimationEnd, which posts a delayed
        // dismiss. Clearing the handler right after removes that task too, so the old run cannot
        // close the new one; this order must be kept.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        // show() must come first: on the first call it runs onCreate, which sets the mIntegralView
        // that initContent writes to.
        show();
        initContent(0);
        // For example, show(50) makes the text climb from 0 to 50 over 2000 ms, slowly at both
        // ends, and reach about 25 at the midpoint.
        mAnimator = ValueAnimator.ofInt(0,integral);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (int)animator.getAnimatedValue();
                initContent(value);
            }
        });
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()){
                            dismiss();
                        }
                    }
                },1000);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mAnimator.setDuration(2000);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.start();
    }

    private void initContent(int value) {
        mIntegralView.setText(String.valueOf(value));
    }
}
