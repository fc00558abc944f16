/*
 * Holds fixed Chinese user-facing texts, such as a no-network notice, a press-again-to-exit hint
 * and login progress and success messages.
 */
package com.norvevio.governance.constant;

public class TipMsg {

    public static final String ACCOUNT_PWD_IS_EMPTY        = "手机号码或短信验证码不能为空";
    public static final String HTTP_NO_CONNECTION           = "网络未连接";

    public static final String ONCE_MORE_BACK_TO_EXIT       = "再按一次退出程序";

    public static final String LOGINING                      = "正在登录...";
    public static final String LOGIN_SUCCESS                = "登录成功！";

}
