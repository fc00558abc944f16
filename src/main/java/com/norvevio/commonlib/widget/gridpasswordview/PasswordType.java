package com.norvevio.commonlib.widget.gridpasswordview;

/**
 * 密码输入框键盘类型
 **/
public enum PasswordType {
    NUMBER,         //数字键盘
    TEXT,           //英文键盘
    TEXTVISIBLE,    //英文可见
    TEXTWEB,        //html式
    /**
     * NULL is an enum constant name here, not a null reference.
     */
    NULL            //无输入类型
}
