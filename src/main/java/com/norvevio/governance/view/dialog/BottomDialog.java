/*
 * Builds its whole layout in code when the dialog is created: two full-width white text rows
 * stacked in a light grey column. It then turns the window into a borderless full-width strip
 * pinned to the bottom edge. The listener is given at construction, so nothing else has to be
 * called before show().
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.governance.interf.DialogOnClickListener;

/**
 * Sheet at the bottom of the screen with "保存图片" and "取消". Saving only notifies the listener
 * (with the tapped view), which closes the dialog itself; cancelling closes it.
 */
public class BottomDialog extends Dialog {

    /**
     * Used to build the views and to read the screen density in onCreate and createItem.
     */
    private Context mContext;
    private DialogOnClickListener mListener;

    public BottomDialog(Context context, DialogOnClickListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, as Android rejects window features requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout contentView = new LinearLayout(mContext);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView save = createItem("保存图片");
        TextView cancel = createItem("取消");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.addView(save, params);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // An 8 dp gap above the cancel row, 16 px at density 2; the grey column background shows
        // through it as a divider.
        cancelParams.topMargin = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        contentView.addView(cancel, cancelParams);
        setContentView(contentView);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping save does nothing and the dialog stays open.
                if (mListener != null) {
                    mListener.onDialogClick(v);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The transparent background drops the default dialog frame, and MATCH_PARENT lets the
        // sheet span the screen's width.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createItem(String text) {
        TextView item = new TextView(mContext);
        // 15 dp on every side, e.g. 45 px at density 3; the text size set below is in sp.
        int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setBackgroundColor(Color.WHITE);
        item.setText(text);
        return item;
    }
}
