/*
 * Tests the event list's paging with real touch gestures on the XRefreshView. The first page holds
 * 10 rows, each upward drag at the list's end loads another page until the view reports load
 * completed, and a refresh goes back to the first 10. A user with no events sees the empty view
 * instead of the list. open logs in and stores the activity, list and refresh view in fields that
 * rows and the tests read, so each test calls it first.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse my reported events: pages of 10, load more to the end, refresh, empty view, row → detail. */
@RunWith(RobolectricTestRunner.class)
public class MyEventListActivityTest {

    private MyEventListActivity mActivity;
    private RecyclerView mList;
    private XRefreshView mRefresh;

    private void open(String user) throws Exception {
        AppTestSupport.login(user);
        mActivity = Robolectric.buildActivity(MyEventListActivity.class).setup().get();
        mList = mActivity.findViewById(R.id.list_recycler);
        mRefresh = mActivity.findViewById(R.id.xrefreshview);
    }

    /** A finger drag on the list: up (negative dy) loads more, down refreshes. */
    static void drag(View view, float dy) {
        // DOWN in the view's middle, ten MOVE steps 10 ms apart, then UP at 120 ms, all with one
        // downTime; with dy = -400 the finger rises 40 px per step.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private int rows() {
        // Reads 0 before the adapter is attached, so the waits can poll it before the first load.
        return mList.getAdapter() == null ? 0 : mList.getAdapter().getItemCount();
    }

    @Test
    public void pagesLoadToTheEndAndARowOpensItsDetail() throws Exception {
        open("13800000001");
        waitUntil(() -> rows() == 10);
        assertFalse(mRefresh.hasLoadCompleted());

        // Each wait ends on either more rows or the end of data; without the end condition the
        // last drag, which adds nothing, could never satisfy it.
        int before = 10;
        while (!mRefresh.hasLoadCompleted()) {
            // Scrolls to the last row and lets layout run first, so the drag pulls up at the
            // bottom of the list.
            mList.scrollToPosition(rows() - 1);
            shadowOf(getMainLooper()).idle();
            drag(mRefresh, -400);
            // Copied into a final local because the lambda cannot capture the changing before.
            final int was = before;
            waitUntil(() -> mRefresh.hasLoadCompleted() || rows() > was);
            before = rows();
        }
        assertTrue(rows() > 10);
        mList.scrollToPosition(0);
        // A refresh from the top puts the list back to the first page of 10.
        mRefresh.startRefresh();
        waitUntil(() -> rows() == 10);

        // The first row after the refresh; its title is read before the click and must not be
        // empty.
        View row = mList.findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) row.findViewById(R.id.txt_event_title)).getText().toString();
        row.performClick();
        assertEquals(EventReportDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(nextStarted().getStringExtra("eventId").isEmpty());
        assertFalse(title.isEmpty());
    }

    @Test
    public void userWithoutEventsSeesTheEmptyView() throws Exception {
        open("13800000004");
        waitUntil(() -> mList.getVisibility() == View.GONE);
        // The empty view is the refresh view's other child, at whichever index the list does not
        // hold.
        View empty = mRefresh.getChildAt(mRefresh.indexOfChild(mList) == 0 ? 1 : 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty view's first child holds the no-data text.
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) empty).getChildAt(0)).getText().toString());
        assertEquals(0, rows());
    }
}
