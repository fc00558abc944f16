/*
 * Robolectric tests of MainActivity: open logs a user in and builds the activity, whose fragments
 * are found by the tags "home", "airServiceFragment" and "me". The tests cover the home tab's
 * message cards and notice marquee, the switch to the find tab, the login redirect from the mine
 * tab, the language switch that recreates the activity, and the camera permission flow before the
 * QR scanner. tearDown pauses, stops and destroys the activity each test built.
 */
package com.norvevio.governance.ui.activity;

import static android.os.Looper.getMainLooper;
import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewState;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.fragment.HomeFragment;
import com.norvevio.governance.ui.fragment.HouseAddFragment;
import com.norvevio.governance.utils.SpUtil;
import com.norvevio.governance.view.qrcode.view.QRCodeCaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/** The tabbed main screen (its mine tab: MeSettingFragmentTest), the language switch and the QR scan button of its home tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept because the language test needs the recreated activity it returns,
     * and tearDown needs it too.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @After
    public void tearDown() {
        // MainActivity's layout listener must not outlive the test
        mController.pause().stop().destroy();
    }

    private void open(String user) throws Exception {
        AppTestSupport.login(user);
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
    }

    private View home() {
        // Looked up by tag each time, since a recreated activity has a new home fragment.
        return mActivity.getSupportFragmentManager().findFragmentByTag("home").getView();
    }

    @Test
    public void homeTabShowsMessageCardsAndTheMarqueeAndTheFindTabOpens() throws Exception {
        // This user's home tab gets 2 message cards and 4 notices in the marquee.
        open("13800000003");
        ViewGroup cards = home().findViewById(R.id.ll_msg_card);
        ViewGroup marquee = home().findViewById(R.id.upview);
        waitUntil(() -> cards.getChildCount() == 2 && marquee.getChildCount() == 4);
        assertEquals("人员信息待核实", ((TextView) cards.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        // A card opens PersonDetailActivity with its MessageInfo, referencing 7002, and the
        // helpers of PersonDetailActivityTest read its person and house pages.
        cards.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7002", ((MessageInfo) intent.getSerializableExtra("messageInfo")).getReferenceId());
        PersonDetailActivity detail = Robolectric.buildActivity(PersonDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.getSupportFragmentManager().getFragments().size() >= 2
                && PersonDetailActivityTest.text(PersonDetailActivityTest.page(detail, 0), R.id.txt_name).length() > 0);
        assertEquals("何军", PersonDetailActivityTest.text(PersonDetailActivityTest.page(detail, 0), R.id.txt_name));
        assertEquals("幸福小区/一期/1栋/2单元/102室", PersonDetailActivityTest.text(PersonDetailActivityTest.page(detail, 1), R.id.txt_house));

        // the newest unread notice: marked read on the server, then opened as its page
        View notice = marquee.getChildAt(0);
        TextView title = notice.findViewById(R.id.txt_title);
        assertEquals("《隐私政策》已更新，点击查看全文。", title.getText().toString());
        // A visible txt_msg_tip marks the notice as unread, and it hides once the click has marked
        // it read on the server.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.txt_msg_tip).getVisibility());
        title.performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("target").endsWith("/governance/api/common/help/privacy_policy.html"));
        waitUntil(() -> notice.findViewById(R.id.txt_msg_tip).getVisibility() == View.GONE);

        // pulled down, the header goes back once the cards have come
        XRefreshView refresh = home().findViewById(R.id.xRefreshView);
        refresh.startRefresh();
        // The refresh view's state is compared as a string with STATE_COMPLETE.
        waitUntil(() -> XRefreshViewState.STATE_COMPLETE.toString().equals(refresh.mState));

        mActivity.findViewById(R.id.id_ripple_view_life_services).performClick();
        // The life-services button shows HouseAddFragment under the tag "airServiceFragment" and
        // hides the home fragment.
        waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag("airServiceFragment") instanceof HouseAddFragment);
        assertNotNull(mActivity.getSupportFragmentManager().findFragmentByTag("airServiceFragment").getView());
        assertTrue(mActivity.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    @Test
    public void mineTabAsksALoggedOutUserToLogIn() throws Exception {
        open("13800000001");
        // The user is cleared after the activity is built, so the mine button starts LoginActivity
        // and no "me" fragment is added.
        UserInfo.getInstance().clear();
        mActivity.findViewById(R.id.id_ripple_view_mine).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(mActivity.getSupportFragmentManager().findFragmentByTag("me"));
    }

    @Test
    public void languageButtonSwitchesTheAppToEnglishAndBack() throws Exception {
        open("13800000001");
        // The language switch changes the default locale, so the finally block restores the
        // earlier one for later tests.
        Locale before = Locale.getDefault();
        try {
            // each home tab loads 100 ms after it is made; the user taps after that
            ViewGroup first = home().findViewById(R.id.upview);
            waitUntil(() -> first.getChildCount() > 0);
            home().findViewById(R.id.im_language).performClick();
            // The choice is saved under LOCALE_COUNTRY and applied to the application's
            // configuration.
            assertEquals("US", SpUtil.getString(null, Constants.LOCALE_COUNTRY, ""));
            assertEquals(Locale.US, RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);

            // the screen is created again, with one home tab (the restored one) in English
            shadowOf(getMainLooper()).idle();
            // Idling lets the recreation run, after which the controller returns the new activity.
            mActivity = mController.get();
            // Exactly one HomeFragment exists after recreation, the restored one, with English
            // text in it.
            assertEquals(1, mActivity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
            assertTrue(AppTestSupport.findAll(home(), TextView.class).stream().anyMatch(v -> "Grid Governance".equals(v.getText().toString())));
            ViewGroup second = home().findViewById(R.id.upview);
            waitUntil(() -> second.getChildCount() > 0);
            home().findViewById(R.id.im_language).performClick();
            // A second tap switches back to CN and Locale.CHINA.
            assertEquals("CN", SpUtil.getString(null, Constants.LOCALE_COUNTRY, ""));
            assertEquals(Locale.CHINA, RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void scanAsksForTheCameraThenOpensTheScannerThatCloses() throws Exception {
        open("13800000001");
        // Without the camera permission, the first tap only requests it.
        home().findViewById(R.id.btn_scan).performClick();
        shadowOf(getMainLooper()).idle();
        Intent ask = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertEquals(Manifest.permission.CAMERA, ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);

        // Once the permission is granted, the same button starts the scanner for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home().findViewById(R.id.btn_scan).performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeCaptureActivity.class.getName(), intent.getComponent().getClassName());
        QRCodeCaptureActivity scanner = Robolectric.buildActivity(QRCodeCaptureActivity.class, intent).setup().get();
        // Built in this environment, the scanner finishes at once with RESULT_CANCELED.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
    }
}
