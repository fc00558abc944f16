package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J06 read my messages: the home bell opens the list that getData fills. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void bellOpensTheListAndARowStartsWhatTheMessageGives() throws Exception {
        AppTestSupport.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.right_rl).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());

        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());

        // A message without a module gives createNativeIntent's empty intent, which is started.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(next.getComponent());
        assertNull(nextStarted());
    }
}
