/*
 * Tests the event list screen, whose tab strip has three tabs with counts in parentheses over a
 * ViewPager of EventManageFragment lists. Helpers read the tab titles from the tab layout's first
 * child and find the current fragment by the pager's current index. They count rows through
 * LRecyclerViewAdapter's inner adapter, so the refresh header and load-more footer are not
 * counted. The first test checks paging of ten rows and that refusing from the detail moves the
 * counts. The second first empties the city office's to-do list with direct requests, then expects
 * the empty view.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.EventSteps.CITY;
import static com.norvevio.governance.EventSteps.MANAGER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SimpleFragmentPagerAdapter;
import com.norvevio.governance.model.entity.AssignEventEntity;
import com.norvevio.governance.model.entity.EventCloseInfo;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.EventResultInfo;
import com.norvevio.governance.ui.fragment.EventManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Browse the events to handle: tabs with counts, each tab's pages, refresh, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class EventManageActivityTest {

    private EventManageActivity mActivity;

    private void open() throws Exception {
        mActivity = Robolectric.buildActivity(EventManageActivity.class, new Intent()).setup().get();
        // Tabs are added only after the counts load, so the test waits until all three exist
        // before reading titles.
        waitUntil(() -> tabs().getChildCount() == 3);
    }

    private ViewGroup tabs() {
        // The tab views are the children of the tab layout's first child, and each is read as a
        // TextView holding its title.
        return (ViewGroup) ((ViewGroup) mActivity.findViewById(R.id.tab_layout)).getChildAt(0);
    }

    private String title(int tab) {
        return ((TextView) tabs().getChildAt(tab)).getText().toString();
    }

    private int count(int tab) {
        String t = title(tab);
        // Takes the number between '(' and the last character, which must be ')'. For example
        // "待办(12)" gives "12", which parses to 12.
        return Integer.parseInt(t.substring(t.indexOf('(') + 1, t.length() - 1));
    }

    private EventManageFragment page() {
        ViewPager pager = mActivity.findViewById(R.id.viewpager);
        // Asks the adapter for the fragment at the pager's current index, so the result follows
        // whichever tab was selected last.
        return (EventManageFragment) ((SimpleFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The list of the tab shown now (the pager's current page). */
    private LRecyclerView list() {
        return page().getView().findViewById(R.id.recycler_list);
    }

    /** Rows of the shown list, without the refresh header and load-more footer. */
    private int rows() {
        RecyclerView list = list();
        // A list that has no adapter yet counts as zero rows instead of failing the cast.
        return list.getAdapter() == null ? 0 : ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** The first event row shown, or null. */
    private View firstRow() {
        RecyclerView list = list();
        // Only laid-out children are scanned, and a child without a title view (a header or
        // footer) is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.txt_event_title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private String firstTitle() {
        return ((TextView) firstRow().findViewById(R.id.txt_event_title)).getText().toString();
    }

    @Test
    public void tabsCountPagesRefreshAndOpenTheRowWhoseRefusalTheCountsFollow() throws Exception {
        String id = EventSteps.report("J20 井盖松动");
        EventSteps.as(MANAGER);
        open();
        assertTrue(title(0), title(0).startsWith("待办("));
        assertTrue(title(1).startsWith("已办(") && title(2).startsWith("全部("));
        int todo = count(0);
        int done = count(1);
        // The first page holds at most ten rows. With 4 events to do it waits for 4 rows; with 23
        // it waits for 10.
        waitUntil(() -> rows() == Math.min(10, todo) && firstRow() != null);
        // The event reported just now must head the list, so rows come newest first.
        assertEquals("J20 井盖松动", firstTitle());

        // the newest row opens the detail with the row itself
        firstRow().performClick();
        Intent intent = nextStarted();
        assertEquals(EventManageDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The clicked row's own entity travels in the intent rather than only its id, and it still
        // reads as not yet viewed ("N").
        EventMangeListEntity entity = (EventMangeListEntity) intent.getSerializableExtra("eventMangeListEntity");
        assertEquals(id, entity.getId());
        assertEquals("N", entity.getIsView());

        // refusing it there closes the detail; the list's counts follow (one less to do, one more done)
        EventManageDetailActivity detail = Robolectric.buildActivity(EventManageDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.findViewById(R.id.ll_accept).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.txt_reject).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_content)).setText("重复上报");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_operate).performClick();
        // Counts refresh asynchronously, so the test waits for both the detail finishing and the
        // done count rising by one before checking the to-do count.
        waitUntil(() -> detail.isFinishing() && count(1) == done + 1);
        assertEquals(todo - 1, count(0));

        // the 全部 tab: ten rows a page, the next page on scrolling to the end, page 1 again on refresh
        tabs().getChildAt(2).performClick();
        int all = count(2);
        // Paging can only be seen with more than one page of events.
        assertTrue(all > 10);
        waitUntil(() -> rows() == 10);
        // A large scroll reaches the end of the list and loads the next page. With 15 events in
        // all this gives 15 rows; with 40 it gives 20.
        list().scrollBy(0, 100000);
        waitUntil(() -> rows() == Math.min(20, all));
        list().refresh();
        // Refreshing drops the loaded pages and shows only the first ten rows again.
        waitUntil(() -> rows() == 10);
    }

    @Test
    public void aTabWithoutEventsShowsTheEmptyView() throws Exception {
        // the city office first deals with whatever waits for it, so its 待办 tab is empty
        List<EventMangeListEntity> todo;
        // Each pass fetches the first ten to-do events for role "role_sjgly" and moves each one a
        // single step with finish(). Passes repeat until the page comes back empty, since one
        // event may need several steps.
        while (!(todo = (List<EventMangeListEntity>) EventSteps.call(CITY,
                r -> r.getEventManagePage("todo", "role_sjgly", 1, 10))).isEmpty()) {
            for (EventMangeListEntity e : todo) {
                finish(e);
            }
        }
        open();
        assertEquals("待办(0)", title(0));
        // The fragment's view may not exist yet, so it is null-checked before the empty view is
        // looked up.
        waitUntil(() -> page().getView() != null
                && page().getView().findViewById(R.id.id_no_data).getVisibility() == View.VISIBLE);
        // With no events, the list adapter reports zero rows.
        assertEquals(0, rows());
    }

    /** One step of the city office on the event, through the app's own requests. */
    private void finish(EventMangeListEntity e) throws Exception {
        // Picks the request by status code. An unaccepted event is accepted with "Y", an
        // unassigned one is assigned to a department in "process" mode, and a processing one gets
        // a result. Any other status is sent a close request with "Y".
        String id = e.getId();
        switch (e.getEventStatus().getCode()) {
            case "unaccepted":
                EventSteps.call(CITY, r -> r.eventAccept(id, "Y", ""));
                break;
            case "unassigned":
                AssignEventEntity a = new AssignEventEntity();
                a.setEventId(id);
                a.setAssignWay("process");
                a.setDeptName("城管局");
                EventSteps.call(CITY, r -> r.eventAssign(a));
                break;
            case "processing":
                EventResultInfo result = new EventResultInfo();
                result.setEventId(id);
                result.setProcessResult("已处理");
                EventSteps.call(CITY, r -> r.eventResult(result));
                break;
            default:
                EventCloseInfo close = new EventCloseInfo();
                close.setEventId(id);
                close.setIsCloseFlag("Y");
                close.setOpinion("同意结案");
                EventSteps.call(CITY, r -> r.eventClose(close));
                break;
        }
    }
}
