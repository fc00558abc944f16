/*
 * Robolectric tests of house search: setUp opens the house list first, because the search screen
 * is started from that list's search bar and gets its filter through the started intent. A test
 * may set a filter on the list, then call openSearch and search; houses() reads the results from
 * the adapter's data.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.ui.activity.HouseManageListActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.HouseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Search houses by name, with the filter the house list hands on. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageSearchListActivityTest {

    private ActivityController<HouseManageListActivity> mController;
    private HouseManageListActivity mListActivity;
    private HouseManageSearchListActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        // Cleared so the latest toast can only come from this test.
        ShadowToast.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseManageListActivity.class);
        mController = Robolectric.buildActivity(HouseManageListActivity.class, intent).setup();
        mListActivity = mController.get();
        RecyclerView list = mListActivity.findViewById(R.id.list_recycler);
        // Only the adapter is awaited here, since these tests don't use the list's rows.
        waitUntil(() -> list.getAdapter() != null);
    }

    @After
    public void tearDown() {
        mController.destroy();
    }

    /** Opens the search screen from the house list's search bar. */
    private void openSearch() {
        mListActivity.findViewById(R.id.rl_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the intent the list actually started, so whatever the list put into it
        // reaches the search screen.
        mActivity = Robolectric.buildActivity(HouseManageSearchListActivity.class, intent).setup().get();
        mList = mActivity.findViewById(R.id.recycler_ist);
    }

    /**
     * Types the keyword, then taps the search button on the right.
     */
    private void search(String text) {
        ((EditText) mActivity.findViewById(R.id.ed_content)).setText(text);
        mActivity.findViewById(R.id.right_rl).performClick();
    }

    /**
     * Skips non-house items, such as the footer, and returns an empty list while the adapter is
     * null.
     */
    private List<String> houses() {
        List<String> names = new ArrayList<>();
        if (mList.getAdapter() != null) {
            for (Object o : ((BaseRecylerAdapter) mList.getAdapter()).getData()) {
                if (o instanceof HouseInfo) {
                    names.add(((HouseInfo) o).getStructureFullName());
                }
            }
        }
        return names;
    }

    @Test
    public void anEmptyNameIsRefusedAndANameFindsItsHousesWhichOpen() throws Exception {
        openSearch();
        search("");
        assertEquals("请输入房屋名称", ShadowToast.getTextOfLatestToast());
        // An empty keyword is refused before any request, so the list never gets an adapter.
        assertNull(mList.getAdapter());

        search("阳光花园");
        // 阳光花园 matches 4 houses, the first of which has id 5011.
        waitUntil(() -> houses().size() == 4);
        for (String house : houses()) {
            assertTrue(house, house.startsWith("阳光花园/"));
        }
        mList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(HousePersonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5011", intent.getStringExtra("id"));
    }

    @Test
    public void theKeywordMatchesPartOfTheNameWithinTheListsFilter() throws Exception {
        // The 闲置 filter is set on the list before the search screen opens, and the keyword 100
        // then matches only part of a name within that filter, giving the 1003室 and 1004室 houses.
        mListActivity.findViewById(R.id.ll_filters).performClick();
        tap("闲置");
        tap("确定");
        openSearch();

        search("100");
        waitUntil(() -> houses().size() == 2);
        assertEquals("阳光花园/一期/A座/1单元/1003室", houses().get(0));
        assertEquals("阳光花园/一期/A座/1单元/1004室", houses().get(1));
    }
}
