/*
 * Opens ScrollServiceActivity with a page URL, a title and a back_target class name. It checks
 * that the title bar shows the title, that the right button shows a ShareDialog, and that the left
 * button starts the activity named by back_target.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.norvevio.governance.R;
import com.norvevio.governance.view.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The scrolling goods page offers sharing and goes back to the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class ScrollServiceActivityTest {

    @Test
    public void shareOpensTheShareDialogAndBackOpensTheBackTarget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollServiceActivity.class)
                .putExtra("target", "http://127.0.0.1:8090/h5/visit.html").putExtra("title", "商品")
                .putExtra("back_target", HomeActivity.class.getName());
        ScrollServiceActivity activity = Robolectric.buildActivity(ScrollServiceActivity.class, intent).setup().get();
        assertEquals("商品", ((TextView) activity.findViewById(R.id.text_title)).getText().toString());

        // Clears the dialogs recorded so far, so getLatestDialog can only return the one that the
        // share tap opens.
        ShadowDialog.reset();
        activity.findViewById(R.id.btn_right).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.left_rl).performClick();
        // The started intent's class must equal the class name passed as back_target.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
