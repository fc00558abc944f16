package com.norvevio.governance;

import static com.norvevio.governance.AppTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.AssignEventEntity;
import com.norvevio.governance.model.entity.EventCheckEntity;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.EventResultInfo;
import com.norvevio.governance.model.entity.EventSubmitEntity;
import com.norvevio.governance.ui.activity.EventManageDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Event handling tests: each test reports its own event as the grid worker and moves it on through
 * the app's own requests, then acts on it in the screen under test.
 */
public final class EventSteps {

    public static final String WORKER = "13800000001";
    public static final String MANAGER = "13800000002";
    public static final String STREET = "13800000003";
    public static final String CITY = "13800000004";

    private EventSteps() {
    }

    /** Logs the seed user in as the current user of the app. */
    public static void as(String user) throws Exception {
        AppTestSupport.login(user);
        ShadowDialog.reset();
    }

    /** Sends one event request as the user and returns its data; fails the test on a failure answer. */
    public static Object call(String user, Consumer<HttpRequestEvent> request) throws Exception {
        as(user);
        final Object[] answer = new Object[2];
        request.accept(new HttpRequestEvent(RuntimeEnvironment.getApplication(), new HttpResultCallBack() {
            @Override
            public void onSuccess(int type, Object data) {
                answer[0] = data == null ? "" : data;
            }

            @Override
            public void onFail(int type, Object body) {
                answer[1] = body == null ? "fail" : body;
            }
        }));
        waitUntil(() -> answer[0] != null || answer[1] != null);
        assertTrue(String.valueOf(answer[1]), answer[1] == null);
        return answer[0];
    }

    /** The grid worker reports an event to the community; it starts unaccepted. Returns its id. */
    public static String report(String title) throws Exception {
        return report(title, "");
    }

    /** The same with the report's photos, by their uploaded file names ("f1,f2"). */
    public static String report(String title, String images) throws Exception {
        EventSubmitEntity e = new EventSubmitEntity();
        e.setEventTitle(title);
        e.setEventDesc(title);
        e.setTypeFullIds("1-11");
        e.setTerminalType("APP_ANDROID");
        e.setAddress("幸福社区");
        e.setLatitude("30.5");
        e.setLongitude("114.3");
        e.setLocation("3号楼");
        e.setHappenDate("2024-05-01");
        e.setEventSource("patrol");
        e.setProcessWay("report");
        e.setContactName("张网格");
        e.setContactPhone(WORKER);
        e.setReportImages(images);
        return call(WORKER, r -> r.eventReport(e)).toString();
    }

    public static void accept(String id) throws Exception {
        call(MANAGER, r -> r.eventAccept(id, "Y", ""));
    }

    /** The community manager assigns the event to the grid worker: it becomes unchecked. */
    public static void assignToWorker(String id) throws Exception {
        AssignEventEntity a = new AssignEventEntity();
        a.setEventId(id);
        a.setAssignWay("assign");
        a.setUrgencyLevel("2");
        a.setTypeFullIds("1-11");
        a.setGridId("g1");
        a.setAssignUserId(WORKER);
        call(MANAGER, r -> r.eventAssign(a));
    }

    /** The community manager escalates the event to the street office. */
    public static void escalate(String id) throws Exception {
        AssignEventEntity a = new AssignEventEntity();
        a.setEventId(id);
        a.setAssignWay("report");
        a.setUrgencyLevel("3");
        a.setTypeFullIds("1-12");
        a.setGridId("g1");
        call(MANAGER, r -> r.eventAssign(a));
    }

    /** The grid worker finds the event valid: it becomes processing. */
    public static void checkValid(String id) throws Exception {
        EventCheckEntity c = new EventCheckEntity();
        c.setEventId(id);
        c.setIsValidFlag("Y");
        c.setProcessWay("own");
        c.setTypeFullIds("1-11");
        c.setHappenDate("2024-05-01");
        c.setCheckImages("");
        c.setCheckCondition("属实");
        call(WORKER, r -> r.eventCheck(c));
    }

    /** The grid worker feeds back a result: the event becomes unclosed. */
    public static void feedBack(String id) throws Exception {
        EventResultInfo i = new EventResultInfo();
        i.setEventId(id);
        i.setProcessResult("已处理");
        i.setResultImages("");
        call(WORKER, r -> r.eventResult(i));
    }

    /** The event as the current user's role sees it, through the app's own detail request. */
    public static EventMangeListEntity detail(String user, String id) throws Exception {
        String roleCode = user.equals(WORKER) ? "role_wgy" : user.equals(MANAGER) ? "role_sqgly"
                : user.equals(STREET) ? "role_jdgly" : "role_sjgly";
        return (EventMangeListEntity) call(user, r -> r.getManageEventDetail(id, roleCode));
    }

    public static String status(String user, String id) throws Exception {
        return detail(user, id).getEventStatus().getCode();
    }

    /** Opens the detail as the list row does (the row under "eventMangeListEntity"), as the user. */
    public static EventManageDetailActivity openDetail(String user, String id) throws Exception {
        EventMangeListEntity row = detail(user, id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventManageDetailActivity.class);
        intent.putExtra("eventMangeListEntity", row);
        EventManageDetailActivity activity = Robolectric.buildActivity(EventManageDetailActivity.class, intent)
                .setup().get();
        TextView status = activity.findViewById(R.id.txt_event_status);
        waitUntil(() -> status.getText().length() > 0);
        return activity;
    }

    /** The ids of the detail's action views that are shown. */
    public static List<String> buttons(Activity activity) {
        List<String> shown = new ArrayList<>();
        int[] ids = {R.id.ll_accept, R.id.txt_assign, R.id.txt_check, R.id.txt_feedback, R.id.txt_close_case};
        String[] names = {"accept", "assign", "check", "feedback", "close"};
        for (int i = 0; i < ids.length; i++) {
            if (activity.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                shown.add(names[i]);
            }
        }
        return shown;
    }

    /** Lets the answers to requests sent on opening a screen land (the local server answers at once). */
    public static void settle() throws Exception {
        final int[] turns = {0};
        waitUntil(() -> ++turns[0] > 60);
    }
}
