/*
 * Opens the message list from the home screen's bell and checks its rows, then taps an unread
 * comment message. The tap has to start the audit list with the message's commentId and, after
 * asynchronous work, hide that row's unread dot.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Read my messages: the home bell opens the server's list; a tapped unread row is marked read and routed. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void bellOpensTheServersMessagesAndATapMarksAndRoutesOne() throws Exception {
        AppTestSupport.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.right_rl).performClick();
        // The started intent is taken from the application's queue and used to build the list
        // screen itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());

        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        // Waits for seven adapter items (six messages plus the footer) and at least three laid-out
        // children, since the child at index 2 is read below.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7 && list.getChildCount() > 2);
        // newest first, and a footer after the last of the six
        assertEquals("隐私政策更新", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        View comment = list.getChildAt(2);
        assertEquals("收到新评论", ((TextView) comment.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.VISIBLE, comment.findViewById(R.id.view_unread).getVisibility());

        // One click both routes to the audit list and marks the message read.
        comment.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonAuditListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("comment-1", next.getStringExtra("commentId"));
        // The dot is polled rather than checked at once, because hiding it waits on asynchronous
        // work.
        waitUntil(() -> list.getChildAt(2).findViewById(R.id.view_unread).getVisibility() == View.GONE);
    }
}
