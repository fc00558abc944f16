/*
 * Drives PersonManageDetailActivity under Robolectric against the app's test server. open builds
 * the screen from an intent that carries an id and an isManage flag. It waits until both fragments
 * exist, then until the first shows a name and the second's card container holds the expected
 * number of house cards. openManaged keeps the population view and the house container in fields
 * so the managed-mode tests can read cards after clicks. The test that opens the screen from a
 * house reads the container directly instead.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.pick;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** View a person: the population tab, the house tab, and per house its details and move out. */
@RunWith(RobolectricTestRunner.class)
public class PersonManageDetailActivityTest {

    /**
     * Set only by openManaged; tests that call open directly leave these null.
     */
    private View mPopulation;
    private ViewGroup mHouses;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opens under the same logged-in account.
        AppTestSupport.login("13800000001");
    }

    /** Opens the screen as the person lists do and waits for both tabs to load. */
    static PersonManageDetailActivity open(String id, String isManage, int houses) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonManageDetailActivity.class)
                .putExtra("id", id).putExtra("isManage", isManage);
        PersonManageDetailActivity activity = Robolectric.buildActivity(PersonManageDetailActivity.class, intent).setup().get();
        // The fragments are added asynchronously, so this waits for both tabs before indexing 0
        // (population) and 1 (houses); indexing earlier could fail.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        View population = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup list = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.ll_contain);
        // A non-empty name together with the exact card count marks both loads as finished; a
        // wrong houses value keeps this condition false.
        waitUntil(() -> text(population, R.id.txt_name).length() > 0 && list.getChildCount() == houses);
        return activity;
    }

    private void openManaged(String id, int houses) throws Exception {
        PersonManageDetailActivity activity = open(id, "Y", houses);
        mPopulation = activity.getSupportFragmentManager().getFragments().get(0).getView();
        mHouses = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.ll_contain);
    }

    /**
     * The cast is unchecked: id must name a TextView inside root, or this throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePersonAndEachHouseWithItsDetails() throws Exception {
        openManaged("6005", 2);

        assertEquals("赵强", text(mPopulation, R.id.txt_name));
        assertEquals("男", text(mPopulation, R.id.txt_sex));
        assertEquals("身份证", text(mPopulation, R.id.txt_certificate_type));
        assertEquals("1985-05-05", text(mPopulation, R.id.txt_birthday));
        assertEquals("大专", text(mPopulation, R.id.txt_culture));
        assertEquals(1, ((ViewGroup) mPopulation.findViewById(R.id.tag_view)).getChildCount());

        // Index 1 is the second of the two house cards; only that one is checked here.
        View card = mHouses.getChildAt(1);
        assertEquals("幸福小区/二期/3栋/1单元/101室", text(card, R.id.txt_house));
        assertEquals("当前住户", text(card, R.id.txt_house_situation));
        assertEquals("业主", text(card, R.id.txt_household_type));
        assertEquals("2019-04", text(card, R.id.txt_in_time));
        assertEquals(View.GONE, card.findViewById(R.id.ll_move_out).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.txt_move_out).getVisibility());
        // The detail tap must start HousePersonDetailActivity with the card's id and without any
        // isEdit extra.
        card.findViewById(R.id.txt_detail).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HousePersonDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5009", intent.getStringExtra("id"));
        assertNull(intent.getStringExtra("isEdit"));
    }

    @Test
    public void fromAHouseTheCardsHaveNoActionsAndAPastHouseShowsItsMoveOut() throws Exception {
        // With isManage set to N, the single card must hide its action row ll_fun and show the
        // move-out row with its out month.
        PersonManageDetailActivity activity = open("6003", "N", 1);

        View card = ((ViewGroup) activity.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.ll_contain)).getChildAt(0);
        assertEquals("历史住户", text(card, R.id.txt_house_situation));
        assertEquals("2020-09", text(card, R.id.txt_out_time));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_move_out).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_fun).getVisibility());
    }

    @Test
    public void movingOutRefusesAFutureMonthThenMarksTheHousePast() throws Exception {
        // Builds a fresh phone number for each run: 13600000000 plus nanoTime modulo 100000000.
        // For example, a nanoTime ending in 12345678 gives 13612345678. The last four digits go
        // into the new person's name, so the number keeps eleven digits and repeated runs add
        // distinct people.
        String phone = String.valueOf(13600000000L + System.nanoTime() % 100000000);
        // The person added here is expected to show exactly one house card.
        openManaged(AppTestSupport.addPerson("搬出" + phone.substring(7), phone, "5010"), 1);

        mHouses.getChildAt(0).findViewById(R.id.txt_move_out).performClick();
        // A month in 2100 lies in the future, so the screen must refuse it with a toast; the
        // second tap reopens the picker for a valid month.
        pick(2100, 1);
        assertEquals("搬出时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
        mHouses.getChildAt(0).findViewById(R.id.txt_move_out).performClick();
        pick(2023, 6);
        // Moving out is a server round trip, so this waits for the card's status text to change
        // before checking the toast, the out month and the hidden move-out button.
        waitUntil(() -> "历史住户".equals(text(mHouses.getChildAt(0), R.id.txt_house_situation)));
        assertEquals("已搬出", ShadowToast.getTextOfLatestToast());
        assertEquals("2023-06", text(mHouses.getChildAt(0), R.id.txt_out_time));
        assertEquals(View.GONE, mHouses.getChildAt(0).findViewById(R.id.txt_move_out).getVisibility());
    }
}
