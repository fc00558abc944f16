/*
 * Hosts MasterFragment in a bare AppCompatActivity and checks that tapping the second ranked user
 * opens MyCreateActivity for someone other than the user. It then opens MyAttentionActivity with
 * two linkType values. The tabs helper collects the text of every TextView under tab_layout and
 * asserts that the count equals the ViewPager's page count before returning the titles.
 */
package com.norvevio.governance.ui.fragment;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.ui.activity.MyAttentionActivity;
import com.norvevio.governance.ui.activity.MyCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user ranking with follows and fans, and a user's creations. */
@RunWith(RobolectricTestRunner.class)
public class MasterFragmentTest {

    @Test
    public void rankingOpensTheCreationsOfTheSecondUser() throws Exception {
        AppTestSupport.login("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and idling the main looper then runs any posted
        // work before ll_number_two is clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MasterFragment()).commitNow();
        shadowOf(getMainLooper()).idle();

        host.findViewById(R.id.ll_number_two).performClick();
        Intent intent = nextStarted();
        assertEquals(MyCreateActivity.class.getName(), intent.getComponent().getClassName());
        // isMine travels as the string N, not a boolean, and the built screen must host
        // MyCreateFragment in its container.
        assertEquals("N", intent.getStringExtra("isMine"));
        MyCreateActivity creations = Robolectric.buildActivity(MyCreateActivity.class, intent).setup().get();
        assertTrue(creations.getSupportFragmentManager().findFragmentById(R.id.id_container_fragment) instanceof MyCreateFragment);
    }

    @Test
    public void attentionScreenShowsThePagesItsLinkTypeNamesEachWithItsTab() {
        // Each call builds a fresh activity with its own intent, so the two linkType values do not
        // affect each other.
        assertEquals(Arrays.asList("关注", "粉丝"), tabs("all"));
        assertEquals(Arrays.asList("粉丝"), tabs("fans"));
    }

    /** The tab titles of the attention screen, checked to be one per page. */
    private List<String> tabs(String linkType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class)
                .putExtra("linkType", linkType).putExtra("userId", "u1");
        MyAttentionActivity activity = Robolectric.buildActivity(MyAttentionActivity.class, intent).setup().get();
        List<String> titles = new ArrayList<>();
        // Every TextView under tab_layout counts as a title, so any extra TextView inside a tab
        // would add an entry and fail the count check below.
        for (TextView tab : AppTestSupport.findAll(activity.findViewById(R.id.tab_layout), TextView.class)) {
            titles.add(tab.getText().toString());
        }
        // One page per title: a tab without a page, or a page without a tab, fails here before the
        // titles are compared.
        assertEquals(titles.size(), ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
        return titles;
    }
}
