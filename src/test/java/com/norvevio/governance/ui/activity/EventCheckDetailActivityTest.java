/*
 * Starts the patrol-report check detail directly with a bare intent, logged in as the worker, and
 * walks its three buttons. For each button it checks which screen the started intent targets and
 * that this screen opens from that intent without finishing at once. Results handed back by hand
 * show how the buttons swap: a cancelled check leaves the check button, result 1003 hides it and
 * reveals feedback, and result 1004 hides feedback.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvevio.governance.EventSteps;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The patrol-report check detail: nothing opens it, so it is started by intent. */
@RunWith(RobolectricTestRunner.class)
public class EventCheckDetailActivityTest {

    @Test
    public void itOpensAndItsButtonsOpenTheirScreens() throws Exception {
        // The role is chosen before the activity is built, so the screen opens as the worker.
        EventSteps.as(EventSteps.WORKER);
        EventCheckDetailActivity activity = Robolectric.buildActivity(EventCheckDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventCheckDetailActivity.class)).setup().get();
        // The screen must stay open even though the intent carries no extras.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.txt_check).performClick();
        Intent check = nextStarted();
        assertEquals(EventCheckActivity.class.getName(), check.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(EventCheckActivity.class, check).setup().get().isFinishing());
        // A cancelled check must not change the buttons.
        shadowOf(activity).receiveResult(check, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_check).getVisibility());
        // Only result code 1003 counts as a finished check and swaps the check button for the
        // feedback button.
        shadowOf(activity).receiveResult(check, 1003, null);
        assertEquals(View.GONE, activity.findViewById(R.id.txt_check).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_feedback).getVisibility());

        activity.findViewById(R.id.txt_feedback).performClick();
        Intent feedback = nextStarted();
        assertEquals(EventFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(EventFeedbackActivity.class, feedback).setup().get().isFinishing());
        // Result code 1004 hides the feedback button, so nothing is left to act on apart from the
        // process link.
        shadowOf(activity).receiveResult(feedback, 1004, null);
        assertEquals(View.GONE, activity.findViewById(R.id.txt_feedback).getVisibility());

        activity.findViewById(R.id.rl_event_process).performClick();
        Intent process = nextStarted();
        assertEquals(EventProcessActivity.class.getName(), process.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(EventProcessActivity.class, process).setup().get().isFinishing());
        EventSteps.settle();
    }
}
