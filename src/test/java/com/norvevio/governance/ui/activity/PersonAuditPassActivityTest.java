/*
 * Drives one approval from start to finish across several screens: the waiting audit list, the
 * binding's detail, the approval form, then the history list, the audit record tab and a house's
 * residents tab. Robolectric does not chain activities, so each screen is built from the Intent
 * the one before it started, read off the application's shadow. The screens share only the
 * logged-in session and the data behind it, so the order of steps matters: the decision must be
 * saved before the history, record and residents checks can pass.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.clickText;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.PersonInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Approve a binding: a mark is required; the binding leaves the waiting list for the history, its record holds the opinion, and its person lives in the house. */
@RunWith(RobolectricTestRunner.class)
public class PersonAuditPassActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; every screen below loads its data as this logged-in account.
        AppTestSupport.login("13800000001");
    }

    /** Opens the binding's detail and taps the button given, answering the screen it starts. */
    static Intent decide(PersonDetailActivity detail, int button, Class<?> screen) {
        // Clicking only records the started Intent, so it is read back from the application shadow
        // and its target class checked before the caller builds that screen.
        detail.findViewById(button).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void approvingNeedsAMarkThenTheBindingIsDecidedAndThePersonLivesInTheHouse() throws Exception {
        // This list instance is kept alive so the later wait can watch this same list drop the
        // binding after the approval.
        PersonAuditListActivity list = Robolectric.buildActivity(PersonAuditListActivity.class).setup().get();
        assertTrue(PersonAuditListActivityTest.rows(list).contains("秦审批 待审核"));
        // Passing isAudit "N" opens the undecided form of the detail, the one that shows the audit
        // buttons.
        PersonDetailActivity detail = PersonDetailActivityTest.open("7008", "N");
        Intent intent = decide(detail, R.id.txt_audit_success, PersonAuditPassActivity.class);
        assertEquals("7008", intent.getStringExtra("id"));
        PersonAuditPassActivity pass = Robolectric.buildActivity(PersonAuditPassActivity.class, intent).setup().get();
        ViewGroup marks = pass.findViewById(R.id.id_flowlayout);
        // The six mark choices arrive asynchronously; saving before they load would not exercise
        // the mark rule.
        waitUntil(() -> marks.getChildCount() == 6);

        // Saving with no mark picked must only toast and leave the form open.
        pass.findViewById(R.id.txt_save).performClick();
        assertEquals("请选择人员标记", ShadowToast.getTextOfLatestToast());
        assertFalse(pass.isFinishing());

        // Two marks are picked, in this order; the residents check below expects exactly two, with
        // this first one at index 0.
        clickText(marks, "党员");
        clickText(marks, "退役军人");
        ((TextView) pass.findViewById(R.id.ed_content)).setText("已上门核实");
        pass.findViewById(R.id.txt_save).performClick();
        // A single approval must close both the form and the detail screen that started it, and
        // remove the binding from the live list.
        waitUntil(() -> pass.isFinishing() && detail.isFinishing()
                && !PersonAuditListActivityTest.rows(list).contains("秦审批 待审核"));

        // A freshly built history list loads after the decision, so it sees the new result.
        PersonAuditHistoryListActivity history = Robolectric.buildActivity(PersonAuditHistoryListActivity.class).setup().get();
        assertTrue(PersonAuditListActivityTest.rows(history).contains("秦审批 审核通过"));
        assertEquals("已上门核实", PersonDetailActivityTest.text(PersonDetailActivityTest.record("7008"), R.id.txt_remarks));

        // The house's current residents hold the person, with the marks chosen
        Intent house = new Intent(RuntimeEnvironment.getApplication(), HousePersonDetailActivity.class)
                .putExtra("id", "5010").putExtra("isEdit", "Y");
        // House 5010 opened with isEdit "Y" lists its residents, where the approved person should
        // now appear.
        HousePersonDetailActivity residents = Robolectric.buildActivity(HousePersonDetailActivity.class, house).setup().get();
        // A one-element array lets the lambda hand the match out, since a lambda may only capture
        // effectively final locals.
        PersonInfo[] found = new PersonInfo[1];
        // The fragment's view and the list's adapter exist only after loading, so each poll
        // tolerates nulls and scans the inner adapter's data for the name.
        waitUntil(() -> {
            View tab = residents.getSupportFragmentManager().getFragments().get(0).getView();
            LRecyclerView rows = tab == null ? null : tab.findViewById(R.id.recyclerView);
            if (rows != null && rows.getAdapter() != null) {
                for (Object o : ((BaseRecylerAdapter) ((LRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter()).getData()) {
                    if ("秦审批".equals(((PersonInfo) o).getName())) {
                        found[0] = (PersonInfo) o;
                    }
                }
            }
            return found[0] != null;
        });
        // The resident record must carry exactly the two marks chosen in the form, the first
        // picked coming first.
        assertEquals("租客", found[0].getResidentType().getDesc());
        assertEquals(2, found[0].getMarks().size());
        assertEquals("党员", found[0].getMarks().get(0).getLabel());
    }
}
