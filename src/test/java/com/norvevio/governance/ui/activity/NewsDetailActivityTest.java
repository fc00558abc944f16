package com.norvevio.governance.ui.activity;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.norvevio.governance.AppTestSupport;
import com.norvevio.governance.R;
import com.norvevio.governance.http.HttpRequestComment;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.PersonInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J57: a news item's comments, served by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private NewsDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("id", id).putExtra("title", "通知").putExtra("hasComment", true);
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void commentsOfTheItemReplaceTheEmptyNote() throws Exception {
        AppTestSupport.server();
        AppTestSupport.login("13800000001");

        NewsDetailActivity activity = open("news1");
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_evaluate_contain).getVisibility());

        activity = open("news9");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void commentPagesHoldTopLevelCommentsOfOneItem() throws Exception {
        AppTestSupport.server();
        AppTestSupport.login("13800000001");
        assertEquals("[c1, c2, c5]", page(1, 3, "Y"));
        assertEquals("[c6]", page(2, 3, "Y"));
        assertEquals("[c1, c2, c3, c4, c5, c6]", page(1, 10, "N"));
    }

    private String page(int page, int limit, String rootFlag) throws Exception {
        final Object[] done = new Object[1];
        new HttpRequestComment(RuntimeEnvironment.getApplication(), new HttpResultCallBack() {
            @Override
            public void onSuccess(int type, Object object) {
                StringBuilder ids = new StringBuilder();
                for (PersonInfo comment : (List<PersonInfo>) object) {
                    ids.append(ids.length() == 0 ? "" : ", ").append(comment.getId());
                }
                done[0] = "[" + ids + "]";
            }

            @Override
            public void onFail(int type, Object errorMsg) {
                done[0] = errorMsg;
            }
        }).getComment("news1", page, limit, 3, rootFlag);
        waitUntil(() -> done[0] != null);
        return done[0].toString();
    }
}
