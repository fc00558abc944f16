/*
 * Checks HttpRequestLogin.requestPsdLogin against the local server with the seed user's right and
 * wrong password. The callback fills slot 0 on success and slot 1 on failure. Each test waits
 * until either slot is set, then checks what the login left in SharePreferenceUtil and UserInfo.
 */
package com.norvevio.governance.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestLoginTest {

    private final Object[] mResult = new Object[2];

    private final HttpResultCallBack mCallBack = new HttpResultCallBack() {
        @Override
        public void onSuccess(int ret, Object object) {
            mResult[0] = object;
        }

        @Override
        public void onFail(int ret, Object object) {
            mResult[1] = object;
        }
    };

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // Each test starts from a cleared UserInfo, so the values read afterwards come from the
        // login the test sends.
        UserInfo.getInstance().clear();
    }

    @Test
    public void goodLoginStoresTokenAndUser() throws Exception {
        new HttpRequestLogin(RuntimeEnvironment.getApplication(), mCallBack).requestPsdLogin("13800000001", "abc12345");
        AppTestSupport.waitUntil(() -> mResult[0] != null || mResult[1] != null);

        // If the login fails, the fail body is used as the assertion message, so the server's
        // answer shows in the report.
        assertNull(String.valueOf(mResult[1]), mResult[1]);
        assertNotEquals("", SharePreferenceUtil.get("access_token", ""));
        // user_info is stored as a JSON string; realName is parsed from it to check that the seed
        // user's record was saved.
        assertEquals("张网格", JSON.parseObject((String) SharePreferenceUtil.get("user_info", "")).getString("realName"));
        // The first role of the user held in memory must carry the grid worker's role code.
        assertEquals("role_wgy", UserInfo.getInstance().getUser().getRoleList().get(0).getRoleCode());
    }

    @Test
    public void wrongPasswordFailsWithServerMessageAndStoresNothing() throws Exception {
        new HttpRequestLogin(RuntimeEnvironment.getApplication(), mCallBack).requestPsdLogin("13800000001", "wrong123");
        AppTestSupport.waitUntil(() -> mResult[0] != null || mResult[1] != null);

        assertNull(mResult[0]);
        // The fail object is the raw response body, so msg has to be parsed out of it.
        assertEquals("用户名或密码不正确", JSON.parseObject(mResult[1].toString()).getString("msg"));
        // Both keys read back as the "" default, which shows that the failed login saved neither.
        assertEquals("", SharePreferenceUtil.get("access_token", ""));
        assertEquals("", SharePreferenceUtil.get("user_info", ""));
    }
}
