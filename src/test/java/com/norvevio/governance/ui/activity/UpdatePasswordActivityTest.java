/*
 * Tests UpdatePasswordActivity as opened from the settings screen's change-password row. change
 * types the old password, the new one and its repeat into the three MyEditView fields and taps
 * complete. logIn fills the login form for one fixed account, checks the protocol box and taps
 * login. One test changes a password and proves that only the new one logs in afterwards. The
 * other checks a too-short password, a mismatched pair and a wrong old password.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.view.MyEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change the password, from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    private UpdatePasswordActivity mActivity;

    private void open(String name) throws Exception {
        AppTestSupport.login(name);
        // Settings is built directly after login, without home, only to reach its change-password
        // tap.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_change_pwd).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdatePasswordActivity.class.getName(), intent.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, int field, String text) {
        ((MyEditView) activity.findViewById(field)).getEditText().setText(text);
    }

    private void change(String old, String password, String again) {
        type(mActivity, R.id.edit_psw, old);
        type(mActivity, R.id.edit_new_psw, password);
        type(mActivity, R.id.edit_new_psw_again, again);
        mActivity.findViewById(R.id.btn_complete).performClick();
    }

    /**
     * Always logs in as the account whose password the first test changes.
     */
    private static void logIn(LoginActivity login, String password) {
        type(login, R.id.edit_view_name, "13800000006");
        type(login, R.id.edit_view_pwd, password);
        ((CheckBox) login.findViewById(R.id.txt_protocol)).setChecked(true);
        login.findViewById(R.id.id_btn_login).performClick();
    }

    @Test
    public void newPasswordReplacesTheOldOneAndTheAppLogsOut() throws Exception {
        open("13800000006");

        // A successful change must show the success toast, clear the stored user and open login.
        change("abc12345", "abc67890", "abc67890");

        waitUntil(() -> nextStarted() != null);
        assertEquals(mActivity.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", SharePreferenceUtil.get("user_info", ""));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // After the change the old password must fail with a toast, and the new one must reach
        // home.
        logIn(login, "abc12345");
        waitUntil(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "abc67890");
        waitUntil(() -> nextStarted() != null);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void badPairsSendNothingAndAWrongOldPasswordKeepsTheSession() throws Exception {
        open("13800000005");

        change("abc12345", "abc", "abc");
        // A too-short new password shows the tip in that field's title and no toast, so nothing
        // was sent.
        assertEquals(mActivity.getString(R.string.password_tip),
                ((TextView) mActivity.findViewById(R.id.edit_new_psw).findViewById(R.id.txt_title)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        change("abc12345", "abc67890", "abc67891");
        // Differing new passwords are refused with a toast before any request.
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());

        // The server rejects a wrong old password: the screen stays open, nothing is started and
        // the stored user remains.
        change("abc99999", "abc67890", "abc67890");
        waitUntil(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mActivity.isFinishing());
        assertNull(nextStarted());
        assertNotEquals("", SharePreferenceUtil.get("user_info", ""));
    }
}
