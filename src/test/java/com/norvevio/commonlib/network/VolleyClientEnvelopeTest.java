/*
 * Feeds literal response bodies straight into VolleyClient.convertJsonToObject and checks which
 * callback gets what. The assertions read the result slots right after answer() returns, so the
 * test relies on the callback running before convertJsonToObject returns. Success hands on data,
 * failure hands on the raw body, a body without success passes through whole, and non-JSON fails.
 */
package com.norvevio.commonlib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The envelope rules every request's answer goes through. */
@RunWith(RobolectricTestRunner.class)
public class VolleyClientEnvelopeTest {

    /**
     * Slot 0 holds the last onSuccess object and slot 1 the last onFail object.
     */
    private final Object[] mResult = new Object[2];

    private void answer(String body) {
        // Both slots are cleared first, so a test that sends two bodies never reads a value left
        // over from the first.
        mResult[0] = null;
        mResult[1] = null;
        Context context = RuntimeEnvironment.getApplication();
        new VolleyClient(context).convertJsonToObject(context, 1, body, new HttpResultCallBack() {
            @Override
            public void onSuccess(int type, Object responseObject) {
                mResult[0] = responseObject;
            }

            @Override
            public void onFail(int type, Object errorObject) {
                mResult[1] = errorObject;
            }
        });
    }

    @Test
    public void successHandsOnTheDataWhateverItsShape() {
        answer("{\"success\":true,\"code\":0,\"msg\":\"成功\",\"message\":\"成功\",\"data\":[{\"id\":1}]}");
        // An array under data arrives as a fastjson JSONArray, so the id 1 of its first element
        // can be read back.
        assertEquals(1, ((JSONArray) mResult[0]).getJSONObject(0).getIntValue("id"));

        answer("{\"success\":true,\"code\":0,\"msg\":\"成功\",\"message\":\"成功\",\"data\":\"42\"}");
        // A string under data comes through as that same String.
        assertEquals("42", mResult[0]);
    }

    @Test
    public void failureHandsOnTheRawBody() {
        String body = "{\"success\":false,\"code\":1,\"msg\":\"用户名或密码不正确\",\"message\":\"用户名或密码不正确\",\"data\":null}";
        answer(body);
        assertNull(mResult[0]);
        // On success false the callback gets the whole body text, not just msg.
        assertEquals(body, mResult[1]);
    }

    @Test
    public void bodyWithoutSuccessPassesThroughAndNonJsonFails() {
        answer("{\"html\":1}");
        // A JSON object that lacks success goes to onSuccess as the unchanged body string.
        assertEquals("{\"html\":1}", mResult[0]);

        answer("<html>");
        // Text that is not JSON reaches onFail with a message that mentions parse.
        assertTrue(mResult[1].toString().contains("parse"));
    }
}
