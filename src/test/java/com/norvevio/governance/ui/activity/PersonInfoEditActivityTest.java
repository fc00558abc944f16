/*
 * Edits a person created fresh for this test with AppTestSupport.addPerson, so the edit cannot
 * disturb persons that other tests read. The person is opened on the edit screen by id, fields on
 * both steps are changed, one house card is closed and another is added, and the saved result is
 * then read back from the person's detail screen. The text helper comes from
 * PersonManageDetailActivityTest.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.pick;
import static com.norvevio.governance.AppTestSupport.pickHouse;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.ui.activity.PersonManageDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Edit a person: both tabs load, fields change, a house goes and one comes, and the person's view shows the change. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoEditActivityTest {

    @Test
    public void editsThePersonAndTheirHouses() throws Exception {
        AppTestSupport.login("13800000001");
        // Adds nanoTime modulo 10^8 to a fixed base, so the phone stays 11 digits; the name takes
        // the phone's last four digits, for example 13512345678 gives 修改5678.
        String phone = String.valueOf(13500000000L + System.nanoTime() % 100000000);
        String name = "修改" + phone.substring(7);
        // Two house ids are passed, and the edit form is later expected to show two house cards.
        String id = AppTestSupport.addPerson(name, phone, "5004", "5008");

        // opened as a house's resident menu 编辑 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonInfoEditActivity.class).putExtra("id", id);
        PersonInfoEditActivity activity = Robolectric.buildActivity(PersonInfoEditActivity.class, intent).setup().get();
        // Both step fragments are attached first; the next wait then covers the person's data
        // arriving in them.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        View step1 = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View step2 = activity.getSupportFragmentManager().getFragments().get(1).getView();
        ViewGroup cards = step2.findViewById(R.id.ll_contain);
        waitUntil(() -> name.equals(text(step1, R.id.ed_name)) && cards.getChildCount() == 2);
        // These checks confirm the form shows stored values, not empty defaults, before anything
        // is changed.
        assertEquals("1980-01-01", text(step1, R.id.txt_birthday));
        assertEquals(1, ((ViewGroup) step1.findViewById(R.id.tag_view)).getChildCount());
        assertEquals("幸福小区/一期/1栋/1单元/202室", text(cards.getChildAt(0), R.id.txt_house));

        ((TextView) step1.findViewById(R.id.ed_profession)).setText("厨师");
        step1.findViewById(R.id.txt_sex).performClick();
        pick(1);
        step1.findViewById(R.id.txt_next).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        // Closing the second card is awaited, not assumed to take effect at once.
        cards.getChildAt(1).findViewById(R.id.im_close).performClick();
        waitUntil(() -> cards.getChildCount() == 1);
        // Option 2 of the household-type picker, on the remaining card, is later read back as 家属.
        cards.getChildAt(0).findViewById(R.id.txt_household_type).performClick();
        pick(2);
        // After the removal, the new card takes index 1 again.
        step2.findViewById(R.id.im_add).performClick();
        pickHouse(cards.getChildAt(1).findViewById(R.id.txt_house), "阳光花园", "一期", "A座", "1单元", "1004室");
        cards.getChildAt(1).findViewById(R.id.txt_in_time).performClick();
        pick(2023, 1);
        step2.findViewById(R.id.txt_finish).performClick();
        // Saving is asynchronous, so the screen's closing is awaited before the success toast is
        // read.
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The saved person is reopened through the detail test's helper and read back from the
        // server.
        PersonManageDetailActivity detail = PersonManageDetailActivityTest.open(id, "Y", 2);
        View population = detail.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup houses = detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.ll_contain);
        assertEquals("厨师", text(population, R.id.txt_profession));
        assertEquals("女", text(population, R.id.txt_sex));
        // The kept house stays first and the added house second, each with the values set in the
        // edit.
        assertEquals("幸福小区/一期/1栋/1单元/202室", text(houses.getChildAt(0), R.id.txt_house));
        assertEquals("家属", text(houses.getChildAt(0), R.id.txt_household_type));
        assertEquals("阳光花园/一期/A座/1单元/1004室", text(houses.getChildAt(1), R.id.txt_house));
        assertEquals("2023-01", text(houses.getChildAt(1), R.id.txt_in_time));
    }
}
