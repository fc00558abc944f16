/*
 * Robolectric tests of the house detail screen: a test may first add residents through
 * HttpRequestPersonManage, then calls open with a house id, as a list row would, and checks the
 * header, the current and history tabs, marking, and moving a resident out. The tab helpers look
 * up fragments by index in the fragment manager, 0 for current and 1 for history. row only
 * searches laid-out children, so callers wait for it, and the fixed screen size decides how many
 * rows are laid out.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.nextStarted;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static com.norvevio.governance.ui.activity.HouseManageListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonAddOrEditInfo;
import com.norvevio.governance.model.entity.PersonInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A house and its residents, marking it, moving a resident out from its menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class HousePersonDetailActivityTest {

    private ActivityController<HousePersonDetailActivity> mController;
    private HousePersonDetailActivity mActivity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        // Both resets keep dialogs and toasts from earlier tests from counting as the latest ones
        // here.
        ShadowDialog.reset();
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        // Every test must call open, or mController is null when this runs.
        mController.destroy();
    }

    /** Opens the house as a row of the house list does. */
    private void open(String houseId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HousePersonDetailActivity.class);
        intent.putExtra("isEdit", "Y");
        intent.putExtra("id", houseId);
        mController = Robolectric.buildActivity(HousePersonDetailActivity.class, intent).setup();
        mActivity = mController.get();
        // The detail counts as loaded once the house text is non-empty.
        waitUntil(() -> text(R.id.txt_house).length() > 0);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    /** The list of the tab (0 current, 1 history). */
    private RecyclerView tab(int index) {
        // Relies on the fragment manager listing the current tab before the history tab.
        Fragment fragment = mActivity.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    private PersonInfo person(int index, String name) {
        // The list's adapter wraps the data adapter, so the data is read from getInnerAdapter.
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) tab(index).getAdapter();
        for (Object o : ((BaseRecylerAdapter) adapter.getInnerAdapter()).getData()) {
            if (name.equals(((PersonInfo) o).getName())) {
                return (PersonInfo) o;
            }
        }
        return null;
    }

    private List<String> residents(int index) {
        List<String> names = new ArrayList<>();
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) tab(index).getAdapter();
        for (Object o : ((BaseRecylerAdapter) adapter.getInnerAdapter()).getData()) {
            names.add(((PersonInfo) o).getName());
        }
        return names;
    }

    /**
     * Only rows currently laid out are searched, so a resident who is in the data but off screen
     * gives null.
     */
    private View row(int index, String name) {
        RecyclerView list = tab(index);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Adds a resident of the house through the app's own add request, as the add screen sends it. */
    private void addResident(String name, String phone, String houseId, String status) throws Exception {
        PersonAddOrEditInfo person = new PersonAddOrEditInfo();
        person.setName(name);
        person.setSex("MALE");
        person.setPhone(phone);
        person.setIdcardType("IDCARD");
        // The id number is the fixed prefix plus the last two digits of the phone, for example
        // 13900009101 gives "130602199001010001", so each phone gets its own 18-character number.
        person.setIdcardNum("1306021990010100" + phone.substring(9));
        person.setNativePlace("河北保定");
        person.setBirthday("1990-01-01");
        person.setPersonMarkCodes(Collections.singletonList("elderly"));
        PersonAddOrEditInfo.ResidentHouses house = new PersonAddOrEditInfo.ResidentHouses();
        house.setHouseId(houseId);
        house.setResidentStatus(status);
        house.setResidentType("TENANT");
        house.setCheckInTime("2020-01");
        // A history residence also gets a move-out time.
        if ("HISTORY".equals(status)) {
            house.setMoveOutTime("2021-01");
        }
        person.setResidentHouses(Collections.singletonList(house));
        // The one-slot array lets the asynchronous callback hand its result back: "ok" on success,
        // or the failure object, which then shows up in the assertEquals failure.
        final Object[] done = new Object[1];
        new HttpRequestPersonManage(RuntimeEnvironment.getApplication(), new HttpResultCallBack() {
            @Override
            public void onSuccess(int type, Object object) {
                done[0] = "ok";
            }

            @Override
            public void onFail(int type, Object object) {
                done[0] = object;
            }
        }).personAdd(person);
        waitUntil(() -> done[0] != null);
        assertEquals("ok", done[0]);
    }

    @Test
    public void aHouseShowsItsDetailAndBothTabsAndAResidentOpensTheirPage() throws Exception {
        // The same house 5003 gets one current and one history resident, and each must appear only
        // in its own tab.
        addResident("居住甲", "13900009101", "5003", "CURRENT");
        addResident("居住乙", "13900009102", "5003", "HISTORY");
        open("5003");
        assertEquals("幸福小区/一期/1栋/1单元/201室", text(R.id.txt_house));
        assertEquals("示例市/和平街道/幸福社区/幸福社区第一网格", text(R.id.txt_gird));
        assertEquals("自住", text(R.id.txt_house_situation));
        assertEquals("住宅", text(R.id.txt_household_type));
        assertEquals("幸福小区一期1栋1单元201室", text(R.id.txt_house_name));
        waitUntil(() -> residents(0).contains("居住甲") && residents(1).contains("居住乙"));
        assertFalse(residents(1).contains("居住甲"));
        assertFalse(residents(0).contains("居住乙"));

        waitUntil(() -> row(0, "居住甲") != null);
        View row = row(0, "居住甲");
        assertEquals("男", ((TextView) row.findViewById(R.id.txt_sex)).getText().toString());
        assertEquals("租客", ((TextView) row.findViewById(R.id.txt_type)).getText().toString());
        assertNotNull(withText(row.findViewById(R.id.tag_view), "老年人"));
        // The row's more button opens the menu that chooseMoveOut uses.
        assertEquals(View.VISIBLE, row.findViewById(R.id.im_more).getVisibility());
        // A resident row opens their person page with their id and isManage "N".
        row.performClick();
        Intent intent = nextStarted();
        assertEquals(PersonManageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(person(0, "居住甲").getPersonId(), intent.getStringExtra("id"));
        assertEquals("N", intent.getStringExtra("isManage"));
    }

    @Test
    public void markingNeedsOneMarkThenTheDetailShowsTheNewMarks() throws Exception {
        open("5010");
        // The mark dialog opens with the house's existing mark, 重点关注, preselected.
        mActivity.findViewById(R.id.txt_flag).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View tags = dialog.findViewById(R.id.tag_view);
        waitUntil(() -> withText(tags, "重点关注") != null);
        assertTrue(withText(tags, "重点关注").isSelected());

        // Deselecting the only mark leaves none, so 确定 is refused with a toast and the dialog
        // stays open.
        withText(tags, "重点关注").performClick();
        dialog.findViewById(R.id.txt_sure).performClick();
        assertEquals("请选择房屋标记", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        withText(tags, "空巢").performClick();
        withText(tags, "已核查").performClick();
        ((TextView) dialog.findViewById(R.id.ed_remark)).setText("独居老人，已上门");
        dialog.findViewById(R.id.txt_sure).performClick();
        // Once the dialog closes, the detail reloads with the new marks and remark, and the old
        // mark is gone.
        waitUntil(() -> !dialog.isShowing() && text(R.id.txt_remarks).equals("独居老人，已上门"));
        View marks = mActivity.findViewById(R.id.tag_view);
        assertNotNull(withText(marks, "空巢"));
        assertNotNull(withText(marks, "已核查"));
        assertNull(withText(marks, "重点关注"));
    }

    /** Turns the picker's year wheel by the years given and taps 确定. */
    private void pickMoveOutDate(int years) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog is taken as the year wheel.
        NumberPicker year = AppTestSupport.findAll(picker.getWindow().getDecorView(), NumberPicker.class).get(0);
        year.setValue(year.getValue() + years);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    private void chooseMoveOut(String name) throws Exception {
        row(0, name).findViewById(R.id.im_more).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The 搬出 label itself is not clicked; its parent, the menu item, is.
        View moveOut = withText(menu, "搬出");
        ((View) moveOut.getParent()).performClick();
    }

    @Test
    public void moveOutRefusesAFutureDateThenMovesTheResidentToHistory() throws Exception {
        addResident("搬出丙", "13900009103", "5008", "CURRENT");
        open("5008");
        waitUntil(() -> row(0, "搬出丙") != null);

        chooseMoveOut("搬出丙");
        // A move-out date one year ahead is refused, and the resident stays in the current tab.
        pickMoveOutDate(1);
        assertEquals("搬出时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
        assertTrue(residents(0).contains("搬出丙"));

        chooseMoveOut("搬出丙");
        // Leaving the date unchanged is accepted, and the resident moves from the current tab to
        // history.
        pickMoveOutDate(0);
        waitUntil(() -> !residents(0).contains("搬出丙") && residents(1).contains("搬出丙"));
        assertEquals("已搬出", ShadowToast.getTextOfLatestToast());
    }
}
