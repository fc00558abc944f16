/*
 * Wraps a PopupWindow whose layout, size and outside-click behavior come from subclass hooks, and
 * dims the host Activity while it shows. init() must run before showAsDropDown, showAtLocation or
 * dismiss, since it creates the PopupWindow those calls use. Each show call sets the Activity
 * window alpha to 0.4, and the dismiss listener set in init() restores it to 1, so the dimming is
 * undone however the popup closes.
 */
package com.norvevio.commonlib.widget;

import android.app.Activity;
import android.support.annotation.CallSuper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow的常用方法.
 */
public abstract class BasePopWindow {
    protected Activity context;
    protected View rootView;
    private PopupWindow popupWindow;

    public BasePopWindow(Activity context) {
        this.context = context;
    }

    /**
     * 初始化方法
     */
    @CallSuper
    public void init() {
        // Subclasses that override init() must call super. It builds the window, inflates
        // getLayoutId() with no parent and calls initViewAndData() last, so rootView is ready
        // there.
        popupWindow = new PopupWindow(context);
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        popupWindow.setContentView(rootView);
        popupWindow.setWidth(getWidth());
        popupWindow.setHeight(getHeight());
        if (isClickOutsideCancelable()) {
            //这句话，让popupWindow获得焦点
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            // Returns true for both the down and the up event of the back key, so the key is
            // consumed in both phases; every other key is passed on.
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean flag = false;
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                        flag = true;
                    }
                    return flag;
                }
            });
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpaha(context, 1f);
            }
        });
        initViewAndData();
    }

    /**
     * 以下拉方式显示
     *
     * @param dropedDownView pop出现的位置，相对dropedDownView而言；
     * @param xOff           x的偏差
     * @param yOff           y的偏差
     */
    @CallSuper
    public void showAsDropDown(View dropedDownView, int xOff, int yOff) {
        backgroundAlpaha(context, 0.4f);
        popupWindow.showAsDropDown(dropedDownView, xOff, yOff);
    }

    /**
     * 设置出现的位置
     *
     * @param parent           父view
     * @param gravity          显示的位置
     * @param x                x的偏差
     * @param y                y的偏差
     */
    @CallSuper
    public void showAtLocation(View parent, int gravity, int x, int y) {
        backgroundAlpaha(context, 0.4f);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    protected abstract void initViewAndData();

    protected abstract int getLayoutId();

    /**
     * 宽高.
     *
     * @return 宽度具体对应的值
     * @see android.view.ViewGroup.LayoutParams
     */
    protected abstract int getWidth();

    protected abstract int getHeight();

    /**
     * 是否点外部自动关闭.
     *
     * @return boolean
     */
    protected abstract boolean isClickOutsideCancelable();


    /**
     * 设置背景的透明度
     *
     * @param context 上下文
     * @param bgAlpha 0~1的透明度
     */
    public void backgroundAlpaha(Activity context, float bgAlpha) {
        // This changes the alpha of the whole Activity window, not just the area behind the popup.
        // FLAG_DIM_BEHIND is added on every call and is not cleared here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * dismiss popup
     */
    public void dismiss() {
        popupWindow.dismiss();
    }
}
