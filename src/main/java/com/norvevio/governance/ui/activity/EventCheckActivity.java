/*
 * Lets the user record a check on one event, named by the "eventId" intent extra. The user marks
 * the event valid or not; when the checked radio tag is "Y" they also pick a handling way, an
 * event type and a date, and they can add a description and up to five photos. Photos reach the
 * grid from the camera through getPlayImage, and from the album through the shared
 * AlbumConstant.tempSelectBitmap list, which updateSelectedImg copies into the adapter on each
 * notice. Saving runs uploadData, which uploads photos first when any exist; onSuccess then passes
 * the returned attachments to submitData, and a successful check clears the shared selection and
 * finishes with result 1003. Every network reply, including the event-type tree requested in
 * initView, arrives through onSuccess or onFail and is told apart by a type constant.
 */
package com.norvevio.governance.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.MaxLengthEditText;
import com.norvevio.commonlib.widget.XRadioGroup;
import com.norvevio.commonlib.widget.pickerview.OptionsPickerView;
import com.norvevio.commonlib.widget.pickerview.TimePickerView;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.SubmitImageAdapter;
import com.norvevio.governance.constant.AlbumConstant;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.http.HttpRequestFile;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.interf.SelectedImgObserver;
import com.norvevio.governance.model.entity.Attaches;
import com.norvevio.governance.model.entity.DictionaryEntity;
import com.norvevio.governance.model.entity.EventCheckEntity;
import com.norvevio.governance.model.entity.EventTypeInfo;
import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.view.imageview.album.AlbumHelper;
import com.norvevio.governance.utils.DateUtil;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.SelectedImgObservable;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.imageview.album.BitmapUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventCheckActivity extends GetCamaraBaseActivity implements View.OnClickListener,RecyclerViewItemClickListener, SelectedImgObserver {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.im_recycler)
    RecyclerView imRecycler;
    @BindView(R.id.txt_event_type)
    TextView txt_event_type;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.ll_check_invalid)
    LinearLayout ll_check_invalid;
    @BindView(R.id.txt_event_way)
    TextView txt_event_way;
    @BindView(R.id.ed_check)
    MaxLengthEditText ed_check;
    @BindView(R.id.xRadioGroup)
    XRadioGroup xRadioGroup;
    private String eventId;
    /**
     * Passed to the adapter as its limit, while onItemClick, uploadData and toPhoto use the
     * literal 5 for the same count.
     */
    private final int selectPhotoMaxCount = 5;         //图片最大张数
    private SubmitImageAdapter mAdapter;
    private OptionsPickerView pickerViewEventType, pickerViewEventWay;
    private List<DictionaryEntity> eventWayList;//处理方式
    /**
     * eventType holds the parent labels for the picker's first column and eventChildType holds one
     * label list per parent for the second. Both follow the order of eventTypeList, so picker
     * indexes map straight back to EventTypeInfo entries.
     */
    private ArrayList<String> eventType = new ArrayList<>();
    private ArrayList<ArrayList<String>> eventChildType = new ArrayList<>();
    private List<EventTypeInfo> eventTypeList=new ArrayList<>();
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);
    private TimePickerView pvEventDate;//选择日期
    /**
     * Holds the tag of the checked radio button. "Y" shows ll_check_invalid and makes submitData
     * require and send the way, type and date; any other value skips those three fields.
     */
    private String eventIsInvalid="Y";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_check);
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Sent unchanged in submitData, even when the extra is absent and this is null.
        eventId=getIntent().getStringExtra("eventId");
        // Lets updateSelectedImg run when the shared album selection changes; onDestroy
        // unregisters.
        SelectedImgObservable.getInstance().registerObserver(this);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        imRecycler.setLayoutManager(mGridLayoutManager);

        mBack.setOnClickListener(this);
        txt_save.setOnClickListener(this);

        ed_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Looks at the character just before the cursor, which is the one just typed. If
                // XUtil.isNotEmojiCharacter returns false for it, it is deleted and a toast is shown.
                int selectionStart=ed_check.getSelectionStart();
                int index =selectionStart-1;

                // A cursor at position 0, for instance after the first character is deleted, has
                // nothing before it, so the check is skipped.
                if (index<0)return;
                char c = s.charAt(index);
                if(!XUtil.isNotEmojiCharacter(c)){
                    Editable edit = ed_check.getText();
                    edit.delete(index, index+1);
                    Toast.makeText(EventCheckActivity.this, getString(R.string.not_supported),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        xRadioGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // The checked button's tag string, not its text, becomes the stored flag and
                // decides whether the valid-event section is shown.
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                eventIsInvalid = radioButton.getTag().toString();
                if ("Y".equals(radioButton.getTag().toString())){
                    ll_check_invalid.setVisibility(View.VISIBLE);
                }else {
                    ll_check_invalid.setVisibility(View.GONE);
                }
            }
        });

        // Loaded once. The way picker is built from this list on its first tap, and its selected
        // index is read back from the same list.
        eventWayList = DictionaryEntity.getWayListList();
        txt_date.setOnClickListener(this);
        txt_event_type.setOnClickListener(this);
        txt_event_way.setOnClickListener(this);

        // The reply arrives in onSuccess as TYPE_OF_EVENT_TYPE_TREE. A type picker built before
        // then has no items, because setPicker is skipped while eventType is empty.
        httpRequestEvent.getEventTypeTree();
    }

    @Override
    public void initData() {
        List<Bitmap> mBitmaps = new ArrayList<>();
        // The grid starts with only the add-images icon. onItemClick and uploadData treat the last
        // mList entry as this tile unless five image paths are held.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.add_images);
        mBitmaps.add(bitmap);
        mAdapter = new SubmitImageAdapter(this, mBitmaps, selectPhotoMaxCount);
        mAdapter.setOnItemClickListener(this);
        imRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            // Hides the keyboard before finishing and returns 1003, the same result code used
            // after a successful check.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_check.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            setResult(1003);
            finish();
        }
        if (v == txt_save) {
            uploadData();
        } else if (v == txt_date) {
            showInTime();
        } else if (v == txt_event_type) {
            // Built on tap and reused until the type tree loads again, so it keeps the lists as
            // they were when it was built.
            if (pickerViewEventType == null) {
                pickerViewEventType = new OptionsPickerView(this);
                pickerViewEventType.setCancelable(true);
                if (eventType.size() > 0) {
                    if (eventChildType.size() > 0) {
                        pickerViewEventType.setPicker(eventType, eventChildType, true);
                    } else {
                        pickerViewEventType.setPicker(eventType);
                    }
                    pickerViewEventType.setCyclic(false);
                }

                pickerViewEventType.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        EventTypeInfo eventTypeInfo = eventTypeList.get(options1);
                        String des = eventTypeInfo.getLabel();
                        String code = eventTypeInfo.getId();

                        // For example, a parent labelled "A" with id "10" whose chosen child is
                        // "B" with id "3" gives the text "A/B" and the tag "10-3". A parent
                        // without children gives "A" and "10", and option2 is ignored. submitData
                        // sends this tag as the type ids.
                        if (eventTypeInfo.getChildren() != null && eventTypeInfo.getChildren().size() > 0) {
                            EventTypeInfo child = eventTypeInfo.getChildren().get(option2);
                            des = des + "/" + child.getLabel();
                            code = code + "-" + child.getId();
                        }
                        txt_event_type.setText(des);
                        txt_event_type.setTag(code);
                    }
                });
            }
            pickerViewEventType.show();
        } else if (v == txt_event_way) {
            if (pickerViewEventWay == null) {
                pickerViewEventWay = new OptionsPickerView(this);
                pickerViewEventWay.setCancelable(true);
                pickerViewEventWay.setPicker((ArrayList) eventWayList);
                pickerViewEventWay.setCyclic(false);

                pickerViewEventWay.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // The text shows the description, and the tag keeps the code that
                        // submitData sends as the process way.
                        DictionaryEntity sex = eventWayList.get(options1);
                        txt_event_way.setText(sex.getDesc());
                        txt_event_way.setTag(sex.getCode());
                    }
                });
            }
            pickerViewEventWay.show();
        }
    }

    /**
     * 选择时间弹窗
     */
    private void showInTime() {
        // Built on the first tap and reused afterwards, starting at the current date.
        if (pvEventDate == null) {
            pvEventDate = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvEventDate.setTitle("请选择发生日期");

            pvEventDate.setTime(new Date());
            pvEventDate.setCyclic(true);
            pvEventDate.setCancelable(true);
            //时间选择后回调
            pvEventDate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // A date after the current moment is rejected: the picker resets to now, a
                    // toast is shown and txt_date keeps its old text, so an empty date still fails
                    // validation in submitData.
                    if (date.getTime()> new Date().getTime()){
                        Date date1=new Date();
                        pvEventDate.setTime(date1);
                        Toaster.showLong(EventCheckActivity.this, "发生日期不能大于当前日期");
                    }else {
                        txt_date.setText(DateUtil.transferToDate2(date.getTime()));
                    }
                }
            });
        }
        pvEventDate.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view instanceof RelativeLayout) {
            // The last cell opens the chooser only while fewer than five paths are held. At five,
            // that cell is a photo and, like every other cell, opens GalleryActivity at its
            // position.
            if (position == (mAdapter.mList.size() - 1) && mAdapter.getImagesPath().size()!=5) {
                chooseImage();
            } else {
                Intent intent = new Intent();
                intent.putExtra("position", "1");
                intent.putExtra("ID", position);
                intent.setClass(this, GalleryActivity.class);
                startActivity(intent);
            }

        } else if (view instanceof ImageView) {
            String path = mAdapter.getImagesPath().get(position).toString();
            // The matching entry is dropped from the shared selection as well as from the adapter,
            // so a later updateSelectedImg does not bring the photo back. The loop ends at the
            // first match, so one entry is removed and iteration stops before it can continue over
            // the changed collection.
            for (ImageItem imageItem : AlbumConstant.tempSelectBitmap) {
                if (path.equals(imageItem.imagePath)){
                    AlbumConstant.tempSelectBitmap.remove(imageItem);
                    break;
                }
            }
            mAdapter.remove(position);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * 提交图片
     */
    private void uploadData() {
        List<InputStream> inputStreams = new ArrayList<>();
        // At five paths every mList entry is treated as a photo. Below five, the last entry is the
        // add tile and is skipped.
        if (mAdapter.getImagesPath().size() == 5) {
            for (int i = 0; i < mAdapter.mList.size(); i++) {
                Bitmap bitmap = (Bitmap) mAdapter.mList.get(i);
                InputStream inputStream = BitmapUtils.bitmap2InputStream(bitmap);
                inputStreams.add(inputStream);
            }
        } else {
            for (int i = 0; i < mAdapter.mList.size() - 1; i++) {
                Bitmap bitmap = (Bitmap) mAdapter.mList.get(i);
                InputStream inputStream = BitmapUtils.bitmap2InputStream(bitmap);
                inputStreams.add(inputStream);
            }
        }

        // Each name is the part after the last "/", so "/storage/pic/a.jpg" gives "a.jpg"; a path
        // with no "/" is used whole. Names pair with inputStreams by position.
        List<String> filesName = new ArrayList<>();
        for (Object file : mAdapter.getImagesPath()) {
            String filePath = String.valueOf(file);
            int index = String.valueOf(filePath).lastIndexOf("/");
            if (index == -1) {
                filesName.add(filePath);
            } else {
                filesName.add(String.valueOf(filePath).substring(index + 1, String.valueOf(filePath).length()));
            }

        }
        // With no photos the check is sent at once with an empty image string. Otherwise
        // submitData waits for the upload reply in onSuccess, so the required-field checks run
        // only after the upload returns.
        if (inputStreams.size() == 0) {
            submitData(null);
        } else {
            HttpRequestFile httpRequestFile = new HttpRequestFile(EventCheckActivity.this, this);
            httpRequestFile.uploadImage(inputStreams, filesName, "event_check_img");
            showLoadingDialog();
        }

    }

    /**
     * 提交核查数据
     *
     * @param attachesList
     */
    private void submitData(List<Attaches> attachesList) {
        EventCheckEntity eventCheckEntity = new EventCheckEntity();
        // The checks stop at the first empty field, in the order way, type, date, and return
        // before anything is sent. Each tag read below was set together with its text by a picker
        // callback.
        if ("Y".equals(eventIsInvalid)) {
            if (TextUtils.isEmpty(txt_event_way.getText())) {
                Toaster.showLong(mContext, "处理方式不能为空");
                return;
            }
            if (TextUtils.isEmpty(txt_event_type.getText())) {
                Toaster.showLong(mContext, "事件类型不能为空");
                return;
            }
            if (TextUtils.isEmpty(txt_date.getText())) {
                Toaster.showLong(mContext, "发生日期不能为空");
                return;
            }

            eventCheckEntity.setProcessWay(txt_event_way.getTag().toString());
            eventCheckEntity.setTypeFullIds(txt_event_type.getTag().toString());
            eventCheckEntity.setHappenDate(txt_date.getText().toString());
        }
        eventCheckEntity.setEventId(eventId);
        eventCheckEntity.setIsValidFlag(eventIsInvalid);
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the file names with commas and no trailing comma: attachments "a", "b" and "c"
        // give "a,b,c". index advances only when a comma is added, so at the last name size minus
        // one equals index and no comma follows. A null list leaves the string empty.
        if (attachesList != null) {
            int index = 0;
            for (Attaches attaches : attachesList) {
                stringBuilder.append(attaches.getFileName());
                if (attachesList.size() - 1 > index) {
                    stringBuilder.append(",");
                    index++;
                }
            }
        }

        eventCheckEntity.setCheckImages(stringBuilder.toString());
        eventCheckEntity.setCheckCondition(ed_check.getText().toString());
        // Stays up until onSuccess or onFail handles the check reply.
        showLoadingDialog();
        httpRequestEvent.eventCheck(eventCheckEntity);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Dismissed for every reply type, including the type tree and the upload; submitData shows
        // it again before the check request.
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_EVENT_TYPE_TREE) {
            // The old lists are emptied and the built picker is dropped, so the next tap rebuilds
            // it from the new tree. eventTypeList is then replaced by the reply list itself.
            eventTypeList.clear();
            eventType.clear();
            eventChildType.clear();
            pickerViewEventType = null;
            eventTypeList = (List<EventTypeInfo>) jsonObject;
            for (EventTypeInfo eventTypeInfo : eventTypeList) {
                eventType.add(eventTypeInfo.getLabel());
                ArrayList<String> eventItem = new ArrayList<>();
                if (eventTypeInfo.getChildren() != null) {
                    for (EventTypeInfo typeInfo : eventTypeInfo.getChildren()) {
                        eventItem.add(typeInfo.getLabel());
                    }
                }
                // A parent with no or an empty child list gets its own label as the single
                // second-column entry. The selection handler then uses the parent alone,
                // because it has no children.
                if (eventItem.size() == 0) {
                    eventItem.add(eventTypeInfo.getLabel());
                }
                eventChildType.add(eventItem);
            }
        } else if (type == BlkConstant.TYPE_OF_UPLOADER_FILE) {
            // A null upload reply is passed on as null, which submitData treats like no photos,
            // sending an empty image string.
            List<Attaches> attachesList = null;
            if (jsonObject != null) {
                attachesList = (List<Attaches>) jsonObject;
            }
            submitData(attachesList);
        } else if (type == BlkConstant.TYPE_OF_EVENT_CHECK) {//核查成功
            Toaster.showLong(mContext,"核查成功");
            // Empties both the adapter and the shared selection so that the next check starts
            // without these photos.
            mAdapter.removeAll();
            AlbumConstant.tempSelectBitmap.clear();
            AlbumHelper.getHelper().clear();
            setResult(1003);
            finish();
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // Every failure type is handled the same way: the dialog closes and XUtil shows the error
        // as a toast.
        XUtil.toasterMsg(mContext, errorMsg);
    }

    @Override
    public void onDialogClick(View view, Object... object) {
        super.onDialogClick(view, object);
    }

    @Override
    public void toPhoto() {
        super.toPhoto();
        Intent intent = new Intent(this, MyAlbumActivity.class);
        // Caps the album choice at five, matching the grid limit.
        intent.putExtra("maxChoosePhotoCount", 5);
        startActivity(intent);
    }

    @Override
    public void getPlayImage(Intent data) {
        super.getPlayImage(data);
        List<String> imgs = new ArrayList<>();
        if (mPhotoGraphUri != null) {
            String url = mPhotoGraphUri.toString();
            Logger.e("url--->" + url);
            if (url.contains("file://")) {
                url = url.replace("file://", "");
            }
            ImageItem mImageItem = new ImageItem();
            mImageItem.setImagePath(url);
            // Added to the shared selection too, so a later updateSelectedImg keeps the camera
            // photo along with album picks.
            AlbumConstant.tempSelectBitmap.add(mImageItem);
            imgs.add(url);
            mAdapter.addAll(imgs);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops updateSelectedImg from reaching this closing screen. The
        // shared selection and the album helper are then cleared so that the next screen starts
        // empty.
        SelectedImgObservable.getInstance().unregisterObserver();
        dataRecycle(mAdapter.mList);
        AlbumConstant.tempSelectBitmap.clear();
        AlbumHelper.getHelper().clear();
        super.onDestroy();
    }

    @Override
    public void updateSelectedImg() {
        // Rebuilds the grid from the shared selection in its order and replaces everything the
        // adapter held, including camera photos, since getPlayImage also records those in the
        // shared list.
        List<String> list = new ArrayList<>();
        for (ImageItem imageItem : AlbumConstant.tempSelectBitmap) {
            list.add(imageItem.imagePath);
        }
        mAdapter.removeAll();
        mAdapter.addAll(list);
    }
}
