/*
 * Robolectric tests of the house list: setUp logs in, builds HouseManageListActivity and waits for
 * the first page of 10 houses, and each test then narrows the list through the area pop-up, the
 * filter pop-up or a pull-up for the next page. The static helpers withText, tap and popup drive
 * whichever pop-up is showing and are reused by the search and detail tests. houses() reads the
 * adapter's data rather than the views, so it sees every loaded house, not only those on screen.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.model.entity.HouseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Browse houses by area and filters; the area prefix and the filters' comma lists. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageListActivityTest {

    /**
     * Kept so tearDown can destroy the activity that setUp built.
     */
    private ActivityController<HouseManageListActivity> mController;
    private HouseManageListActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseManageListActivity.class);
        mController = Robolectric.buildActivity(HouseManageListActivity.class, intent).setup();
        mActivity = mController.get();
        mList = mActivity.findViewById(R.id.list_recycler);
        // Waiting for both conditions avoids reading data before the adapter is set; 10 is the
        // size of the first page.
        waitUntil(() -> mList.getAdapter() != null && houses().size() == 10);
    }

    @After
    public void tearDown() {
        mController.destroy();
    }

    /** The houses the list shows (the footer row aside). */
    private List<String> houses() {
        List<String> names = new ArrayList<>();
        if (mList.getAdapter() != null) {
            // Items that are not HouseInfo, such as the footer row, are skipped, and a null
            // adapter yields an empty list.
            for (Object o : ((com.norvevio.governance.base.BaseRecylerAdapter) mList.getAdapter()).getData()) {
                if (o instanceof HouseInfo) {
                    names.add(((HouseInfo) o).getStructureFullName());
                }
            }
        }
        return names;
    }

    /**
     * A depth-first search that returns the first shown TextView whose text matches exactly;
     * isShown skips views in hidden pages or hidden parents, and null means no match.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or tag with this text in the open pop-up, once it is there. */
    static void tap(String text) throws Exception {
        // Running the main looper first lets a pending pop-up show before the wait starts polling.
        shadowOf(getMainLooper()).idle();
        waitUntil(() -> popup().isShowing() && withText(popup().getContentView(), text) != null);
        View view = withText(popup().getContentView(), text);
        // The label is often not clickable itself, so the walk climbs to the nearest clickable
        // ancestor, such as the row or tag around it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Always the most recently shown pop-up of the application, so each tap acts on whichever
     * pop-up opened last.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Opens the area pop-up, then taps the labels in order, for example community, phase,
     * building.
     */
    private void pickArea(String... labels) throws Exception {
        mActivity.findViewById(R.id.ll_area).performClick();
        for (String label : labels) {
            tap(label);
        }
    }

    @Test
    public void areaAndFiltersNarrowTheHousesAndARowOpensItsHouse() throws Exception {
        HouseInfo first = (HouseInfo) ((com.norvevio.governance.base.BaseRecylerAdapter) mList.getAdapter()).getData().get(0);
        View row = mList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("幸福小区/一期/1栋/1单元/101室", ((TextView) row.findViewById(R.id.txt_house)).getText().toString());
        // The count column is the resident count with 人 appended, for example 3 becomes "3人".
        assertEquals(first.getResidentCount() + "人", ((TextView) row.findViewById(R.id.txt_count)).getText().toString());
        assertEquals("自住、住宅", ((TextView) row.findViewById(R.id.txt_house_info)).getText().toString());
        assertEquals("示例市/和平街道/幸福社区/幸福社区第一网格", ((TextView) row.findViewById(R.id.txt_gird)).getText().toString());
        assertTrue(withText(row.findViewById(R.id.tag_view), "党员之家") != null);

        // pulling up at the end of the list loads the second (last) page
        mList.scrollToPosition(9);
        shadowOf(getMainLooper()).idle();
        View refresh = mActivity.findViewById(R.id.xrefreshview);
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        // 14 is the 10 of the first page plus 4 on the second and last one.
        waitUntil(() -> houses().size() == 14);
        assertTrue(houses().get(13).startsWith("阳光花园/"));

        pickArea("幸福小区", "二期", "3栋");
        waitUntil(() -> houses().size() == 2);
        // The area label shows the deepest level chosen, here the building.
        assertEquals("3栋", ((TextView) mActivity.findViewById(R.id.txt_area)).getText().toString());
        assertEquals("幸福小区/二期/3栋/1单元/102室", houses().get(1));

        // The filter applies on top of the chosen area: 办公 inside 3栋 leaves a single house.
        mActivity.findViewById(R.id.ll_filters).performClick();
        tap("办公");
        tap("确定");
        waitUntil(() -> houses().size() == 1);
        assertEquals("幸福小区/二期/3栋/1单元/102室", houses().get(0));

        // Opening a row passes the house id and isEdit "Y" to the detail screen.
        mList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(HousePersonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5010", intent.getStringExtra("id"));
        assertEquals("Y", intent.getStringExtra("isEdit"));
    }

    @Test
    public void theAllRowsOfTheAreaPopUpKeepTheShorterPrefix() throws Exception {
        // A 全部 row selects the level above it, so 全部楼栋 in 一期 lists the 8 houses of that phase and
        // the label shows 一期.
        pickArea("幸福小区", "一期", "全部楼栋");
        waitUntil(() -> houses().size() == 8);
        for (String house : houses()) {
            assertTrue(house, house.startsWith("幸福小区/一期/"));
        }
        assertEquals("一期", ((TextView) mActivity.findViewById(R.id.txt_area)).getText().toString());

        pickArea("幸福小区", "阳光花园", "全部分期");
        waitUntil(() -> houses().size() == 4 && houses().get(0).startsWith("阳光花园/"));

        // 全部小区 drops the area altogether, and the full first page of 10 returns.
        pickArea("阳光花园", "全部小区");
        waitUntil(() -> houses().size() == 10 && houses().get(0).startsWith("幸福小区/"));
    }

    @Test
    public void aSwipeWhileTheBuildingsLoadKeepsTheCommunityPage() throws Exception {
        // After picking a phase, the test swipes back to the community page while the buildings
        // load and waits for the progress bar to go, so it can check that the community page still
        // takes taps afterwards.
        pickArea("幸福小区", "一期");
        ((ViewPager) popup().getContentView().findViewById(R.id.viewpager)).setCurrentItem(0);
        waitUntil(() -> popup().getContentView().findViewById(R.id.id_progressbar).getVisibility() == View.GONE);
        tap("阳光花园");
        tap("全部分期");
        waitUntil(() -> houses().size() == 4 && houses().get(0).startsWith("阳光花园/"));
    }

    @Test
    public void filterChoicesGoAsCommaListsEachMatchingAnyOfItsValues() throws Exception {
        // Tags chosen in one pop-up are sent together, and a house matches a group when it matches
        // any of that group's values: these four tags give 5 houses.
        mActivity.findViewById(R.id.ll_filters).performClick();
        tap("出租");
        tap("闲置");
        tap("公寓");
        tap("办公");
        tap("确定");
        waitUntil(() -> houses().size() == 5);
        assertTrue(houses().contains("幸福小区/一期/1栋/2单元/102室"));
        assertTrue(houses().contains("幸福小区/二期/3栋/1单元/102室"));

        // Adding 群租房 and 党员之家 to the same choices narrows the 5 houses down to 2.
        mActivity.findViewById(R.id.ll_filters).performClick();
        tap("出租");
        tap("闲置");
        tap("公寓");
        tap("办公");
        tap("群租房");
        tap("党员之家");
        tap("确定");
        waitUntil(() -> houses().size() == 2 && houses().get(0).endsWith("101室"));
        assertEquals("幸福小区/一期/1栋/1单元/102室", houses().get(1));
    }
}
