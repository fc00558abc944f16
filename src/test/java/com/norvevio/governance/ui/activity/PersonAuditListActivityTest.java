/*
 * Checks three audit lists: the waiting list, the history reached by its right header button, and
 * the name search reached by rl_search. setUp builds the waiting list as the logged-in auditor,
 * and follow opens the other two from it. rows reads a list's rows, and open taps one and returns
 * the PersonDetailActivity intent so its id and its isAudit extra can be checked: N for waiting, Y
 * for decided. rows and open are static and take any Activity that has a recycler_ist list, so the
 * other audit tests use them too.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.PersonAuditListAdapter;
import com.norvevio.governance.model.entity.PersonInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The bindings waiting for audit, the audit history, the name search: each list's status filter and its rows. */
@RunWith(RobolectricTestRunner.class)
public class PersonAuditListActivityTest {

    /**
     * The waiting-list screen built in setUp; follow clicks views in its header.
     */
    private PersonAuditListActivity mList;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        mList = Robolectric.buildActivity(PersonAuditListActivity.class).setup().get();
    }

    /** The rows of the screen's list once it has loaded: "name status" each. */
    static List<String> rows(Activity activity) throws Exception {
        // Waits for an adapter and at least one laid-out row, then reads the adapter's whole
        // mList, so rows off screen count too; an empty list never ends the wait.
        RecyclerView list = activity.findViewById(R.id.recycler_ist);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (Object o : ((PersonAuditListAdapter) list.getAdapter()).mList) {
            // Each row is the name, a space and the status description, so a waiting row ends with
            // 待审核.
            rows.add(((PersonInfo) o).getName() + " " + ((PersonInfo) o).getAuditStatus().getDesc());
        }
        return rows;
    }

    /** Taps the row shown at the position and answers the PersonDetailActivity intent it starts. */
    static Intent open(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_ist);
        // Clicks a laid-out child, so the row at that position must be on screen.
        list.getChildAt(position).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Clicks a view of the waiting list, checks that the started intent targets the given screen,
     * and builds that screen from the intent.
     */
    private Activity follow(int viewId, Class<? extends Activity> screen) {
        mList.findViewById(viewId).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void waitingListShowsOnlyTheGridsBindingsToAuditAndOpensThemUndecided() throws Exception {
        List<String> rows = rows(mList);

        // The first waiting row is binding 7001; every row waits for audit, and a person from
        // another grid never appears.
        assertEquals("林晓 待审核", rows.get(0));
        assertTrue(rows.contains("朱宁 待审核"));
        for (String row : rows) {
            assertTrue(row, row.endsWith("待审核"));
            assertFalse(row, row.startsWith("杨帆"));
        }
        TextView house = ((RecyclerView) mList.findViewById(R.id.recycler_ist)).getChildAt(0).findViewById(R.id.txt_house);
        // The house cell joins its place names with slashes, from 幸福小区 down to 202室.
        assertEquals("幸福小区/一期/1栋/1单元/202室", house.getText().toString());
        Intent intent = open(mList, 0);
        assertEquals("7001", intent.getStringExtra("id"));
        assertEquals("N", intent.getStringExtra("isAudit"));
    }

    @Test
    public void historyShowsOnlyDecidedBindingsAndOpensThemDecided() throws Exception {
        Activity history = follow(R.id.right_rl, PersonAuditHistoryListActivity.class);
        List<String> rows = rows(history);

        // The history starts with binding 7005, approved, and no row is still waiting.
        assertEquals("冯磊 审核通过", rows.get(0));
        assertTrue(rows.contains("朱宁 审核不通过"));
        for (String row : rows) {
            assertFalse(row, row.endsWith("待审核"));
        }
        Intent intent = open(history, 0);
        assertEquals("7005", intent.getStringExtra("id"));
        assertEquals("Y", intent.getStringExtra("isAudit"));
    }

    @Test
    public void searchNeedsANameThenFindsItsBindingsOfEveryStatus() throws Exception {
        Activity search = follow(R.id.rl_search, PersonAuditListSearchActivity.class);
        // Searching with an empty name only brings a toast.
        search.findViewById(R.id.right_rl).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.ed_name)).setText("朱宁");
        search.findViewById(R.id.right_rl).performClick();
        List<String> rows = rows(search);

        // The name matches two bindings: the decided one first, opened with isAudit Y, then the
        // waiting one, 7010.
        assertEquals(2, rows.size());
        assertEquals("朱宁 审核不通过", rows.get(0));
        assertEquals("Y", open(search, 0).getStringExtra("isAudit"));
        assertEquals("朱宁 待审核", rows.get(1));
        assertEquals("7010", open(search, 1).getStringExtra("id"));
    }
}
