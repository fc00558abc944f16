/*
 * Robolectric tests of the home dashboard: each test logs a user in, builds HomeActivity and waits
 * for its card grid to fill, then clicks cards, pulls to refresh, presses back or checks the
 * update dialog against the version the stub server reports. login must come before openHome, and
 * openHome replaces mActivity and mGrid each time it runs, so earlier references go stale.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.HomeIconAdapter;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The home dashboard and the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity mActivity;
    private RecyclerView mGrid;

    /**
     * Resetting the dialog shadow here means any dialog left from a previous step or test can't be
     * taken for the latest dialog of this one.
     */
    private void login(String name) throws Exception {
        AppTestSupport.login(name);
        ShadowDialog.reset();
    }

    /**
     * Each call builds a fresh HomeActivity and waits until the adapter count and the laid-out
     * child count both equal cards, so findViewHolderForAdapterPosition returns a holder for every
     * card afterwards.
     */
    private void openHome(int cards) throws Exception {
        mActivity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mGrid = mActivity.findViewById(R.id.recycler_ist);
        waitUntil(() -> mGrid.getAdapter().getItemCount() == cards && mGrid.getChildCount() == cards);
    }

    /**
     * Only valid for positions already laid out, which openHome's wait guarantees for every card.
     */
    private String cardName(int position) {
        return ((TextView) mGrid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_des)).getText().toString();
    }

    @Test
    public void gridWorkerSeesProfileAndCardsThatOpenTheirScreens() throws Exception {
        login("13800000001");
        // User 13800000001 gets six cards here, while 13800000002 below gets four.
        openHome(6);

        assertEquals("张网格", ((TextView) mActivity.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("事件上报", cardName(0));
        List<Class<? extends Activity>> screens = Arrays.asList(MyEventListActivity.class, HouseManageListActivity.class,
                PersonManageActivity.class, PersonAuditListActivity.class, VisitViewActivity.class,
                EventManageActivity.class);
        // For card i the click must start screens[i], and building that screen from the started
        // intent checks it does not finish straight away.
        for (int i = 0; i < screens.size(); i++) {
            mGrid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            assertFalse(Robolectric.buildActivity(screens.get(i), intent).setup().get().isFinishing());
        }
        // Each click queued exactly one start, so nothing is left once all six have been consumed.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
    }

    @Test
    public void managerCardOpensEventManagement() throws Exception {
        login("13800000002");
        openHome(4);

        assertEquals("事件管理", cardName(0));
        mGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(EventManageActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(EventManageActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void pullToRefreshReloadsTheCardsAndBackTwiceExits() throws Exception {
        login("13800000001");
        openHome(6);

        ((HomeIconAdapter) mGrid.getAdapter()).clear();
        ((XRefreshView) mActivity.findViewById(R.id.xrefreshview)).startRefresh();
        // The adapter was emptied just before, so getting back to 6 items can only come from the
        // refresh reloading the cards.
        waitUntil(() -> mGrid.getAdapter().getItemCount() == 6);

        // The first back press only shows the toast; the second finishes the activity.
        mActivity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(mActivity.isFinishing());
        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogUntilIgnored() throws Exception {
        login("13800000001");
        // The stub server is shared between tests, so the finally block puts the version back to
        // 1.0.0 for whatever runs next.
        StubServer server = AppTestSupport.server();
        try {
            server.setVersion("1.0.0", "N");
            openHome(6);
            // With 1.0.0 reported, no update dialog is shown.
            assertNull(ShadowDialog.getLatestDialog());

            server.setVersion("1.2.0", "N");
            openHome(6);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Tapping the do-not-remind text stores isRemind as false, and reopening with the same
            // "N" version then shows no dialog.
            dialog.findViewById(R.id.txt_not_remind).performClick();
            assertFalse((boolean) SharePreferenceUtil.get("isRemind", true));
            // The reset is needed so the next assertNull sees only what the third openHome did.
            ShadowDialog.reset();
            openHome(6);
            assertNull(ShadowDialog.getLatestDialog());

            // A "Y" version shows the dialog despite isRemind being false, and that dialog cannot
            // be cancelled.
            server.setVersion("2.0.0", "Y");
            openHome(6);
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
        } finally {
            server.setVersion("1.0.0", "N");
        }
    }
}
