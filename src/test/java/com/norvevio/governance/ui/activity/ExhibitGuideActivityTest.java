/*
 * Seeds the card config cache for exhibit_guide before ExhibitGuideActivity is built, then checks
 * that its list shows both cards and that the card type decides what a tap does. The cache key is
 * Url.GET_CARD_CONFIG formatted with the page name, stored under 2011. A native card starts
 * nothing here, while an h5 card starts VisitViewActivity with its jumpUrl as the target.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norvevio.governance.R;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.utils.XUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exhibit guide: the cards of its cache are listed, and an h5 card opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitGuideActivityTest {

    @Test
    public void cachedCardsAreListedAndAnH5CardOpensItsTarget() {
        String target = "http://127.0.0.1:8090/h5/visit.html";
        // The cache must be written before the activity is built so that its first load finds the
        // two cards; jumpType.code is h5 for the first card and native for the second.
        XUtil.saveACache("2011", String.format(Url.GET_CARD_CONFIG, "exhibit_guide"),
                "[{\"cardName\":\"展馆导览\",\"jumpUrl\":\"" + target + "\",\"jumpType\":{\"code\":\"h5\"}},"
                        + "{\"cardName\":\"展品介绍\",\"jumpUrl\":\"exhibit\",\"jumpType\":{\"code\":\"native\"}}]");
        ExhibitGuideActivity activity = Robolectric.buildActivity(ExhibitGuideActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        // Reuses the text helper from PersonDetailActivityTest to read a row's label.
        assertEquals("展馆导览", PersonDetailActivityTest.text(list.getChildAt(0), R.id.txt_des));
        assertEquals("展品介绍", PersonDetailActivityTest.text(list.getChildAt(1), R.id.txt_des));

        list.getChildAt(1).performClick();
        // The native card with jumpUrl exhibit starts no activity in this test.
        assertNull(nextStarted());
        list.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(VisitViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getStringExtra("target"));
    }
}
