/*
 * Lets the user assign one event. It reads the event passed in the launching intent, loads the
 * event type tree and the grid list from the server, and fills a form through pop-up option
 * pickers. Each picker shows a text and stores the code to send as the view's tag. Choosing a grid
 * requests that grid's users, who feed the assignee picker and the helper screen, and the chosen
 * helpers come back through onActivityResult. Server replies land in onSuccess, which fills the
 * shared lists the pickers read. Saving validates the form, builds an AssignEventEntity from the
 * view tags and posts it; success sets result 1001 and closes the screen.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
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
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 * 事件管理
 */
public class EventAssignActivity extends BaseActivity implements View.OnClickListener{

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
    @BindView(R.id.ed_remark)
    EditText ed_remark;
    @BindView(R.id.ll_depart)
    LinearLayout ll_depart;
    @BindView(R.id.ed_depart)
    EditText ed_depart;
    @BindView(R.id.ll_assign)
    LinearLayout ll_assign;
    @BindView(R.id.txt_help_person)
    TextView txt_help_person;
    @BindView(R.id.txt_assign_person)
    TextView txt_assign_person;
    @BindView(R.id.txt_save)
    TextView txt_save;

    /**
     * Each picker is built on its first tap and then reused. The grid and assignee pickers get
     * their options again on every tap, and only the type picker is dropped again, by the type
     * tree reply.
     */
    private OptionsPickerView pickerViewHandleWay;
    private OptionsPickerView pickerViewLevel;
    private OptionsPickerView pickerViewType;
    private OptionsPickerView pickerViewGrid;
    private OptionsPickerView pickerViewPeron;
    /**
     * Handle way and level options come from fixed lists in DictionaryEntity, and a picker index
     * maps directly to an entry in these lists.
     */
    private List<DictionaryEntity> handleWayList;
    private List<DictionaryEntity> levelList;
    /**
     * gridList is set by the grid list reply, and personList by the user list reply for the chosen
     * grid. Both stay null until then, and a null reply keeps the previous list.
     */
    private List<GridDictionaryEntity> gridList;
    private List<GridDictionaryEntity> personList;

    private EventMangeListEntity eventMangeListEntity;
    /**
     * eventType holds the top-level labels and eventChildType one label list per top-level entry,
     * both in the order of eventTypeList, so picker indexes map straight back into eventTypeList.
     */
    private ArrayList<String> eventType = new ArrayList<>();
    private ArrayList<ArrayList<String>> eventChildType = new ArrayList<>();
    private List<EventTypeInfo> eventTypeList = new ArrayList<>();
    /**
     * Replies to its requests are handled in onSuccess and onFail below, which tell them apart by
     * a type constant.
     */
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);
    /**
     * Holds the helpers last returned from the helper screen.
     */
    private List<GridDictionaryEntity> selectPersonList = new ArrayList<>();
    /**
     * Id of the event being assigned; it goes into the grid, user and assign requests.
     */
    private String eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_assign);
        // Views must be bound before initView registers listeners on them; the returned Unbinder
        // is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // The launching intent must carry an EventMangeListEntity under this key.
        eventMangeListEntity = (EventMangeListEntity) getIntent().getSerializableExtra("eventMangeListEntity");
        eventId =  eventMangeListEntity.getId();
        txt_handle_way.setOnClickListener(this);
        txt_level.setOnClickListener(this);
        txt_type.setOnClickListener(this);
        txt_grid.setOnClickListener(this);
        txt_assign_person.setOnClickListener(this);
        txt_help_person.setOnClickListener(this);
        txt_save.setOnClickListener(this);

        handleWayList = DictionaryEntity.getHandleWayList();
        levelList = DictionaryEntity.getLevelList();
        // Handle way defaults to the first entry, so its tag is set even if the user never opens
        // that picker; the save checks read this tag.
        txt_handle_way.setText(handleWayList.get(0).getDesc());
        txt_handle_way.setTag(handleWayList.get(0).getCode());

        // Both requests are sent together. Until their replies arrive, the type picker opens
        // without data and a tap on the grid does nothing.
        httpRequestEvent.getEventTypeTree();
        httpRequestEvent.getEventGridList(eventId);
    }

    @Override
    public void onClick(View view) {
        // The back button closes the screen without setting a result.
        if (view == mBack) {
            finish();
        } else if (txt_handle_way == view) {
            if(pickerViewHandleWay == null){
                pickerViewHandleWay =  new OptionsPickerView(this);
                pickerViewHandleWay.setCancelable(true);
                pickerViewHandleWay.setPicker((ArrayList) handleWayList);
                pickerViewHandleWay.setCyclic(false);
                pickerViewHandleWay.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity sex = handleWayList.get(options1);
                        txt_handle_way.setText(sex.getDesc());
                        // The selected entry's code goes into the tag, which the save sends as the
                        // assign way.
                        txt_handle_way.setTag(sex.getCode());
                        ll_assign.setVisibility(View.GONE);
                        ll_depart.setVisibility(View.GONE);
                        // Index 0 shows only the assignee row and index 2 only the department row,
                        // while any other choice hides both. These indexes follow the order of
                        // handleWayList.
                        if(options1 == 0){
                            ll_assign.setVisibility(View.VISIBLE);
                        }else if(options1 == 2){
                            ll_depart.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            pickerViewHandleWay.show();

        } else if (txt_level == view) {
            if(pickerViewLevel == null){
                pickerViewLevel =  new OptionsPickerView(this);
                pickerViewLevel.setCancelable(true);
                pickerViewLevel.setPicker((ArrayList) levelList);
                pickerViewLevel.setCyclic(false);
                pickerViewLevel.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        DictionaryEntity sex = levelList.get(options1);
                        txt_level.setText(sex.getDesc());
                        // The code stored here becomes the urgency level on save.
                        txt_level.setTag(sex.getCode());
                    }
                });
            }
            pickerViewLevel.show();
        } else if (txt_type == view) {
            // Options are loaded only when this picker is created. With no type tree yet, it is
            // created without data; the type tree reply drops it, so the next tap builds it anew.
            if(pickerViewType == null){
                pickerViewType =  new OptionsPickerView(this);
                pickerViewType.setCancelable(true);
                if(eventType.size() > 0){
                    if(eventChildType.size() > 0){
                        pickerViewType.setPicker(eventType,eventChildType,true);
                    }else{
                        pickerViewType.setPicker(eventType);
                    }

                    pickerViewType.setCyclic(false);
                }
                pickerViewType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 indexes eventTypeList because eventType was built from it in
                        // the same order.
                        EventTypeInfo eventTypeInfo = eventTypeList.get(options1);
                        String des = eventTypeInfo.getLabel();
                        String code = eventTypeInfo.getId();
                        // With children, option2 picks the child. For parent label Road with id 3
                        // and child label Pothole with id 7, the text becomes Road/Pothole and the
                        // tag becomes 3-7. Without children, the second column shows the parent's
                        // own label, but only the parent id is stored.
                        if(eventTypeInfo.getChildren() != null && eventTypeInfo.getChildren().size() > 0){
                            EventTypeInfo child =  eventTypeInfo.getChildren().get(option2);
                            des =  des +"/"+ child.getLabel();
                            code =  code +"-"+ child.getId();
                        }
                        txt_type.setText(des);
                        txt_type.setTag(code);

                    }
                });
            }
            pickerViewType.show();
        } else if (txt_grid == view) {
         if(pickerViewGrid == null){
                pickerViewGrid =  new OptionsPickerView(this);
                pickerViewGrid.setCancelable(true);
                pickerViewGrid.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        GridDictionaryEntity gridListEntity = gridList.get(options1);
                        txt_grid.setText(gridListEntity.getName());
                        txt_grid.setTag(gridListEntity.getId());
                        // Each grid choice asks for that grid's users. personList is replaced only
                        // when that reply arrives, so until then the assignee picker still offers
                        // the earlier list.
                        httpRequestEvent.getEventUserList(eventId,gridListEntity.getId());
                    }
                });
            }
            // Options are set again on every tap so that a newer grid list is shown. With no grid
            // list yet, the tap does nothing and shows no message.
            if(gridList != null && gridList.size() > 0){
                pickerViewGrid.setPicker((ArrayList) gridList);
                pickerViewGrid.setCyclic(false);
                pickerViewGrid.show();
            }
        } else if (txt_assign_person == view) {
            if(pickerViewPeron == null){
                pickerViewPeron =  new OptionsPickerView(this);
                pickerViewPeron.setCancelable(true);
                pickerViewPeron.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        GridDictionaryEntity gridListEntity = personList.get(options1);
                        txt_assign_person.setText(gridListEntity.getName());
                        txt_assign_person.setTag(gridListEntity.getId());
                    }
                });
            }
            // Options are reloaded on every tap so that users from the latest user list reply are
            // offered. With none yet, a message is shown instead.
            if(personList != null && personList.size() > 0){
                pickerViewPeron.setPicker((ArrayList) personList);
                pickerViewPeron.setCyclic(false);
                pickerViewPeron.show();
            }else{
                Toaster.showLong(mContext,"暂无分派人员可选");
            }

        } else if (view == txt_help_person) {
            if(personList != null && personList.size() > 0){
                // Helpers can be chosen only after an assignee, because the assignee is left out
                // of the helper choices. The assignee's tag is set by its picker together with the
                // text.
                if(TextUtils.isEmpty(txt_assign_person.getText())){
                    Toaster.showLong(mContext,"请选择分派人员");
                }else{
                    String assignID = txt_assign_person.getTag().toString();
                    List<GridDictionaryEntity> personHelpList = new ArrayList<>();
                    // Users are filtered by id. With users 4, 5 and 6 and assignee 5, the helper
                    // screen gets 4 and 6. If the assignee was the only user, nothing is left and
                    // a message is shown.
                    for(GridDictionaryEntity dictionaryEntity:personList){
                        if(!assignID.equals(dictionaryEntity.getId())){
                            personHelpList.add(dictionaryEntity);
                        }
                    }
                    if(personHelpList.size() == 0){
                        Toaster.showLong(mContext,"暂无协助人员可选");
                    }else{
                        Intent intent = new Intent(mContext, AssignPersonActivity.class);
                        intent.putExtra("personList",(Serializable) personHelpList);
                        // Request code 1001 is matched in onActivityResult, which also expects
                        // result code 1002.
                        startActivityForResult(intent,1001);
                    }

                }
            }else{
                Toaster.showLong(mContext,"暂无协助人员可选");
            }
        } else if (view == txt_save) {
            // Checks run in order and stop at the first empty field, each with its own message.
            // They test the shown text, while the entity below is built from the tags.
            if(TextUtils.isEmpty(txt_level.getText())){
                Toaster.showLong(mContext,"优先等级不能为空");
            }else if(TextUtils.isEmpty(txt_type.getText())){
                Toaster.showLong(mContext,"事件类型不能为空");
            }else if(TextUtils.isEmpty(txt_grid.getText())){
                Toaster.showLong(mContext,"所属网格不能为空");
            }else if("process".equals(txt_handle_way.getTag().toString())&& TextUtils.isEmpty(ed_depart.getText())){
                Toaster.showLong(mContext,"交办部门不能为空");
            }else if("assign".equals(txt_handle_way.getTag().toString())&& TextUtils.isEmpty(txt_assign_person.getText())){
                Toaster.showLong(mContext,"分派人员不能为空");
            }else{
                AssignEventEntity assignEventEntity = new AssignEventEntity();
                assignEventEntity.setEventId(eventId);
                assignEventEntity.setAssignWay(txt_handle_way.getTag().toString());
                assignEventEntity.setUrgencyLevel(txt_level.getTag().toString());
                assignEventEntity.setTypeFullIds(txt_type.getTag().toString());
                assignEventEntity.setGridId(txt_grid.getTag().toString());
                // Assignee and helper ids are sent whenever their tags are set, whatever handle
                // way is chosen. The remark and department are always sent, possibly as empty
                // strings.
                if(txt_assign_person.getTag() != null){
                    assignEventEntity.setAssignUserId(txt_assign_person.getTag().toString());
                }
                if(txt_help_person.getTag() != null){
                    assignEventEntity.setHelpUserIds(txt_help_person.getTag().toString());
                }
                assignEventEntity.setRemark(ed_remark.getText().toString());
                assignEventEntity.setDeptName(ed_depart.getText().toString());
                // The reply arrives in onSuccess with the assign type, which closes the screen.
                httpRequestEvent.eventAssign(assignEventEntity);
            }
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // The loading dialog is dismissed for every reply type before the reply is dispatched.
        dismissLoadingDialog();
        if(type == BlkConstant.TYPE_OF_EVENT_TYPE_TREE){
            // The label lists are emptied before rebuilding so that a repeated reply does not
            // append duplicates. The reply list then replaces eventTypeList rather than being
            // copied into it.
            eventTypeList.clear();
            eventType.clear();
            eventChildType.clear();
            pickerViewType = null;
            eventTypeList = (List<EventTypeInfo>) jsonObject;
            for(EventTypeInfo eventTypeInfo:eventTypeList){
                eventType.add(eventTypeInfo.getLabel());
                ArrayList<String> eventItem = new ArrayList<>();
                if(eventTypeInfo.getChildren() != null ){
                    for(EventTypeInfo typeInfo:eventTypeInfo.getChildren()){
                        eventItem.add(typeInfo.getLabel());
                    }
                }
                // A parent with an empty or missing child list gets its own label as the only
                // second-column entry, so that column is never empty for it.
                if(eventItem.size() == 0){
                    eventItem.add(eventTypeInfo.getLabel());
                }
                eventChildType.add(eventItem);
            }
        }else if(type == BlkConstant.TYPE_OF_EVENT_GRID_LIST){
            if(jsonObject != null){
                gridList = (List<GridDictionaryEntity>) jsonObject;
            }
        }else if(type == BlkConstant.TYPE_OF_EVENT_USER_LIST){
            if(jsonObject != null){
                personList = (List<GridDictionaryEntity>) jsonObject;
            }
        }else if(type == BlkConstant.TYPE_OF_EVENT_ASSIGN){
            Toaster.showLong(mContext,"分派成功");
            // Result code 1001 tells the caller that the assignment went through.
            setResult(1001);
            EventAssignActivity.this.finish();
        }

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // Every failure, for any request, only closes the loading dialog and shows the error; the
        // form keeps its state.
        dismissLoadingDialog();
        XUtil.toasterMsg(mContext, errorMsg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a helper-screen reply with result code 1002 is used. Other results, such as a
        // cancel, leave the current helpers in place.
        if(requestCode == 1001 && resultCode == 1002){
            selectPersonList = (List<GridDictionaryEntity>) data.getSerializableExtra("selectPersonList");
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder sbID = new StringBuilder();
            // Names and ids are joined in the same order, with a comma after every entry but the
            // last. For helpers A, B and C with ids 4, 5 and 6, the text is A,B,C and the tag is
            // 4,5,6. A missing list leaves both empty, which clears the helpers; the save then
            // sends an empty id string because the tag is not null.
            if(selectPersonList != null){
                int index = 0;
                for(GridDictionaryEntity gridDictionaryEntity:selectPersonList){
                    stringBuilder.append(gridDictionaryEntity.getName());
                    sbID.append(  gridDictionaryEntity.getId());
                    if (selectPersonList.size() - 1 > index) {
                        stringBuilder.append(",");
                        sbID.append(",");
                        index += 1;
                    }
                }
            }
            txt_help_person.setText(stringBuilder.toString());
            txt_help_person.setTag(sbID.toString());
        }
    }
}
