/*
 * Shows and hides the soft keyboard through the system InputMethodManager. One openKeyboard
 * overload asks to show input for a given EditText, and the other toggles the keyboard.
 * closeKeyboard and hideInputMethod hide it using the window token of the activity's focused view
 * or of a passed view. Each call fetches the manager from the context, so no state is kept between
 * calls.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘相关类，弹出和隐藏
 */

public class KeyBoardUtil {

    /**
     * 打开软键盘
     *
     */
    public static void openKeyboard(Context mContext, EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as closeKeyboard does.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
    }

    public static void openKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows, so calling it while the keyboard is already visible
        // hides it again.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    public static void closeKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (activity.getCurrentFocus() != null) {
            // 窗口中可能没有焦点，所以此判断一定要在此if之内，否则会出现空指针异常
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
        }
    }
    /**
     * 隐藏软键盘
     *
     */
    public static void hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != v) {
            // A null view is ignored, so callers can pass a view that may not exist without
            // checking first.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
