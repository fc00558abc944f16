/*
 * Lets a user reassign an event received through the intent. The screen shows the event's level,
 * type, grid and advice, offers the handling way in a picker, and asks for a department name when
 * that way requires one. initView fills the form and requests the event type tree and the grid
 * list; onSuccess stores those replies by request type. Each picker is built on its first tap, and
 * the type picker is built again after the tree arrives. Saving sends an AssignEventEntity, and a
 * successful assign reply sets result code 1001 and closes the screen.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.pickerview.OptionsPickerView;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.model.entity.AssignEventEntity;
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.EventMangeListEntity;
import com.norvevio.governance.model.entity.EventTypeInfo;
import com.norvevio.governance.model.entity.GridDictionaryEntity;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:上级类型派单
 */

public class SuperiorEventAssignActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.txt_handle_way)
    TextView txt_handle_way;
    @BindView(R.id.txt_level)
    TextView txt_level;
    @BindView(R.id.txt_type)
    TextView txt_type;
    @BindView(R.id.txt_grid)
    TextView txt_grid;
    @BindView(R.id.txt_advice)
    TextView txt_advice;
    @BindView(R.id.ed_remark)
    EditText ed_remark;
    @BindView(R.id.ll_depart)
    LinearLayout ll_depart;
    @BindView(R.id.ed_depart)
    EditText ed_depart;
    @BindView(R.id.txt_save)
    TextView txt_save;

    private OptionsPickerView pickerViewHandleWay;
    private OptionsPickerView pickerViewLevel;
    private OptionsPickerView pickerViewType;
    private OptionsPickerView pickerViewGrid;
    private OptionsPickerView pickerViewPeron;
    private List<DictionaryEntity> handleWayList;
    private List<GridDictionaryEntity> gridList;
    private List<GridDictionaryEntity> personList;
    private List<DictionaryEntity> levelList;
    /**
     * eventType holds the parent labels and eventChildType the child labels at the same index;
     * both run parallel to eventTypeList, so a picker index maps straight back to an
     * EventTypeInfo.
     */
    private ArrayList<String> eventType = new ArrayList<>();
    private ArrayList<ArrayList<String>> eventChildType = new ArrayList<>();
    private List<EventTypeInfo> eventTypeList = new ArrayList<>();
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);

    private EventMangeListEntity eventMangeListEntity;
    /**
     * Id of the event being assigned, taken from the intent entity and sent with the grid, user
     * and assign requests.
     */
    private String eventId;
    private List<GridDictionaryEntity> selectPersonList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_superior_event_assign);
        unbinder = ButterKnife.bind(this);
        // Only the back listener is set here; initView registers the handling-way and save
        // listeners.
        mBack.setOnClickListener(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // The intent must carry the event under the key eventMangeListEntity; its id is read
        // straight away.
        eventMangeListEntity = (EventMangeListEntity) getIntent().getSerializableExtra("eventMangeListEntity");
        eventId = eventMangeListEntity.getId();
        txt_handle_way.setOnClickListener(this);
        txt_save.setOnClickListener(this);
        handleWayList = DictionaryEntity.getHandleWayList();
        // The first handling way is always removed. For a grid-level 1 user the new first entry is
        // removed as well and the department input is shown, so the default chosen below depends
        // on the user's level.
        handleWayList.remove(0);
        if (UserInfo.getInstance().getUser().getGridLevel() == 1) {//市级不可选择交办社区
            handleWayList.remove(0);
            ll_depart.setVisibility(View.VISIBLE);
        }

        levelList = DictionaryEntity.getLevelList();

        // The first remaining way is the default; its code goes in the tag, which save reads
        // instead of the displayed text.
        txt_handle_way.setText(handleWayList.get(0).getDesc());
        txt_handle_way.setTag(handleWayList.get(0).getCode());

        txt_level.setText(eventMangeListEntity.getUrgencyLevel().getDesc());

        txt_type.setText(eventMangeListEntity.getTypeFullNames());
        txt_grid.setText(eventMangeListEntity.getGridName());
        txt_advice.setText(eventMangeListEntity.getAdvice());  // 建议内容

        // Both replies come back through onSuccess under their own type constants.
        httpRequestEvent.getEventTypeTree();
        httpRequestEvent.getEventGridList(eventId);
    }

    @Override
    public void onClick(View view) {
        if (view == mBack) {
            finish();
        } else if (txt_handle_way == view) {
            // Created on the first tap and reused on later taps.
            if (pickerViewHandleWay == null) {
                pickerViewHandleWay = new OptionsPickerView(this);
                pickerViewHandleWay.setCancelable(true);
                pickerViewHandleWay.setPicker((ArrayList<DictionaryEntity>) handleWayList);
                pickerViewHandleWay.setCyclic(false);
                pickerViewHandleWay.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity sex = handleWayList.get(options1);
                        txt_handle_way.setText(sex.getDesc());
                        txt_handle_way.setTag(sex.getCode());
                        // Indices refer to the trimmed list: index 0 hides the department input,
                        // index 1 shows it, and other indices leave it as it is.
                        if (options1 == 0) {
                            ll_depart.setVisibility(View.GONE);
                        } else if (options1 == 1) {
                            ll_depart.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            pickerViewHandleWay.show();
        } else if (txt_level == view) {
            if (pickerViewLevel == null) {
                pickerViewLevel = new OptionsPickerView(this);
                pickerViewLevel.setCancelable(true);
                pickerViewLevel.setPicker((ArrayList<DictionaryEntity>) levelList);
                pickerViewLevel.setCyclic(false);
                pickerViewLevel.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Only the level field's text and its code tag change on selection.
                        DictionaryEntity sex = levelList.get(options1);
                        txt_level.setText(sex.getDesc());
                        txt_level.setTag(sex.getCode());
                    }
                });
            }
            pickerViewLevel.show();
        } else if (txt_type == view) {
            if (pickerViewType == null) {
                pickerViewType = new OptionsPickerView(this);
                pickerViewType.setCancelable(true);
                // The type picker is built on tap and again after the type tree loads. Two wheels
                // are used only when child lists exist.
                if (eventType.size() > 0) {
                    if (eventChildType.size() > 0) {
                        pickerViewType.setPicker(eventType, eventChildType, true);
                    } else {
                        pickerViewType.setPicker(eventType);
                    }
                    pickerViewType.setCyclic(false);
                }
                pickerViewType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 indexes eventTypeList directly, which holds because eventType
                        // was built from it in the same order. Example: parent A with id 3 and
                        // child B with id 7 shows A/B and tags 3-7; a parent without children
                        // keeps only its own label and id.
                        EventTypeInfo eventTypeInfo = eventTypeList.get(options1);
                        String des = eventTypeInfo.getLabel();
                        String code = eventTypeInfo.getId();
                        if (eventTypeInfo.getChildren() != null && eventTypeInfo.getChildren().size() > 0) {
                            EventTypeInfo child = eventTypeInfo.getChildren().get(option2);
                            des += ("/" + child.getLabel());
                            code += ("-" + child.getId());
                        }
                        txt_type.setText(des);
                        txt_type.setTag(code);
                    }
                });
            }
            pickerViewType.show();
        } else if (txt_grid == view) {
            if (pickerViewGrid == null) {
                // Unlike the other pickers, this one gets its data on every tap from the latest
                // gridList, and it opens only once a non-empty grid list has arrived.
                pickerViewGrid = new OptionsPickerView<>(this);
                pickerViewGrid.setCancelable(true);
                pickerViewGrid.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        GridDictionaryEntity gridListEntity = gridList.get(options1);
                        txt_grid.setText(gridListEntity.getName());
                        txt_grid.setTag(gridListEntity.getId());
                        // Picking a grid requests that grid's user list; the reply is stored in
                        // personList.
                        httpRequestEvent.getEventUserList(eventId, gridListEntity.getId());
                    }
                });
            }
            if (gridList != null && gridList.size() > 0) {
                pickerViewGrid.setPicker((ArrayList<GridDictionaryEntity>) gridList);
                pickerViewGrid.setCyclic(false);
                pickerViewGrid.show();
            }
        } else if (view == txt_save) {
            // The process handling way requires a department name. Otherwise the entity is sent
            // with the chosen way's code, the remark and the department text, which may be empty.
            if ("process".equals(txt_handle_way.getTag().toString()) && TextUtils.isEmpty(ed_depart.getText())) {
                Toaster.showLong(mContext, "交办部门不能为空");
            } else {
                AssignEventEntity assignEventEntity = new AssignEventEntity();
                assignEventEntity.setEventId(eventId);
                assignEventEntity.setAssignWay(txt_handle_way.getTag().toString());
                assignEventEntity.setRemark(ed_remark.getText().toString());
                assignEventEntity.setDeptName(ed_depart.getText().toString());
                httpRequestEvent.eventAssign(assignEventEntity);
            }
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The loading dialog is dismissed for every reply type.
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_EVENT_TYPE_TREE) {
            // Dropping pickerViewType forces the next tap to rebuild the picker with the new
            // labels; the label lists are refilled in eventTypeList order.
            eventTypeList.clear();
            eventType.clear();
            eventChildType.clear();
            pickerViewType = null;
            eventTypeList = (List<EventTypeInfo>) jsonObject;
            for (EventTypeInfo eventTypeInfo : eventTypeList) {
                eventType.add(eventTypeInfo.getLabel());
                ArrayList<String> eventItem = new ArrayList<>();
                if (eventTypeInfo.getChildren() != null) {
                    for (EventTypeInfo typeInfo : eventTypeInfo.getChildren()) {
                        eventItem.add(typeInfo.getLabel());
                    }
                }
                // A parent with an empty or null child list gets its own label as its single
                // child, so its second wheel is not empty.
                if (eventItem.size() == 0) {
                    eventItem.add(eventTypeInfo.getLabel());
                }
                eventChildType.add(eventItem);
            }
        } else if (type == BlkConstant.TYPE_OF_EVENT_GRID_LIST) {
            // A null reply leaves the previous grid list in place.
            if (jsonObject != null) {
                gridList = (List<GridDictionaryEntity>) jsonObject;
            }
        } else if (type == BlkConstant.TYPE_OF_EVENT_USER_LIST) {
            if (jsonObject != null) {
                personList = (List<GridDictionaryEntity>) jsonObject;
            }
        } else if (type == BlkConstant.TYPE_OF_EVENT_ASSIGN) {
            Toaster.showLong(mContext, "分派成功");
            // Returns result code 1001 to the caller before closing.
            setResult(1001);
            finish();
        }
    }


    @Override
    public void onFail(int type, Object errorMsg) {
        // A failure of any request type only shows the error; stored lists and pickers stay
        // unchanged.
        dismissLoadingDialog();
        XUtil.toasterMsg(mContext, errorMsg);
    }
}
