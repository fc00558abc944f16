/*
 * Checks that the intro pager of GuidedActivity has three pages and that the start button on the
 * last one opens LoginActivity and finishes the intro.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intro pages lead to the login screen from their last page. */
@RunWith(RobolectricTestRunner.class)
public class GuidedActivityTest {

    @Test
    public void lastPageStartsLogin() {
        GuidedActivity activity = Robolectric.buildActivity(GuidedActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.id_viewpager);
        assertEquals(3, pager.getAdapter().getCount());

        // Jumps to the last page without animation; the pager also keeps its neighbour as a child,
        // so the loop takes the child whose start button is visible, the last page's here.
        pager.setCurrentItem(2, false);
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btn_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Starting login also finishes the intro, so back does not return to it.
        assertTrue(activity.isFinishing());
    }
}
