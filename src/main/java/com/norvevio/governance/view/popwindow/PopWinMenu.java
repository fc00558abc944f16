package com.norvevio.governance.view.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small drop-down menu with two entries, "编辑" and "删除". A tap hands the listener the
 * entry's key, "edit" or "delete"; the menu itself stays open until the listener dismisses it.
 * Callers may restyle the second entry through im_close and txt_delete. While the menu is open
 * the activity window may be dimmed with setBackgroundAlpha; closing it brings the window back.
 */
public class PopWinMenu extends PopupWindow {

    public ImageView im_edit;
    public TextView txt_edit;
    public ImageView im_close;
    public TextView txt_delete;
    private View mCardView;
    private Activity mActivity;
    private OnClickListener mListener;

    public PopWinMenu(Activity activity, OnClickListener listener) {
        super(activity);
        mActivity = activity;
        mListener = listener;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        im_edit = new ImageView(activity);
        im_edit.setImageResource(android.R.drawable.ic_menu_edit);
        txt_edit = new TextView(activity);
        txt_edit.setText("编辑");
        im_close = new ImageView(activity);
        im_close.setImageResource(android.R.drawable.ic_menu_delete);
        txt_delete = new TextView(activity);
        txt_delete.setText("删除");
        root.addView(createItem(im_edit, txt_edit, "edit"));
        root.addView(createItem(im_close, txt_delete, "delete"));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(mActivity, 1f);
            }
        });
    }

    /**
     * The card view this menu acts on; null while the menu is not tied to a card.
     */
    public View getCardView() {
        return mCardView;
    }

    /**
     * Dims (alpha below 1) or restores (1) the activity's window behind the menu.
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private View createItem(ImageView icon, TextView text, final String key) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(mActivity);
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (10 * density);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        int iconSize = (int) (18 * density);
        item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        text.setTextSize(14);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(padding, 0, 0, 0);
        item.addView(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v, key);
                }
            }
        });
        return item;
    }

    public interface OnClickListener {
        void onClick(View view, Object object);
    }
}
