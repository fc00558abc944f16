/*
 * Tests the screen that shows one binding, and supplies the helpers the audit tests reuse: open
 * builds the screen from an id and an isAudit flag, page reaches a tab's fragment view, record
 * jumps to the third tab and returns its single row, and text reads a TextView. The isAudit flag
 * decides the layout: "N" gives two tabs and shows the audit buttons, while "Y" adds an audit
 * record tab and hides them. Tabs are fragments that fill in asynchronously, so each helper waits
 * on the fragment count and on content before reading.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Examine a binding: the person and house tabs, and the audit record tab of a decided one. */
@RunWith(RobolectricTestRunner.class)
public class PersonDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test runs as this logged-in account, since open and record load server data.
        AppTestSupport.login("13800000001");
    }

    /** Opens the binding as the audit lists' rows do and waits for its person to show. */
    static PersonDetailActivity open(String id, String isAudit) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class)
                .putExtra("id", id).putExtra("isAudit", isAudit);
        PersonDetailActivity activity = Robolectric.buildActivity(PersonDetailActivity.class, intent).setup().get();
        // Two fragments means the person and house tabs are attached; a non-empty name means the
        // person's data has been bound.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() >= 2
                && text(page(activity, 0), R.id.txt_name).length() > 0);
        return activity;
    }

    static View page(PersonDetailActivity activity, int tab) {
        // The fragment's index in the manager is used as the tab index throughout these tests.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /** Opens a decided binding on its audit record tab and answers its one record row. */
    static View record(String id) throws Exception {
        // "Y" opens the decided form, which is the only one with a record tab.
        PersonDetailActivity detail = open(id, "Y");
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Three fragments means the record tab is attached; exactly one row in ll_contain means
        // its record has loaded.
        waitUntil(() -> detail.getSupportFragmentManager().getFragments().size() == 3
                && ((ViewGroup) page(detail, 2).findViewById(R.id.ll_contain)).getChildCount() == 1);
        return ((ViewGroup) page(detail, 2).findViewById(R.id.ll_contain)).getChildAt(0);
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view lacks that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void undecidedBindingShowsItsPersonAndHouseAndTheAuditButtons() throws Exception {
        PersonDetailActivity activity = open("7003", "N");

        // An undecided binding gets only the person and house pages.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_audit).getVisibility());
        assertEquals("马丽", text(page(activity, 0), R.id.txt_name));
        assertEquals("女", text(page(activity, 0), R.id.txt_sex));
        assertEquals("回族", text(page(activity, 0), R.id.txt_nation));
        // The second page holds the binding's house and how the person lives there.
        View house = page(activity, 1);
        assertEquals("阳光花园/一期/A座/1单元/1003室", text(house, R.id.txt_house));
        assertEquals("幸福社区第一网格", text(house, R.id.txt_gird));
        assertEquals("闲置", text(house, R.id.txt_house_situation));
        assertEquals("家属", text(house, R.id.txt_household_type));
        assertEquals("2026-08", text(house, R.id.txt_in_time));
    }

    @Test
    public void decidedBindingAddsItsAuditRecordAndHidesTheButtons() throws Exception {
        PersonDetailActivity activity = open("7006", "Y");

        ViewPager pager = activity.findViewById(R.id.viewpager);
        // A decided binding gets the extra record page, and its audit buttons are gone.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_audit).getVisibility());
        pager.setCurrentItem(2);
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 3
                && ((ViewGroup) page(activity, 2).findViewById(R.id.ll_contain)).getChildCount() == 1);
        View record = ((ViewGroup) page(activity, 2).findViewById(R.id.ll_contain)).getChildAt(0);
        assertEquals("示例市/和平街道/幸福社区/幸福社区第一网格", text(record, R.id.txt_grid));
        assertEquals("2026-06-02 08:00:00", text(record, R.id.txt_commit_time));
        assertEquals("张网格", text(record, R.id.txt_audit_person));
        assertEquals("审核不通过", text(record, R.id.txt_result));
        assertEquals("经核实未在此居住", text(record, R.id.txt_remarks));

        // back on the first tab, its view made again still shows the person
        pager.setCurrentItem(0);
        // page is called again on every poll because a recreated view is a new object, so a view
        // fetched earlier would be stale.
        waitUntil(() -> "朱宁".equals(text(page(activity, 0), R.id.txt_name)));
    }
}
