/*
 * Tests the person list screen: its area popup, its filter popup and its search screen, each
 * narrowing the rows shown, and a row click that starts the person's detail with the row's id and
 * isManage "Y". The column helper reads one TextView from each row view currently attached to a
 * RecyclerView, and popup fetches the latest popup window from the application shadow. A
 * RecyclerView keeps child views only for rows that are laid out, so every check sees the visible
 * rows, not the full data set.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.pickArea;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.ui.activity.PersonManageDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Browse persons by area and filters, and search them by name. */
@RunWith(RobolectricTestRunner.class)
public class PersonManageActivityTest {

    private PersonManageActivity mActivity;
    /**
     * The person list's rows, which setUp waits on until the first page has loaded.
     */
    private RecyclerView mRows;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        mActivity = Robolectric.buildActivity(PersonManageActivity.class).setup().get();
        mRows = mActivity.findViewById(R.id.list_recycler);
        // Each test starts only after at least one row has arrived from the server.
        waitUntil(() -> mRows.getChildCount() > 0);
    }

    /**
     * Rows without the view are skipped, so an index in this list matches the child index only
     * while every row has that view, as the tests' indexOf calls assume.
     */
    private static List<String> column(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(id) != null) {
                texts.add(text(rows.getChildAt(i), id));
            }
        }
        return texts;
    }

    private PopupWindow popup() {
        // Returns only the most recent popup, so it is called right after the click that shows the
        // one wanted.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void areaAndFiltersNarrowTheListAndARowOpensThePerson() throws Exception {
        mActivity.findViewById(R.id.ll_area).performClick();
        // pickArea answers the area popup with the estate and its all-phases choice; the label
        // updates at once, while the rows reload later.
        pickArea(popup().getContentView(), "阳光花园", "全部分期");
        assertEquals("阳光花园", text(mActivity.getWindow().getDecorView(), R.id.txt_area));
        // The wait needs both a person from the chosen area and the absence of one from elsewhere,
        // so a stale list cannot pass it.
        waitUntil(() -> column(mRows, R.id.txt_name).contains("冯磊") && !column(mRows, R.id.txt_name).contains("王建国"));
        assertTrue(column(mRows, R.id.txt_name).contains("蒋敏"));

        mActivity.findViewById(R.id.ll_filters).performClick();
        View filters = popup().getContentView();
        ViewGroup types = filters.findViewById(R.id.tg_household);
        ViewGroup marks = filters.findViewById(R.id.tg_person_flag);
        // The six mark tags load asynchronously and must be present before one is clicked.
        waitUntil(() -> marks.getChildCount() == 6);
        // Picks the second household type and the fifth mark; afterwards every visible row's type
        // must be 租客.
        types.getChildAt(1).performClick();
        marks.getChildAt(4).performClick();
        filters.findViewById(R.id.txt_sure).performClick();
        // Confirming the filters closes the popup.
        assertFalse(popup().isShowing());
        waitUntil(() -> !column(mRows, R.id.txt_name).contains("冯磊"));
        // The filter label takes the main color while filters are applied.
        assertEquals(mActivity.getResources().getColor(R.color.main_color), ((TextView) mActivity.findViewById(R.id.txt_filter)).getCurrentTextColor());
        assertTrue(column(mRows, R.id.txt_name).contains("蒋敏"));
        for (String type : column(mRows, R.id.txt_type)) {
            assertEquals("租客", type);
        }

        // The position in the name column is used as the child index of that row.
        int row = column(mRows, R.id.txt_name).indexOf("蒋敏");
        mRows.getChildAt(row).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonManageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("6011", intent.getStringExtra("id"));
        // Rows open the detail with isManage "Y", the same as rows opened from search.
        assertEquals("Y", intent.getStringExtra("isManage"));
    }

    @Test
    public void searchNeedsANameAndFindsThePersonsWithIt() throws Exception {
        mActivity.findViewById(R.id.rl_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PersonManageSearchListActivity search = Robolectric.buildActivity(PersonManageSearchListActivity.class, intent).setup().get();
        RecyclerView rows = search.findViewById(R.id.recycler_ist);

        search.findViewById(R.id.right_rl).performClick();
        // Searching with an empty name is refused with a toast and starts no request.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.ed_name)).setText("王");
        search.findViewById(R.id.right_rl).performClick();
        // At least two matches are awaited; every visible name must contain the query.
        waitUntil(() -> column(rows, R.id.txt_name).size() >= 2);
        assertTrue(column(rows, R.id.txt_name).contains("王建国"));
        assertTrue(column(rows, R.id.txt_name).contains("王小明"));
        for (String name : column(rows, R.id.txt_name)) {
            assertTrue(name.contains("王"));
        }
        rows.getChildAt(column(rows, R.id.txt_name).indexOf("王小明")).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonManageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row chosen by name must start the detail for its own id, 6003.
        assertEquals("6003", detail.getStringExtra("id"));
        assertEquals("Y", detail.getStringExtra("isManage"));
    }
}
