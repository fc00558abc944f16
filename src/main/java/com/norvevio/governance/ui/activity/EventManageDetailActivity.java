/*
 * Shows one managed event in detail and offers the actions that its status and the user's role
 * allow. initView reads the event id from the list entity it was passed and requests the full
 * detail. onSuccess stores that detail, and initViewData fills in the texts, the map location, the
 * before and after image grids and the action buttons. The buttons open dialogs that send accept,
 * reject or close requests, or start the assign, feedback and check screens for a result. After
 * these the detail is reloaded and GET_EVENT_TAB is posted on EventBus. A scroll listener pins the
 * process-record row to a fixed container once the page scrolls past the row's host.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.model.LatLng;
import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.commonlib.widget.ObservableScrollView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.ImageAdapter;
import com.norvevio.governance.base.MapBaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.EventCloseInfo;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.SpacesItemDecoration;
import com.norvevio.governance.view.dialog.CloseCaseDialog;
import com.norvevio.governance.view.dialog.EventRejectDialog;
import com.norvevio.governance.view.dialog.MyConfirmDialog;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EventManageDetailActivity extends MapBaseActivity implements View.OnClickListener {


    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @BindView(R.id.txt_process_name)
    TextView txt_process_name;
    @BindView(R.id.txt_process_time)
    TextView txt_process_time;
    @BindView(R.id.txt_process_remark)
    TextView txt_process_remark;
    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.txt_event_title)
    TextView txt_event_title;
    @BindView(R.id.txt_event_status)
    TextView txt_event_status;
    @BindView(R.id.txt_event_des)
    TextView txt_event_des;
    @BindView(R.id.txt_event_type)
    TextView txt_event_type;
    @BindView(R.id.txt_event_date)
    TextView txt_event_date;
    @BindView(R.id.img_before_recycler)
    RecyclerView img_before_recycler;
    @BindView(R.id.txt_report_person)
    TextView txt_report_person;
    @BindView(R.id.txt_event_remark)
    TextView txt_event_remark;
    @BindView(R.id.txt_handle_result)
    TextView txt_handle_result;
    @BindView(R.id.img_after_recycler)
    RecyclerView img_after_recycler;

    @BindView(R.id.rl_event_process)
    RelativeLayout rl_event_process;
    @BindView(R.id.ll_before_image)
    LinearLayout ll_before_image;
    @BindView(R.id.ll_after_image)
    LinearLayout ll_after_image;
    @BindView(R.id.txt_reject)
    TextView txt_reject;
    @BindView(R.id.ll_accept)
    LinearLayout ll_accept;

    @BindView(R.id.txt_assign)
    TextView txt_assign;
    @BindView(R.id.txt_feedback)
    TextView txt_feedback;
    @BindView(R.id.txt_close_case)
    TextView txt_close_case;

    @BindView(R.id.txt_check)
    TextView txt_check;

    @BindView(R.id.txt_accept)
    TextView txt_accept;
    @BindView(R.id.ll_after_handle)
    LinearLayout ll_after_handle;

    @BindView(R.id.scroll_view)
    ObservableScrollView scroll_view;
    @BindView(R.id.ll_topView)
    LinearLayout ll_topView;
    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;

    @BindView(R.id.id_contain)
    LinearLayout id_contain;
    /**
     * Holds only the adapter of the most recently built grid, because each call to
     * initGirdRecycler replaces it.
     */
    private ImageAdapter mAdapter;
    /**
     * The full detail from the server. It stays null until the first detail response, and the
     * process-row and reject clicks check it before acting.
     */
    private EventMangeListEntity eventMangeListEntity;
    /**
     * The grid click handler reads this field and beforeUrls at click time, not the lists passed
     * to initGirdRecycler.
     */
    private List<String> afterUrls = new ArrayList<>();
    private List<String> beforeUrls = new ArrayList<>();
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);
    /**
     * Set to "Y" or "N" just before an accept request, so onSuccess can tell acceptance from
     * rejection.
     */
    private String isAccept = "";
    /**
     * Only the value "N" lets initViewData show action buttons. It is first taken from the passed
     * entity, then overwritten by the detail response.
     */
    private String isView = "";
    /**
     * Taken from the passed entity. It is the id used by every request and passed to every screen
     * started from here.
     */
    private String eventID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so they already exist
        // when the base class's onCreate runs.
        setContentView(R.layout.activity_event_manage_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        // The rich-text cache directory is set before initViewData renders any process remark.
        RichText.initCacheDir(this);
        mBack.setOnClickListener(this);
        rl_event_process.setOnClickListener(this);
        txt_reject.setOnClickListener(this);
        txt_accept.setOnClickListener(this);
        txt_assign.setOnClickListener(this);
        txt_feedback.setOnClickListener(this);
        txt_close_case.setOnClickListener(this);
        txt_check.setOnClickListener(this);
        scroll_view.setOnObservableScrollViewScrollChanged(new ObservableScrollView.OnObservableScrollViewScrollChanged() {
            @Override
            public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
                Logger.e("X:" + l + " Y:" + t);
                // Example: with mDistance 300, scrolling to Y 350 moves the process row into
                // ll_fixedView, and scrolling back to Y 250 returns it to ll_topView. The parent
                // checks make each move happen once per crossing, not on every scroll event.
                if (t >= mDistance) {
                    if (rl_event_process.getParent() != ll_fixedView) {
                        ll_topView.removeView(rl_event_process);
                        ll_fixedView.addView(rl_event_process);
                    }
                } else {
                    if (rl_event_process.getParent() != ll_topView) {
                        ll_fixedView.removeView(rl_event_process);
                        ll_topView.addView(rl_event_process);
                    }
                }
            }
        });

        // The dialog is dismissed by onSuccess, by onFail, or by getData when the user has no
        // roles.
        showLoadingDialog();
        // The extra must be present. Only its id and isView flag are used before the full detail
        // arrives.
        EventMangeListEntity entity = (EventMangeListEntity) getIntent().getSerializableExtra("eventMangeListEntity");
        isView = entity.getIsView();
        eventID = entity.getId();
        getData();
    }

    private void getData() {
        User user = UserInfo.getInstance().getUser();
        if (user.getRoleList() == null || user.getRoleList().size() <= 0) {
            dismissLoadingDialog();
            return;
        }
        // Uses the role at UserInfo's current role index, the same rule the tab list uses.
        String roleCode = UserInfo.getInstance().getUser().getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleCode();
        httpRequestEvent.getManageEventDetail(eventID, roleCode);
    }

    public void initGirdRecycler(final List<String> urls, RecyclerView recyclerView, final int type) {
        // Five images per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));
        mAdapter = new ImageAdapter(this, urls);
        mAdapter.setOnItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 1 opens the after-handling images; any other type opens the before images.
                if (type == 1) {
                    showGallery(position, true, afterUrls);
                } else {
                    showGallery(position, true, beforeUrls);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * The vertical scroll offset at which the process row gets pinned. It stays zero until the
     * window first gains focus.
     */
    private int mDistance = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Read when focus arrives, after layout has given ll_topView its position; the value
            // is its top edge within its parent.
            mDistance = ll_topView.getTop();
            Logger.e("onWindowFocusChanged:mDistance:" + mDistance);
        }
    }

    private void initViewData() {
        if (eventMangeListEntity == null) {
            return;
        }
        isView = eventMangeListEntity.getIsView();
        txt_process_name.setText(eventMangeListEntity.getLatestRecord().getProcessNode().getDesc());
        // A null create time shows the label with nothing after it.
        txt_process_time.setText("时间：" + (eventMangeListEntity.getLatestRecord().getCreateTime() == null ? "" : eventMangeListEntity.getLatestRecord().getCreateTime()));

        if (eventMangeListEntity.getLatestRecord().getProcessRemark() != null) {
            RichText.from(eventMangeListEntity.getLatestRecord().getProcessRemark()).bind(this).showBorder(false).autoFix(false).into(txt_process_remark);
        } else {
            txt_process_remark.setText("");
        }
        txt_location.setText("位置描述：" + eventMangeListEntity.getLocation());
        // latLng and address are inherited fields; onMapLoaded is called once both are set.
        latLng = new LatLng(eventMangeListEntity.getLatitude(), eventMangeListEntity.getLongitude());
        address = eventMangeListEntity.getAddress();
        onMapLoaded();

        txt_event_title.setText(eventMangeListEntity.getEventTitle());
        txt_event_status.setText(eventMangeListEntity.getEventStatus().getDesc());
        txt_event_des.setText(eventMangeListEntity.getEventDesc());
        txt_event_type.setText(eventMangeListEntity.getTypeFullNames());
        txt_event_date.setText(eventMangeListEntity.getHappenDate());
        beforeUrls = eventMangeListEntity.getReportImagesPath();
        // The before grid is built only when there are URLs; a null or empty list hides the whole
        // section.
        if (beforeUrls != null && beforeUrls.size() > 0) {
            initGirdRecycler(beforeUrls, img_before_recycler, 0);
        } else {
            ll_before_image.setVisibility(View.GONE);
        }
        txt_report_person.setText(eventMangeListEntity.getContactName() + " " + eventMangeListEntity.getContactPhone());
        txt_event_remark.setText(eventMangeListEntity.getRemark());
        String statusCode = eventMangeListEntity.getEventStatus().getCode();
        // Handling results are shown only for the statuses "finished" and "unclosed".
        if ("finished".equals(statusCode) || "unclosed".equals(statusCode)) {
            ll_after_handle.setVisibility(View.VISIBLE);
        } else {
            ll_after_handle.setVisibility(View.GONE);
        }

        afterUrls = eventMangeListEntity.getResultImagesPath();
        if (afterUrls != null && afterUrls.size() > 0) {
            initGirdRecycler(afterUrls, img_after_recycler, 1);
            ll_after_image.setVisibility(View.VISIBLE);

        } else {
            ll_after_image.setVisibility(View.GONE);
        }
        txt_handle_result.setText(eventMangeListEntity.getProcessResult());
        //按钮显示控制
        String assignWay = "";
        if (eventMangeListEntity.getAssignWay() != null) {
            assignWay = eventMangeListEntity.getAssignWay().getCode();
        }
        // Every action button starts hidden, so only the branches below can show one, and none
        // appear unless isView is "N".
        txt_check.setVisibility(View.GONE);
        ll_accept.setVisibility(View.GONE);
        txt_assign.setVisibility(View.GONE);
        txt_feedback.setVisibility(View.GONE);
        txt_close_case.setVisibility(View.GONE);
        if ("N".equals(isView)) {
            User user = UserInfo.getInstance().getUser();
            String roleCode = "";
            if (user.getRoleList() != null && user.getRoleList().size() > 0) {
                roleCode = UserInfo.getInstance().getUser().getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleCode();
            }

            // Roles "role_wgy" and "role_wgz" can only check or give feedback; any other role can
            // accept, assign, give feedback or close. Example: another role with status
            // "processing" and no assign way gets assignWay "", so no button is shown.
            if ("role_wgy".equals(roleCode) || "role_wgz".equals(roleCode)) {
                if ("unchecked".equals(statusCode)) {
                    //核查
                    txt_check.setVisibility(View.VISIBLE);
                } else if ("processing".equals(statusCode)) {
                    //填写反馈
                    txt_feedback.setVisibility(View.VISIBLE);
                } else {
                    txt_check.setVisibility(View.GONE);
                    txt_feedback.setVisibility(View.GONE);
                }
            } else {
                if ("unaccepted".equals(statusCode)) {
                    ll_accept.setVisibility(View.VISIBLE);
                } else if ("unassigned".equals(statusCode)) {
                    //分派
                    txt_assign.setVisibility(View.VISIBLE);
                    ll_accept.setVisibility(View.GONE);
                } else if ("processing".equals(statusCode) && "process".equals(assignWay)) {
                    //填写反馈
                    txt_feedback.setVisibility(View.VISIBLE);
                } else if ("unclosed".equals(statusCode)) {
                    //结案归档
                    txt_close_case.setVisibility(View.VISIBLE);
                } else {
                    ll_accept.setVisibility(View.GONE);
                    txt_assign.setVisibility(View.GONE);
                    txt_feedback.setVisibility(View.GONE);
                    txt_close_case.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {

        if (v == mBack) {
            finish();
        } else if (v == rl_event_process) {
            //跳转处理记录
            if (eventMangeListEntity != null) {
                Intent intent = new Intent(mContext, EventProcessActivity.class);
                intent.putExtra("eventId", eventID);
                intent.putExtra("type", "manage");
                startActivity(intent);
            }
        } else if (v == txt_reject) {
            //拒绝事件
            if (eventMangeListEntity != null) {
                EventRejectDialog rejectDialog = new EventRejectDialog(EventManageDetailActivity.this, new DialogOnClickListener() {
                    @Override
                    public void onDialogClick(View view, Object... objects) {
                        // The dialog's first object gives the reason text. isAccept is set to "N"
                        // before the request, so onSuccess closes this screen afterwards.
                        String reason = objects[0].toString();
                        isAccept = "N";
                        httpRequestEvent.eventAccept(eventID, isAccept, reason);
                    }
                });
                rejectDialog.showDialog();
            }
        } else if (v == txt_accept) {
            //受理
            MyConfirmDialog myConfirmDialog = new MyConfirmDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... objects) {
                    // The dialog passes its choice as text; only the value 1 sends the acceptance.
                    int confirm = Integer.parseInt(objects[0].toString());
                    if (confirm == 1) {
                        isAccept = "Y";
                        httpRequestEvent.eventAccept(eventID, isAccept, "");
                    }
                }
            });
            myConfirmDialog.showDialog();
            myConfirmDialog.changeStatus("是否确认受理?", "", "");
        } else if (v == txt_assign) {
            //事件分派
            if (UserInfo.getInstance().getUser().getGridLevel() >= 4) {
                Intent intent = new Intent(mContext, EventAssignActivity.class);
                intent.putExtra("eventMangeListEntity", eventMangeListEntity);
                startActivityForResult(intent, 1001);
            } else {
                Intent intent = new Intent(mContext, SuperiorEventAssignActivity.class);
                intent.putExtra("eventMangeListEntity", eventMangeListEntity);
                startActivityForResult(intent, 1001);
            }

        } else if (v == txt_feedback) {
            //填写反馈
            Intent intent = new Intent(mContext, EventFeedbackActivity.class);
            intent.putExtra("eventId", eventID);
            startActivityForResult(intent, 1002);
        } else if (v == txt_close_case) {
            CloseCaseDialog closeCaseDialog = new CloseCaseDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... objects) {
                    // The dialog's first object must be an EventCloseInfo. The event id is filled
                    // in here before the request is sent.
                    EventCloseInfo eventCloseInfo = (EventCloseInfo) objects[0];
                    eventCloseInfo.setEventId(eventID);
                    httpRequestEvent.eventClose(eventCloseInfo);
                }
            });
            closeCaseDialog.showDialog();
        } else if (v == txt_check) {
            //核查
            Intent intent = new Intent(mContext, EventCheckActivity.class);
            intent.putExtra("eventId", eventID);
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked. Returning from any started screen, even one
        // that was cancelled, reloads the detail without a loading dialog and posts GET_EVENT_TAB.
        getData();
        EventBus.getDefault().post(new MessageEvent<String>(Constants.GET_EVENT_TAB, ""));
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Dismissed for every response type before the type is checked.
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_GET_MANAGE_EVENT_DETAIL) {
            if (jsonObject != null) {
                eventMangeListEntity = (EventMangeListEntity) jsonObject;
                initViewData();
            }
        } else if (type == BlkConstant.TYPE_OF_EVENT_ACCEPT) {
            // After acceptance the detail is reloaded and the list is told to refresh. After
            // rejection the list is told to refresh and the screen closes.
            if ("Y".equals(isAccept)) {
                getData();
                EventBus.getDefault().post(new MessageEvent<String>(Constants.GET_EVENT_TAB, ""));
            } else {
                EventBus.getDefault().post(new MessageEvent<String>(Constants.GET_EVENT_TAB, ""));
                finish();
            }
        } else if (type == BlkConstant.TYPE_OF_EVENT_CLOSE) {
            // After closing, the detail is reloaded so the status and buttons reflect the closed
            // case.
            Toaster.showLong(mContext, "结案归档成功");
            getData();
            EventBus.getDefault().post(new MessageEvent<String>(Constants.GET_EVENT_TAB, ""));
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // Every failure shows its message, whichever request it came from.
        XUtil.toasterMsg(mContext, errorMsg);
    }

    /**
     * 展示图片
     */
    private void showGallery(int position, boolean isUrl, List<String> urls) {
        // A null list opens nothing.
        if (urls == null) return;
        Intent intent = new Intent();
        // "position" is the fixed string "1", while the tapped index goes under "ID".
        intent.putExtra("position", "1");
        intent.putExtra("ID", position);
        if (isUrl) {
            // Both callers pass isUrl true, so the list is always attached; it is cast to
            // Serializable to fit the extra.
            intent.putExtra("urls", (Serializable) urls);
        }
        intent.setClass(this, GalleryActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Clears the rich text bound to this activity in initViewData.
        RichText.clear(this);
        super.onDestroy();
    }
}
