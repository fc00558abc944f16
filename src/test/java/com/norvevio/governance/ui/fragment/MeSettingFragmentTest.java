/*
 * Logs in a given user, builds MainActivity, switches to the mine tab and waits until the fragment
 * tagged me holds exactly one child fragment, whose view the tests then inspect. One test follows
 * each row of that page to the screen it starts. The other reads the unread notice from the home
 * tab and checks that the badge on the me page turns from visible to invisible. The controller is
 * kept in a field so tearDown can take the activity through pause, stop and destroy after each
 * test.
 */
package com.norvevio.governance.ui.fragment;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.ui.activity.MainActivity;
import com.norvevio.governance.ui.activity.MessageListActivity;
import com.norvevio.governance.ui.activity.MyCreateActivity;
import com.norvevio.governance.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The "me" page of the main screen's mine tab, and its unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingFragmentTest {

    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @After
    public void tearDown() {
        // MainActivity's layout listener must not outlive the test
        mController.pause().stop().destroy();
    }

    /**
     * The view returned belongs to the single child fragment, not to the me fragment itself. The
     * wait needs the child to be attached first.
     */
    private View openMine(String user) throws Exception {
        AppTestSupport.login(user);
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = mController.get();
        mActivity.findViewById(R.id.id_ripple_view_mine).performClick();
        waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag("me") != null
                && mActivity.getSupportFragmentManager().findFragmentByTag("me").getChildFragmentManager().getFragments().size() == 1);
        Fragment me = mActivity.getSupportFragmentManager().findFragmentByTag("me").getChildFragmentManager().getFragments().get(0);
        return me.getView();
    }

    /**
     * Throws a NullPointerException if the click started nothing, which is how a missing start
     * fails here.
     */
    private String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mePageShowsTheUserAndItsRowsOpenSettingsAndMyCreations() throws Exception {
        View me = openMine("13800000002");
        // The rows are clicked only after txt_count turns visible, that is, after the unread state
        // has loaded.
        waitUntil(() -> me.findViewById(R.id.txt_count).getVisibility() == View.VISIBLE);
        assertEquals("李社区", ((TextView) me.findViewById(R.id.txt_name)).getText().toString());

        me.findViewById(R.id.rl_setting).performClick();
        assertEquals(SettingActivity.class.getName(), started());
        me.findViewById(R.id.id_head_icon).performClick();
        // The avatar leads to the same SettingActivity as the settings row.
        assertEquals(SettingActivity.class.getName(), started());
        me.findViewById(R.id.rl_create).performClick();
        assertEquals(MyCreateActivity.class.getName(), started());
        me.findViewById(R.id.btn_message).performClick();
        assertEquals(MessageListActivity.class.getName(), started());
        me.findViewById(R.id.rl_heat_map).performClick();
        // rl_heat_map is checked only through its toast text.
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badgeGoesOnceTheLastUnreadMessageIsRead() throws Exception {
        View me = openMine("13800000004");
        waitUntil(() -> me.findViewById(R.id.txt_count).getVisibility() == View.VISIBLE);
        // a plain dot, no count
        assertEquals("", ((TextView) me.findViewById(R.id.txt_count)).getText().toString());

        // read it from the home tab's marquee, then come back
        mActivity.findViewById(R.id.id_ripple_view_home).performClick();
        View home = mActivity.getSupportFragmentManager().findFragmentByTag("home").getView();
        ViewGroup marquee = home.findViewById(R.id.upview);
        // The marquee fills after loading, so two children must be present before the first is
        // used.
        waitUntil(() -> marquee.getChildCount() == 2);
        View notice = marquee.getChildAt(0);
        notice.findViewById(R.id.txt_title).performClick();
        // Clicking the notice's title must hide its tip, which marks it as read here.
        waitUntil(() -> notice.findViewById(R.id.txt_msg_tip).getVisibility() == View.GONE);
        mActivity.findViewById(R.id.id_ripple_view_mine).performClick();
        // Back on the mine tab the badge must become INVISIBLE, not GONE, once nothing unread is
        // left.
        waitUntil(() -> me.findViewById(R.id.txt_count).getVisibility() == View.INVISIBLE);
    }
}
