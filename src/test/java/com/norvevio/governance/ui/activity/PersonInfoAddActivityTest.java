/*
 * Walks the two-step add-person form, which is reached through the person list's add button. setUp
 * follows that button's started Intent to the form and caches both step fragments' views, so tests
 * type into step one, move to step two and finish. Pickers are answered with the shared pick and
 * pickHouse helpers right after the click that opens them, and validation is observed only through
 * the latest toast and the pager's current page. One test adds a uniquely named person and then
 * finds them at the head of the list and among a house's residents.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.clickText;
import static com.norvevio.governance.AppTestSupport.findAll;
import static com.norvevio.governance.AppTestSupport.pick;
import static com.norvevio.governance.AppTestSupport.pickHouse;
import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseRecylerAdapter;
import com.norvevio.governance.model.entity.PersonInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Add a person: the two steps, their checks in the code's order, the future-date checks, the existing-person prompt. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoAddActivityTest {

    private PersonInfoAddActivity mActivity;
    /**
     * The pager's current item shows which step is on screen: 0 for person details, 1 for houses.
     */
    private ViewPager mPager;
    /**
     * Cached in setUp and reused for the whole test, so these views must already exist when the
     * fragments are read.
     */
    private View mStep1;
    private View mStep2;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.login("13800000001");
        // Clears dialogs shown in earlier tests, so the existing-person test's latest-dialog check
        // can only see its own prompt.
        ShadowDialog.reset();
        PersonManageActivity list = Robolectric.buildActivity(PersonManageActivity.class).setup().get();
        // right_rl on the list is the button that starts the add form.
        list.findViewById(R.id.right_rl).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonInfoAddActivity.class.getName(), intent.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(PersonInfoAddActivity.class, intent).setup().get();
        mPager = mActivity.findViewById(R.id.viewpager);
        // Both step fragments must be attached before their views are cached below, or getView
        // could still return null.
        waitUntil(() -> mActivity.getSupportFragmentManager().getFragments().size() == 2);
        mStep1 = mActivity.getSupportFragmentManager().getFragments().get(0).getView();
        mStep2 = mActivity.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * Writes only into step one; step-two fields are set through their pickers instead.
     */
    private void type(int id, String text) {
        ((TextView) mStep1.findViewById(id)).setText(text);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric keeps the last toast shown, so if a click shows no new toast the assertion
     * compares against an older one.
     */
    private void next(String toast) {
        mStep1.findViewById(R.id.txt_next).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks marks in PersonFlagActivity, which the form opens and which posts them back. */
    private void pickMarks(String remark, int... positions) throws Exception {
        // The mark row starts PersonFlagActivity, which is built here from the started Intent
        // because Robolectric will not launch it.
        mStep1.findViewById(R.id.ll_person_flag).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PersonFlagActivity flags = Robolectric.buildActivity(PersonFlagActivity.class, intent).setup().get();
        ViewGroup tags = flags.findViewById(R.id.id_flowlayout);
        waitUntil(() -> tags.getChildCount() == 6);
        // Every call first checks that saving with nothing picked is refused, before any tag is
        // chosen.
        flags.findViewById(R.id.txt_save).performClick();
        assertEquals("请选择人员标记", ShadowToast.getTextOfLatestToast());
        // Positions index into the six loaded tags; for example 0 and 1 pick the first two, and
        // step one's tag_view then shows two.
        for (int position : positions) {
            tags.getChildAt(position).performClick();
        }
        ((TextView) flags.findViewById(R.id.ed_content)).setText(remark);
        flags.findViewById(R.id.txt_save).performClick();
        assertTrue(flags.isFinishing());
    }

    private void fillStep1(String name, String phone) throws Exception {
        type(R.id.ed_name, name);
        type(R.id.ed_phone, phone);
        // Appends the phone's last four digits to a fixed 14-digit prefix, giving 18 digits: phone
        // 13712345678 gives 130602199005205678.
        type(R.id.ed_certificate_num, "13060219900520" + phone.substring(7));
        type(R.id.ed_native_place, "河北保定");
        mStep1.findViewById(R.id.txt_birthday).performClick();
        // Answers the date picker opened by the birthday click; the month is given as shown, so 5
        // is displayed as 05.
        pick(1990, 5, 20);
    }

    @Test
    public void addedPersonShowsInTheListAndAmongTheHouseResidents() throws Exception {
        // nanoTime modulo 10^8 gives up to eight digits, so a new name and phone are unlikely to
        // match a person added by an earlier run. For example, suffix 12345678 gives phone
        // 13712345678.
        String suffix = String.valueOf(System.nanoTime() % 100000000);
        String name = "新增" + suffix;
        String phone = String.valueOf(13700000000L + Long.parseLong(suffix));
        fillStep1(name, phone);
        assertEquals("1990-05-20", text(mStep1, R.id.txt_birthday));
        mStep1.findViewById(R.id.txt_sex).performClick();
        // Option 1 of the sex picker is the one shown as 女.
        pick(1);
        assertEquals("女", text(mStep1, R.id.txt_sex));
        mStep1.findViewById(R.id.txt_culture).performClick();
        pick(3);
        pickMarks("新来的", 0, 1);
        assertEquals(2, ((ViewGroup) mStep1.findViewById(R.id.tag_view)).getChildCount());
        // All required step-one fields are now set, so next moves the pager to step two with no
        // toast.
        mStep1.findViewById(R.id.txt_next).performClick();
        assertEquals(1, mPager.getCurrentItem());

        // pickHouse answers each level of the house picker in order: estate, phase, building, unit
        // and room.
        pickHouse(mStep2.findViewById(R.id.txt_house), "幸福小区", "一期", "1栋", "2单元", "102室");
        assertEquals("幸福小区/一期/1栋/2单元/102室", text(mStep2, R.id.txt_house));
        mStep2.findViewById(R.id.txt_household_type).performClick();
        pick(1);
        mStep2.findViewById(R.id.txt_in_time).performClick();
        pick(2023, 3);
        assertEquals("2023-03", text(mStep2, R.id.txt_in_time));
        // im_add appends a second, empty house card at index 1 of ll_contain.
        mStep2.findViewById(R.id.im_add).performClick();
        ViewGroup card = (ViewGroup) ((ViewGroup) mStep2.findViewById(R.id.ll_contain)).getChildAt(1);
        pickHouse(card.findViewById(R.id.txt_house), "阳光花园", "一期", "A座", "1单元", "1003室");
        card.findViewById(R.id.txt_house_situation).performClick();
        // Option 1 of the situation picker is the past-resident choice, and picking it shows the
        // move-out row.
        pick(1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_move_out).getVisibility());
        card.findViewById(R.id.txt_out_time).performClick();
        pick(2023, 5);
        // Saving goes to the server, so the form's closing is awaited before the success toast is
        // read.
        mStep2.findViewById(R.id.txt_finish).performClick();
        waitUntil(() -> mActivity.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The newest person heads the list; the added card's house has the person among its past residents
        PersonManageActivity list = Robolectric.buildActivity(PersonManageActivity.class).setup().get();
        // A new list instance is built so it reloads and includes the person just added.
        RecyclerView rows = list.findViewById(R.id.list_recycler);
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals(name, text(rows.getChildAt(0), R.id.txt_name));
        assertEquals("女", text(rows.getChildAt(0), R.id.txt_sex));
        assertEquals("租客", text(rows.getChildAt(0), R.id.txt_type));
        // The two tags match the two marks picked in pickMarks.
        assertEquals(2, ((ViewGroup) rows.getChildAt(0).findViewById(R.id.tag_view)).getChildCount());

        Intent house = new Intent(RuntimeEnvironment.getApplication(), HousePersonDetailActivity.class)
                .putExtra("id", "5015").putExtra("isEdit", "Y");
        HousePersonDetailActivity detail = Robolectric.buildActivity(HousePersonDetailActivity.class, house).setup().get();
        waitUntil(() -> {
            // findAll gathers every LRecyclerView in the window; the second is taken as the
            // past-residents tab, so the poll first waits for both lists to exist.
            List<LRecyclerView> tabs = findAll(detail.getWindow().getDecorView(), LRecyclerView.class);
            if (tabs.size() < 2) {
                return false;
            }
            LRecyclerView residents = tabs.get(1);
            for (Object person : ((BaseRecylerAdapter) ((LRecyclerViewAdapter) residents.getAdapter()).getInnerAdapter()).mList) {
                if (name.equals(((PersonInfo) person).getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void checksComeInTheCodesOrder() throws Exception {
        // Each call leaves exactly one more field filled, so the sequence of toasts pins the order
        // in which the form checks its fields.
        next("姓名不能为空");
        type(R.id.ed_name, "检查顺序");
        next("电话不能为空");
        type(R.id.ed_phone, "13711112222");
        next("证件号码不能为空");
        type(R.id.ed_certificate_num, "130602199005201234");
        next("籍贯不能为空");
        type(R.id.ed_native_place, "河北保定");
        next("出生日期不能为空");
        mStep1.findViewById(R.id.txt_birthday).performClick();
        pick(1990, 5, 20);
        next("人员标记不能为空");
        // A failed check keeps the form on step one.
        assertEquals(0, mPager.getCurrentItem());
        // An empty remark is accepted; one mark alone satisfies the rule.
        pickMarks("", 2);
        mStep1.findViewById(R.id.txt_next).performClick();
        assertEquals(1, mPager.getCurrentItem());

        // The first card still has no house, so finishing is refused.
        mStep2.findViewById(R.id.txt_finish).performClick();
        assertEquals("房屋不能为空", ShadowToast.getTextOfLatestToast());
        pickHouse(mStep2.findViewById(R.id.txt_house), "幸福小区", "二期", "3栋", "1单元", "101室");
        // The empty second card makes finishing fail again even though the first card now has a
        // house, so each card is checked.
        mStep2.findViewById(R.id.im_add).performClick();
        mStep2.findViewById(R.id.txt_finish).performClick();
        assertEquals("房屋不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mPager.getCurrentItem());

        // finishing checks step 1 again and goes back to it
        type(R.id.ed_native_place, "");
        ((ViewGroup) mStep2.findViewById(R.id.ll_contain)).removeViewAt(1);
        // With the empty card gone and native place cleared, the only failing check is in step
        // one.
        mStep2.findViewById(R.id.txt_finish).performClick();
        assertEquals("籍贯不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mPager.getCurrentItem());
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void futureDatesAreRefused() throws Exception {
        mStep1.findViewById(R.id.txt_birthday).performClick();
        // A date in 2100 is always after today, so the pick is refused and the field keeps its
        // placeholder.
        pick(2100, 1, 1);
        assertEquals("出生日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", text(mStep1, R.id.txt_birthday));

        mStep2.findViewById(R.id.txt_in_time).performClick();
        pick(2100, 1);
        assertEquals("入住日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
        // Unlike the birthday, the move-in field starts blank and goes back to blank after a
        // refusal.
        assertEquals("", text(mStep2, R.id.txt_in_time));

        mStep2.findViewById(R.id.txt_house_situation).performClick();
        pick(1);
        // The move-out date can be picked only after the situation is set to the past-resident
        // option.
        assertEquals("历史住户", text(mStep2, R.id.txt_house_situation));
        mStep2.findViewById(R.id.txt_out_time).performClick();
        pick(2100, 1);
        assertEquals("搬出日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(mStep2, R.id.txt_out_time));
    }

    @Test
    public void knownNameAndPhoneOfferToEditThatPersonAndCantBeAddedAgain() throws Exception {
        type(R.id.ed_name, "王建国");
        type(R.id.ed_phone, "13900000001");
        // Focus is moved off the name field after both name and phone are filled, and the
        // existing-person prompt follows that focus change.
        mStep1.findViewById(R.id.ed_name).requestFocus();
        mStep1.findViewById(R.id.ed_certificate_num).requestFocus();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("已存在该人口信息，是否修改？", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Confirming opens the edit screen for the matching person, id 6001, instead of continuing
        // the add.
        dialog.findViewById(R.id.confirm).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonInfoEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("6001", intent.getStringExtra("id"));

        // adding the same person anyway: the server refuses, the form stays
        fillStep1("王建国", "13900000001");
        pickMarks("", 0);
        mStep1.findViewById(R.id.txt_next).performClick();
        pickHouse(mStep2.findViewById(R.id.txt_house), "幸福小区", "一期", "1栋", "1单元", "101室");
        mStep2.findViewById(R.id.txt_finish).performClick();
        // The server's refusal comes back as a toast, after an asynchronous reply, so the test
        // waits for it.
        waitUntil(() -> "该人员已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mActivity.isFinishing());
    }
}
