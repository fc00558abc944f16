/*
 * Rejects a person binding by going from the detail screen to the reject screen, reusing helpers
 * from the detail and pass tests. A save without a reason only brings a toast. With a reason the
 * screen finishes, and the history list and the binding's audit record show the rejection. A
 * binding already decided is refused with a toast and the screen stays open.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reject a binding: a reason is required; the binding becomes not approved with its record; a decided one can't be decided again. */
@RunWith(RobolectricTestRunner.class)
public class PersonAuditFailActivityTest {

    /**
     * Every test runs as the same logged-in auditor.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
    }

    private PersonAuditFailActivity open(String bindingId) throws Exception {
        // Opens the binding's detail undecided ("N"), taps txt_audit_fail and takes the started
        // reject intent, which must carry the binding id.
        PersonDetailActivity detail = PersonDetailActivityTest.open(bindingId, "N");
        Intent intent = PersonAuditPassActivityTest.decide(detail, R.id.txt_audit_fail, PersonAuditFailActivity.class);
        assertEquals(bindingId, intent.getStringExtra("id"));
        return Robolectric.buildActivity(PersonAuditFailActivity.class, intent).setup().get();
    }

    @Test
    public void rejectingNeedsAReasonThenTheBindingIsNotApprovedWithItsRecord() throws Exception {
        PersonAuditFailActivity fail = open("7009");
        // An empty reason is caught on the screen itself: a toast, and no finish.
        fail.findViewById(R.id.txt_save).performClick();
        assertEquals("请输入核实不通过原因", ShadowToast.getTextOfLatestToast());
        assertFalse(fail.isFinishing());

        ((TextView) fail.findViewById(R.id.ed_content)).setText("房东称无此租户");
        fail.findViewById(R.id.txt_save).performClick();
        // The screen finishes only after asynchronous work, so it is polled.
        waitUntil(fail::isFinishing);

        // The history now lists the binding as not approved, and the binding's record keeps the
        // result, the reason as remarks and the auditor's name.
        PersonAuditHistoryListActivity history = Robolectric.buildActivity(PersonAuditHistoryListActivity.class).setup().get();
        assertTrue(PersonAuditListActivityTest.rows(history).contains("秦驳回 审核不通过"));
        View record = PersonDetailActivityTest.record("7009");
        assertEquals("审核不通过", PersonDetailActivityTest.text(record, R.id.txt_result));
        assertEquals("房东称无此租户", PersonDetailActivityTest.text(record, R.id.txt_remarks));
        assertEquals("张网格", PersonDetailActivityTest.text(record, R.id.txt_audit_person));
    }

    @Test
    public void aBindingDecidedMeanwhileIsRefusedAndTheScreenStays() throws Exception {
        // 7006 is already decided on the server, so the save is answered with "该申请已审核".
        PersonAuditFailActivity fail = open("7006");
        ((TextView) fail.findViewById(R.id.ed_content)).setText("重复审核");
        fail.findViewById(R.id.txt_save).performClick();
        waitUntil(() -> "该申请已审核".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fail.isFinishing());
    }
}
