/*
 * Package-private contract for a grid password input: append, delete, clear or set the password,
 * read it back, set or toggle visibility, choose a PasswordType keyboard, and register a change
 * listener.
 */
package com.norvevio.commonlib.widget.gridpasswordview;

interface PasswordView {

    /**
     * 输入密码
     **/
    void appendPassword(String text);

    /**
     * 删除密码
     **/
    void deletePassword();

    void clearPassword();

    String getPassWord();

    void setPassword(String password);

    void setPasswordVisibility(boolean visible);

    void togglePasswordVisibility();

    void setPasswordType(PasswordType type);

    void setOnPasswordChangedListener(GridPasswordView.OnPasswordChangedListener listener);
}
