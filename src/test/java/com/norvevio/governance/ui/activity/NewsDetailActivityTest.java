/*
 * Opens a news item's detail screen with comments on and checks which of the comment container and
 * the no-data note is shown. open waits until the latest dialog stops showing, which marks the
 * comment load as done. An item with comments hides the note and one without shows it; without the
 * hasComment extra no dialog is left showing.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A news item's comments, served by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private NewsDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("id", id).putExtra("title", "通知").putExtra("hasComment", true);
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        // getLatestDialog must not be null here, so with hasComment set the screen shows a dialog
        // while it loads.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void commentsOfTheItemReplaceTheEmptyNote() throws Exception {
        AppTestSupport.login("13800000001");

        NewsDetailActivity activity = open("news1");
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_evaluate_contain).getVisibility());

        // This item has no comments on the server, so the no-data note shows.
        activity = open("news9");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());

        // without comments there is nothing to wait for
        Robolectric.buildActivity(NewsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewsDetailActivity.class).putExtra("id", "news1")).setup();
        // Only checks that no dialog is left showing; ShadowDialog is not reset, so the latest
        // dialog may be one from the earlier opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
