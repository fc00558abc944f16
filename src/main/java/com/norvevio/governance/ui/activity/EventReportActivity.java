/*
 * Runs a form for reporting an event and submits it in two network steps. The form collects a
 * title, a description, a two-level event type, an address picked on a map, a date, a source, a
 * handling way, contact details and up to five photos. initView wires the listeners and requests
 * the event type tree, and onSuccess turns that tree into the lists the type picker shows. On
 * save, uploadData checks the fields and uploads the photos; the upload callback passes the
 * returned attachments to submitData, and when the report succeeds the shared photo selection is
 * cleared and the screen finishes with result 1002. The photo selection is shared with the album
 * and gallery screens through AlbumConstant.tempSelectBitmap and the updateSelectedImg observer
 * callback.
 */
package com.norvevio.governance.ui.activity;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.commonlib.widget.MaxLengthEditText;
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
import com.norvevio.governance.model.entity.EventSubmitEntity;
import com.norvevio.governance.model.entity.EventTypeInfo;
import com.norvevio.commonlib.entity.ImageItem;
import com.norvevio.governance.model.entity.PoiAddressInfo;
import com.norvevio.governance.model.entity.UserInfo;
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

/**
 * 事件上报
 */
public class EventReportActivity extends GetCamaraBaseActivity implements View.OnClickListener, RecyclerViewItemClickListener, SelectedImgObserver {
    /**
     * Limit on attached photos, passed to the adapter and checked in onItemClick; toPhoto and
     * uploadData use the literal 5 for the same limit, so changing it means changing those too.
     */
    private final int selectPhotoMaxCount = 5;
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.ed_remark)
    MaxLengthEditText ed_remark;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.im_recycler)
    RecyclerView imRecycler;
    private SubmitImageAdapter mAdapter;

    @BindView(R.id.ed_event_title)
    EditText ed_event_title;
    @BindView(R.id.ed_event_des)
    EditText ed_event_des;
    @BindView(R.id.txt_event_type)
    TextView txt_event_type;
    @BindView(R.id.txt_event_address)
    TextView txt_event_address;
    @BindView(R.id.ed_event_address_des)
    EditText ed_event_address_des;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_event_source)
    TextView txt_event_source;
    @BindView(R.id.txt_event_way)
    TextView txt_event_way;
    @BindView(R.id.ed_report_name)
    TextView ed_report_name;
    @BindView(R.id.ed_report_phone)
    TextView ed_report_phone;
    /**
     * Each picker is created on its first tap and reused afterwards, so its listener and data are
     * set only once.
     */
    private TimePickerView pvEventDate;//选择发生日期
    private OptionsPickerView pickerViewEventWay;//处理方式选择
    private OptionsPickerView pickerViewEventSource;//事件来源选择
    private OptionsPickerView pickerViewEventType; //事件分类选择
    /**
     * Filled in initView from DictionaryEntity; the source and way pickers return positions that
     * are looked up in these lists.
     */
    private List<DictionaryEntity> eventSourceList;//事件来源类型
    private List<DictionaryEntity> eventWayList;//事件处理方式类型
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);
    /**
     * Parallel to eventTypeList by index: entry i holds the label of the i-th top-level type, and
     * eventChildType entry i holds its child labels, so the picker positions map straight back
     * into eventTypeList.
     */
    private ArrayList<String> eventType = new ArrayList<>();
    private ArrayList<ArrayList<String>> eventChildType = new ArrayList<>();
    private List<EventTypeInfo> eventTypeList = new ArrayList<EventTypeInfo>();//事件类型列表
    /**
     * Set from the map screen result in onActivityResult; submitData reads its latitude and
     * longitude.
     */
    private PoiAddressInfo mSelectAddress;

    @Override
    public void initView() {
        super.initView();
        // Registers for updateSelectedImg calls when the album or gallery changes the shared
        // selection; onDestroy unregisters.
        SelectedImgObservable.getInstance().registerObserver(this);
        // Five columns match the five-photo limit, so all tiles fit on one row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 5);
        imRecycler.setLayoutManager(mGridLayoutManager);
        mBack.setOnClickListener(this);
        txt_save.setOnClickListener(this);
        ed_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cursor sits just after the character that was typed, so one less is that
                // character's index; at 0 the cursor is at the start and nothing is checked.
                int selectionStart = ed_remark.getSelectionStart();
                selectionStart -= 1;
                if (selectionStart >= 0) {
                    // Deletes that character and shows the not_supported toast whenever
                    // XUtil.isNotEmojiCharacter returns false for it.
                    if (!XUtil.isNotEmojiCharacter(s.charAt(selectionStart))) {
                        Editable edit = ed_remark.getText();
                        edit.delete(selectionStart, selectionStart + 1);
                        Toast.makeText(EventReportActivity.this, getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        eventSourceList = DictionaryEntity.getSourceList();
        eventWayList = DictionaryEntity.getWayListList();

        txt_date.setOnClickListener(this);
        txt_event_type.setOnClickListener(this);
        txt_event_source.setOnClickListener(this);
        txt_event_way.setOnClickListener(this);
        txt_event_address.setOnClickListener(this);

        // Asynchronous; the tree arrives in onSuccess as TYPE_OF_EVENT_TYPE_TREE, and a type
        // picker opened before then has no options.
        httpRequestEvent.getEventTypeTree();
        // Pre-fills the contact name and phone from the logged-in user, so those two checks in
        // uploadData pass unless the user clears them.
        ed_report_name.setText(UserInfo.getInstance().getUser().getRealName());
        ed_report_phone.setText(UserInfo.getInstance().getUser().getPhone());
    }

    @Override
    public void initData() {
        List<Bitmap> mBitmaps = new ArrayList<>();
        // The add-photo tile starts as the only item and stays last; uploadData drops the last
        // bitmap unless five image paths are held.
        mBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.add_images));//添加默认按钮
        mAdapter = new SubmitImageAdapter(this, mBitmaps, selectPhotoMaxCount);
        mAdapter.setOnItemClickListener(this);
        imRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_report);
        // Views must be bound before initView and initData, because both use the bound fields.
        unbinder = ButterKnife.bind(this);
        this.initView();
        this.initData();
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard before finishing, so it does not linger over the previous screen.
        if (v == mBack) {//返回
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_remark.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            finish();
        } else if (v == txt_save) {//保存
            uploadData();
        } else if (v == txt_date) {//发生日期
            showInTime();
        } else if (v == txt_event_type) {//事件类型
            // The picker is built on tap and reused until the type tree loads again. It keeps the
            // lists it was given at that time.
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
                        //返回的分别是三个级别的选中位置
                        EventTypeInfo eventTypeInfo = eventTypeList.get(options1);
                        String des = eventTypeInfo.getLabel();
                        String code = eventTypeInfo.getId();
                        if (eventTypeInfo.getChildren() != null && eventTypeInfo.getChildren().size() > 0) {
                            EventTypeInfo childEntity = eventTypeInfo.getChildren().get(option2);
                            des = des + "/" + childEntity.getLabel();
                            code = code + "-" + childEntity.getId();
                        }
                        txt_event_type.setText(des);
                        txt_event_type.setTag(code);
                    }
                });
            }
            pickerViewEventType.show();
        } else if (v == txt_event_address) {//发生位置
            Intent intent = new Intent(mContext, MapLocationActivity.class);
            startActivityForResult(intent, 1001);
        } else if (v == txt_event_source) {//事件来源
            if (pickerViewEventSource == null) {
                pickerViewEventSource = new OptionsPickerView(this);
                pickerViewEventSource.setCancelable(true);
                // Raw cast: the list from DictionaryEntity must be an ArrayList, or this throws
                // ClassCastException.
                pickerViewEventSource.setPicker((ArrayList) eventSourceList);
                pickerViewEventSource.setCyclic(false);
                pickerViewEventSource.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        //返回的分别是三个级别的选中位置
                        DictionaryEntity dictionaryEntity = eventSourceList.get(options1);
                        txt_event_source.setText(dictionaryEntity.getDesc());
                        // The code goes in the tag, which submitData reads; the text is only for
                        // display and for the empty check.
                        txt_event_source.setTag(dictionaryEntity.getCode());
                    }
                });
            }
            pickerViewEventSource.show();
        } else if (v == txt_event_way) {//处理方式
            if (pickerViewEventWay == null) {
                pickerViewEventWay = new OptionsPickerView(this);
                pickerViewEventWay.setCancelable(true);
                pickerViewEventWay.setPicker((ArrayList) eventWayList);
                pickerViewEventWay.setCyclic(false);
                pickerViewEventWay.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        //返回的分别是三个级别的选中位置
                        DictionaryEntity dictionaryEntity = eventWayList.get(options1);
                        txt_event_way.setText(dictionaryEntity.getDesc());
                        // submitData lowercases this code before sending it.
                        txt_event_way.setTag(dictionaryEntity.getCode());
                    }
                });
            }
            pickerViewEventWay.show();
        }
    }

    //发生日期
    private void showInTime() {
        // Built once, with the wheels set to today; later taps show the same picker with the last
        // position the user chose.
        if (pvEventDate == null) {
            pvEventDate = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvEventDate.setTitle("请选择发生日期");
            pvEventDate.setTime(new Date());
            pvEventDate.setCyclic(true);
            pvEventDate.setCancelable(true);
            pvEventDate.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // A date later than now is rejected: the wheels go back to today, a toast is
                    // shown and txt_date keeps its previous value.
                    if (date.getTime() > new Date().getTime()) {
                        Date date1 = new Date();
                        pvEventDate.setTime(date1);
                        Toaster.showLong(EventReportActivity.this, "发生日期不能大于当前日期");
                    } else {
                        // This formatted text is sent unchanged as happenDate.
                        txt_date.setText(DateUtil.transferToDate2(date.getTime()));
                    }
                }
            });
        }
        pvEventDate.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // A tap on a whole tile arrives as a RelativeLayout and a tap on its delete icon as an
        // ImageView. With two photos, mList holds three items: tapping position 2 (the add tile)
        // opens the image chooser, and tapping 0 or 1 opens GalleryActivity at that index. When
        // five photos are held, every tile opens the gallery.
        if (view instanceof RelativeLayout) {
            if (position == mAdapter.mList.size() - 1 && mAdapter.getImagesPath().size() != selectPhotoMaxCount) {
                chooseImage();
            } else {
                Intent intent = new Intent();
                intent.putExtra("position", "1");
                intent.putExtra("ID", position);
                intent.setClass(this, GalleryActivity.class);
                startActivity(intent);
            }
        } else if (view instanceof ImageView) {
            // The shared selection is kept in step with the adapter, so the album screen does not
            // bring the deleted photo back.
            String path = mAdapter.getImagesPath().get(position).toString();

            // Only the first matching path is removed, and the loop stops right after removing it,
            // so it never keeps iterating over the list it has just changed.
            for (ImageItem imageItem : AlbumConstant.tempSelectBitmap) {
                if (path.equals(imageItem.imagePath)) {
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
     * Checks the fields in screen order and stops at the first empty one with a toast. Only the
     * displayed text is checked, not the tags or the chosen address.
     */
    private void uploadData() {
        if (TextUtils.isEmpty(ed_event_title.getText().toString())) {
            Toaster.showLong(mContext, "事件标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(ed_event_des.getText().toString())) {
            Toaster.showLong(mContext, "事件描述不能为空");
            return;
        }
        if (TextUtils.isEmpty(txt_event_type.getText().toString())) {
            Toaster.showLong(mContext, "事件类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(txt_event_address.getText().toString())) {
            Toaster.showLong(mContext, "发生位置不能为空");
            return;
        }
        if (TextUtils.isEmpty(txt_date.getText().toString())) {
            Toaster.showLong(mContext, "发生日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(txt_event_source.getText().toString())) {
            Toaster.showLong(mContext, "事件来源不能为空");
            return;
        }
        if (TextUtils.isEmpty(txt_event_way.getText().toString())) {
            Toaster.showLong(mContext, "处理方式不能为空");
            return;
        }

        if (TextUtils.isEmpty(ed_report_name.getText().toString())) {
            Toaster.showLong(mContext, "联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(ed_report_phone.getText().toString())) {
            Toaster.showLong(mContext, "联系电话不能为空");
            return;
        }
        List<InputStream> inputStreams = new ArrayList<>();
        // With five photos the add tile is gone and every bitmap is converted. Otherwise the last
        // item is the add tile and is skipped: three photos give four items, and indices 0 to 2
        // are converted.
        if (mAdapter.getImagesPath().size() == 5) {
            for (int i = 0; i < mAdapter.mList.size(); i++) {
                Bitmap bitmap = (Bitmap) mAdapter.mList.get(i);
                InputStream inputStream = BitmapUtils.bitmap2InputStream(bitmap);
                inputStreams.add(inputStream);
            }
        } else {
            for (int i = 0; i < mAdapter.mList.size() - 1/*去掉最后一个添加默认图标*/; i++) {
                Bitmap bitmap = (Bitmap) mAdapter.mList.get(i);
                InputStream inputStream = BitmapUtils.bitmap2InputStream(bitmap);
                inputStreams.add(inputStream);
            }
        }
        // Each file name is the text after the last '/', or the whole path if there is none:
        // "/sdcard/DCIM/a.jpg" gives "a.jpg". Names and streams are paired by list index.
        List<String> filesName = new ArrayList<>();
        for (Object obj : mAdapter.getImagesPath()) {
            String str = String.valueOf(obj);
            int end = String.valueOf(str).lastIndexOf("/");
            if (end == -1) {
                filesName.add(str);
            } else {
                String fileName = str.substring(end + 1, str.length());
                filesName.add(fileName);
            }
        }
        // With no photos the report is sent straight away with no attachments, so reportImages is
        // an empty string.
        if (inputStreams.size() == 0) {
            submitData(null);
        } else {
            //调用图片上传
            HttpRequestFile requestFile = new HttpRequestFile(this, this);
            requestFile.uploadImage(inputStreams, filesName, "event_report_img");
            showLoadingDialog();
        }
    }

    /**
     * Copies the form into the request, reading the type, source and way codes from the tags set
     * by the picker listeners and the coordinates from mSelectAddress.
     */
    private void submitData(List<Attaches> attachesList) {
        EventSubmitEntity eventSubmitEntity = new EventSubmitEntity();
        eventSubmitEntity.setEventTitle(ed_event_title.getText().toString());//事件标题
        eventSubmitEntity.setEventDesc(ed_event_des.getText().toString());//描述
        eventSubmitEntity.setTypeFullIds(txt_event_type.getTag().toString());//事件类型
        eventSubmitEntity.setTerminalType("APP_ANDROID");
        eventSubmitEntity.setAddress(txt_event_address.getText().toString());//事发地点
        eventSubmitEntity.setLatitude(mSelectAddress.getLatitude());
        eventSubmitEntity.setLongitude(mSelectAddress.getLongitude());
        eventSubmitEntity.setLocation(ed_event_address_des.getText().toString());
        eventSubmitEntity.setHappenDate(txt_date.getText().toString());//事发日期
        eventSubmitEntity.setEventSource(txt_event_source.getTag().toString());//事件来源
        eventSubmitEntity.setProcessWay(txt_event_way.getTag().toString().toLowerCase());//处理方式

        eventSubmitEntity.setContactName(ed_report_name.getText().toString());//上报人
        eventSubmitEntity.setContactPhone(ed_report_phone.getText().toString());//上报人电话

        eventSubmitEntity.setRemark(ed_remark.getText().toString());

        // Joins the uploaded file names with commas and no trailing comma: two attachments named
        // a.jpg and b.jpg give "a.jpg,b.jpg", and null or an empty list gives "".
        StringBuilder strAttaches = new StringBuilder();
        if (attachesList != null) {
            for (int i = 0, length = attachesList.size(); i < length; i++) {
                Attaches attaches = attachesList.get(i);
                strAttaches.append(attaches.getFileName());
                if (attachesList.size() - 1 > i)
                    strAttaches.append(",");
            }
        }

        eventSubmitEntity.setReportImages(strAttaches.toString());//上报内容附件，多文件使用,分割
        // The response arrives in onSuccess or onFail as TYPE_OF_EVENT_REPORT.
        httpRequestEvent.eventReport(eventSubmitEntity);
        showLoadingDialog();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Dismissed for every response type, including the type tree, which is requested without a
        // dialog.
        dismissLoadingDialog();
        if (type == BlkConstant.TYPE_OF_UPLOADER_FILE) {//图片上传
            List<Attaches> attachesList = null;
            // A null upload result still submits the report, just without attachments.
            if (jsonObject != null) {
                attachesList = (List<Attaches>) jsonObject;
            }
            submitData(attachesList);

        } else if (type == BlkConstant.TYPE_OF_EVENT_REPORT) {//事件上报
            // Clears the shared selection and album state so the next report starts with no
            // photos, then returns 1002 to the caller.
            mAdapter.removeAll();
            AlbumConstant.tempSelectBitmap.clear();
            AlbumHelper.getHelper().clear();
            setResult(1002);
            finish();
        } else if (type == BlkConstant.TYPE_OF_EVENT_TYPE_TREE) {//获取事件分类树结构
            // The three lists are rebuilt together so their indexes stay aligned, and the picker
            // is dropped so the next tap builds a new one from the fresh lists.
            eventTypeList.clear();
            eventType.clear();
            eventChildType.clear();
            pickerViewEventType = null;
            eventTypeList = (List<EventTypeInfo>) jsonObject;
            for (EventTypeInfo eventTypeInfo : eventTypeList) {
                eventType.add(eventTypeInfo.getLabel());
                ArrayList<String> eventItem = new ArrayList<String>();
                if (eventTypeInfo.getChildren() != null) {
                    for (EventTypeInfo typeInfo : eventTypeInfo.getChildren()) {
                        eventItem.add(typeInfo.getLabel());
                    }
                }
                // A type with no children gets its own label as the only child, so the
                // second wheel is never empty.
                if (eventItem.size() == 0) {
                    eventItem.add(eventTypeInfo.getLabel());
                }
                eventChildType.add(eventItem);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // A failure to load the type tree shows nothing; the type picker just stays empty.
        if (type == BlkConstant.TYPE_OF_UPLOADER_FILE || type == BlkConstant.TYPE_OF_EVENT_REPORT) {//图片上传或事件上报
            Toaster.showShort(this, getString(R.string.fail));
        }
    }

    @Override
    public void onDialogClick(View view, Object... objects) {
        super.onDialogClick(view, objects);
    }

    //相册
    @Override
    public void toPhoto() {
        super.toPhoto();
        // Photos chosen in the album reach this screen through the updateSelectedImg observer, not
        // through onActivityResult.
        Intent intent = new Intent(this, MyAlbumActivity.class);
        intent.putExtra("maxChoosePhotoCount", 5);
        startActivity(intent);
    }

    @Override
    public void getPlayImage(Intent intent) {
        super.getPlayImage(intent);
        List<String> imgs = new ArrayList<>();
        if (mPhotoGraphUri != null) {
            String url = mPhotoGraphUri.toString();
            Logger.e("url--->" + url);
            if (url.contains("file://"))
                url = url.replace("file://", "");
            ImageItem mImageItem = new ImageItem();
            mImageItem.setImagePath(url);
            AlbumConstant.tempSelectBitmap.add(mImageItem);
            imgs.add(url);
            mAdapter.addAll(imgs);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is started by the address tap, and result 1002 from the map screen carries
        // the chosen PoiAddressInfo under "mSelectAddress".
        if (requestCode == 1001 && resultCode == 1002) {
            mSelectAddress = (PoiAddressInfo) data.getSerializableExtra("mSelectAddress");
            txt_event_address.setText(mSelectAddress.getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the observer, recycles the adapter's bitmaps and clears the shared
        // selection, so a later screen does not see this report's photos.
        SelectedImgObservable.getInstance().unregisterObserver();
        dataRecycle(mAdapter.mList);
        AlbumConstant.tempSelectBitmap.clear();
        AlbumHelper.getHelper().clear();
        super.onDestroy();
    }

    @Override
    public void updateSelectedImg() {
        List<String> list = new ArrayList<>();
        for (ImageItem imageItem : AlbumConstant.tempSelectBitmap) {
            list.add(imageItem.imagePath);
        }
        mAdapter.removeAll();
        mAdapter.addAll(list);
    }
}
