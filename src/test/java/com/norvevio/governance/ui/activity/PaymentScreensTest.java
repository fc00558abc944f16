/*
 * Opens the token-payment and payment-password screens directly by intent, without logging in, and
 * checks their input rules and back buttons.
 */
package com.norvevio.governance.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.commonlib.widget.gridpasswordview.GridPasswordView;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Paying a shop in tokens and setting the payment password, opened by intent. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {

    @Test
    public void payWithoutALoadedRuleShowsNoDialog() {
        // Reset so a dialog from an earlier test cannot break the null check below.
        ShadowDialog.reset();
        PayTokenActivity activity = Robolectric.buildActivity(PayTokenActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.ed_amount)).setText("100");
        // With no payment rule loaded, paying 100 opens no dialog at all.
        activity.findViewById(R.id.btn_pay).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The left header button finishes the screen.
        activity.findViewById(R.id.left_rl).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passwordGridTakesSixDigits() {
        SetPayPassWordActivity activity = Robolectric.buildActivity(SetPayPassWordActivity.class).setup().get();
        GridPasswordView grid = activity.findViewById(R.id.gpv_length);

        ((EditText) ((LinearLayout) grid).getChildAt(0)).setText("1234567");
        assertEquals("123456", grid.getPassWord());
        // Child 6 shows the mask character rather than the digit.
        assertEquals("●", ((TextView) grid.getChildAt(6)).getText().toString());
        // btn_next leaves the screen open.
        activity.findViewById(R.id.btn_next).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.im_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
