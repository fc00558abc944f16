/*
 * Drives GlobalSearchActivity and GlobalSearchMoreActivity against the test server. open logs in,
 * removes the cached history under global_record_data so each test starts with none, and builds
 * the screen. row turns a data position into the list's adapter position, and tags reads the
 * titles in the history tag view. The h2000dp qualifier gives a tall screen, so every row the
 * tests read is laid out as a child and has a view holder.
 */
package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.tag.TagListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Global search: keyword, grouped results with their total, "more" pages, and the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GlobalSearchActivityTest {

    private GlobalSearchActivity mActivity;
    private EditText mEdit;

    @Before
    public void open() throws Exception {
        AppTestSupport.login("13800000001");
        XUtil.removeACache("global_record_data");
        mActivity = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
        mEdit = mActivity.findViewById(R.id.edit_search);
    }

    private View row(LRecyclerView list, int position) {
        // position 0 of the wrapping adapter is the refresh header
        return list.findViewHolderForAdapterPosition(position + 1).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String result() {
        return ((TextView) mActivity.findViewById(R.id.txt_result)).getText().toString();
    }

    private String[] tags() {
        TagListView tags = mActivity.findViewById(R.id.tag_list_view);
        String[] titles = new String[tags.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) tags.getChildAt(i)).getText().toString();
        }
        return titles;
    }

    @Test
    public void searchShowsGroupsWithTheTotalAndMorePagesThroughOneType() throws Exception {
        mActivity.findViewById(R.id.btn_search).performClick();
        // An empty keyword gives a prompt toast and no search.
        assertEquals("请输入搜索关键字！", ShadowToast.getTextOfLatestToast());

        mEdit.setText("幸福");
        // The keyboard's search action starts the same search as the button.
        mEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LRecyclerView list = mActivity.findViewById(R.id.id_search_list);
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() >= 7);
        // The total counts every match, 4 + 12 + 1 = 17, while the list shows at most three per
        // group, 3 + 3 + 1 = 7 rows, hence the wait for 7 children.
        assertEquals("搜索　“幸福“　共17条结果", result());
        // routes 4 (3 shown), shops 12 (3 shown), people 1
        View shops = row(list, 3);
        assertEquals("商铺", text(shops, R.id.txt_name));
        // The shop group has more than it shows, so its more link is visible; the people group's
        // single match leaves it hidden.
        assertEquals(View.VISIBLE, shops.findViewById(R.id.txt_more).getVisibility());
        assertEquals("幸福社区幸福路1号", text(shops, R.id.txt_content));
        View people = row(list, 6);
        assertEquals("幸福社区志愿者服务队", text(people, R.id.txt_title));
        assertEquals(View.GONE, people.findViewById(R.id.txt_more).getVisibility());

        // More opens a screen listing only that type.
        shops.findViewById(R.id.txt_more).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GlobalSearchMoreActivity.class.getName(), intent.getComponent().getClassName());
        GlobalSearchMoreActivity more = Robolectric.buildActivity(GlobalSearchMoreActivity.class, intent).setup().get();
        LRecyclerView moreList = more.findViewById(R.id.id_search_list);
        // The first page fills data rows 0 to 9, so adapter position 10 is its last row.
        waitUntil(() -> moreList.findViewHolderForAdapterPosition(10) != null);
        assertEquals("商铺", text(row(moreList, 0), R.id.txt_name));
        assertEquals("幸福花店", text(row(moreList, 9), R.id.txt_title));
        // Loading the next page appends the rest of the 12 shops, so data row 11, adapter position
        // 12, appears.
        more.onLoadMore();
        waitUntil(() -> moreList.findViewHolderForAdapterPosition(12) != null);
        assertEquals("幸福茶馆", text(row(moreList, 11), R.id.txt_title));
    }

    @Test
    public void historyKeepsEachKeywordOnceNewestFirstAndIsCleared() throws Exception {
        assertEquals(View.GONE, mActivity.findViewById(R.id.ll_recent).getVisibility());
        // 和平 is searched twice so the history must hold it once and, as the latest search, first.
        for (String keyword : new String[]{"和平", "便利", "和平"}) {
            mEdit.setText(keyword);
            mActivity.findViewById(R.id.btn_search).performClick();
            waitUntil(() -> result().startsWith("搜索　“" + keyword + "“"));
        }
        // Emptying the box shows the history panel.
        mEdit.setText("");
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_recent).getVisibility());
        assertEquals("[和平, 便利]", Arrays.toString(tags()));

        // a tag searches again and moves its keyword to the front
        ((TagListView) mActivity.findViewById(R.id.tag_list_view)).getChildAt(1).performClick();
        assertEquals("便利", mEdit.getText().toString());
        waitUntil(() -> result().equals("搜索　“便利“　共1条结果"));
        mEdit.setText("");
        assertEquals("[便利, 和平]", Arrays.toString(tags()));

        // Clearing hides the panel; setting and emptying the text again redraws the tags, which
        // must now be none, and the cached history must be empty too.
        mActivity.findViewById(R.id.txt_clear).performClick();
        assertEquals(View.GONE, mActivity.findViewById(R.id.ll_recent).getVisibility());
        mEdit.setText("x");
        mEdit.setText("");
        assertEquals(0, tags().length);
        assertTrue(XUtil.getACache("global_record_data", "global_record").isEmpty());
    }
}
