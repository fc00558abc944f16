/*
 * Shows or hides the soft keyboard through InputMethodManager, either for a given view or for
 * whichever view currently has focus in an activity.
 */
package com.norvevio.commonlib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {

    //显示软键盘
    public static void openKeyboard(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText,InputMethodManager.SHOW_FORCED);
    }

    //隐藏软键盘
    public static void closeKeyboard(Activity activity) {

        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View focusView = activity.getCurrentFocus();
        // When no view has focus there is nothing to hide, so it returns without calling the
        // manager.
        if (focusView == null) {
            return;
        }
        mInputMethodManager.hideSoftInputFromWindow(focusView.getApplicationWindowToken(), 0);

    }

    /**
     * 隐藏输入法
     */
    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns the manager's hide result, or false when the service is unavailable.
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }
}
