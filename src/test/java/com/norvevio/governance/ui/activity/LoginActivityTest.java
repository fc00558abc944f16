/*
 * Robolectric tests of the login screen: setUp makes sure the stub server is up, clears the stored
 * user and builds LoginActivity. fill types the phone and password, sets the agreement box and
 * taps login in one go. Results are read from the started activity, the toast, the saved
 * preferences and the error shown in each field's title.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.view.MyEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in, and the agreement page from the login screen's agreement links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity mActivity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // Clearing the user singleton keeps a login from an earlier test from leaking into this
        // one.
        UserInfo.getInstance().clear();
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void fill(String name, String password, boolean agree) {
        ((MyEditView) mActivity.findViewById(R.id.edit_view_name)).getEditText().setText(name);
        ((MyEditView) mActivity.findViewById(R.id.edit_view_pwd)).getEditText().setText(password);
        ((CheckBox) mActivity.findViewById(R.id.txt_protocol)).setChecked(agree);
        mActivity.findViewById(R.id.id_btn_login).performClick();
    }

    private String hint(int field) {
        // MyEditView shows its validation message in its txt_title view, which is read here.
        return ((TextView) mActivity.findViewById(field).findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void goodLoginStoresTokensBindsPushAndOpensHome() throws Exception {
        fill("13800000001", "abc12345", true);

        // Waits for both the home intent and the stored flag under key "28" to be set to true.
        waitUntil(() -> nextStarted() != null && (boolean) SharePreferenceUtil.get("28", false));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNotEquals("", SharePreferenceUtil.get("access_token", ""));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        fill("13800000001", "abc99999", true);

        waitUntil(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login starts nothing and saves no user_info.
        assertNull(nextStarted());
        assertEquals("", SharePreferenceUtil.get("user_info", ""));
    }

    @Test
    public void fieldChecksAndAgreementStopTheRequest() {
        // A short phone number, a short password and an unchecked agreement each stop the login
        // before any request, so access_token stays empty.
        fill("1380000", "abc12345", true);
        assertEquals(mActivity.getString(R.string.phone_email_fail), hint(R.id.edit_view_name));

        fill("13800000001", "12345", true);
        assertEquals(mActivity.getString(R.string.password_tip), hint(R.id.edit_view_pwd));

        fill("13800000001", "abc12345", false);
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharePreferenceUtil.get("access_token", ""));
    }

    @Test
    public void agreementLinksOpenTheProtocolPages() {
        TextView protocol = mActivity.findViewById(R.id.txt_protocol);
        Spanned text = (Spanned) protocol.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second clickable span in the agreement text opens ServiceActivity with the privacy
        // policy URL as its target.
        links[1].onClick(protocol);

        assertEquals(ServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(Url.GET_PRIVACYPOLICY_PROTOCOL, nextStarted().getStringExtra("target"));
    }
}
