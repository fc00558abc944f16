/*
 * Shows a paged list of people that can be narrowed by area and by person-type filters. getData()
 * requests the current pageIndex and pageSize with the area ids and filter object, and
 * onSuccess/onFail update the refresh view and the adapter. Reloads start again from page 1 after
 * an area pick, the 1001/1002 activity result, or any PERSON_MANAGE event. Such events come from
 * the filter popup or the edit screen. The activity registers on EventBus in initView() and
 * unregisters in onDestroy().
 */
package com.norvevio.governance.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvevio.commonlib.entity.MessageEvent;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.PersonManageListAdapter;
import com.norvevio.governance.base.BaseListActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestPersonManage;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PersonInfo;
import com.norvevio.governance.model.entity.PersonSelectInfo;
import com.norvevio.governance.view.dialog.MyConfirmDialog;
import com.norvevio.governance.view.popwindow.AreaPopUtils;
import com.norvevio.governance.view.popwindow.PersonTypePopUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonManageActivity extends BaseListActivity implements RecyclerViewItemClickListener, View.OnClickListener {


    private PersonManageListAdapter mAdapter;
    /**
     * Built during field setup with this activity as context and listener. Every list reply goes
     * to onSuccess/onFail.
     */
    private HttpRequestPersonManage httpRequestPersonManage = new HttpRequestPersonManage(this, this);
    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.im_area_arrow)
    ImageView im_area_arrow;
    @BindView(R.id.txt_filter)
    TextView txt_filter;
    @BindView(R.id.txt_area)
    TextView txt_area;
    @BindView(R.id.right_rl)
    RelativeLayout rl_add;
    @BindView(R.id.ll_area)
    LinearLayout ll_area;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_filters)
    LinearLayout ll_filters;
    private AreaPopUtils areaPopUtils;
    private PersonTypePopUtils personTypePopUtils;
    /**
     * Current filter criteria. It starts empty and is replaced whenever a PERSON_MANAGE event
     * carries a PersonSelectInfo body.
     */
    private PersonSelectInfo personSelectInfo = new PersonSelectInfo();
    /**
     * Area ids sent with each list request. It stays an empty string until the area picker reports
     * a value.
     */
    private String structureFullIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_manage);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Registered before any event can arrive. onDestroy() unregisters it.
        EventBus.getDefault().register(this);
        isShare = true;
        super.initView();
        mBack.setOnClickListener(this);
        areaPopUtils = new AreaPopUtils(this, ll_area);
        areaPopUtils.setAreaPickerViewCallback(new AreaPopUtils.AreaPickerViewCallback() {
            @Override
            public void callback(String value, String des) {
                // After an area pick, paging is reset: load-more is re-enabled and pageIndex goes
                // back to 1, so initAdapter builds a new adapter instead of appending. An empty
                // description keeps the old label, but the label still turns the highlight color.
                structureFullIds = value;
                if (!TextUtils.isEmpty(des)) {
                    txt_area.setText(des);
                }
                txt_area.setTextColor(getResources().getColor(R.color.main_color));
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }
        });

        personTypePopUtils = new PersonTypePopUtils(this, ll_filters);
    }

    @OnClick(R.id.right_rl)
    public void addPerson() {
        Intent intent = new Intent(mContext, PersonInfoAddActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.rl_search)
    public void showSearch() {
        Intent intent = new Intent(mContext, PersonManageSearchListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_area)
    public void showAllArea() {
        areaPopUtils.showPop();
    }

    @OnClick(R.id.ll_filters)
    public void showAllFilters() {
        personTypePopUtils.showPop();
    }

    @Override
    public void getData() {
        // The reply is asynchronous, and both callbacks dismiss the loading dialog shown after the
        // request.
        httpRequestPersonManage.getPersonMangeList(pageIndex, pageSize, structureFullIds, "", personSelectInfo);
        showLoadingDialog();
    }

    /**
     * Lines are joined with no separators, so the result is the file's text without line breaks.
     * If opening or reading fails, the trace is printed and whatever was read so far is returned,
     * possibly an empty string.
     */
    public static String getJsonFromAssets(Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("region.json")));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // The inner finally closes the reader even when readLine throws; that exception is
                // then caught by the outer handler.
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result pair 1001/1002 triggers a reload from page 1; other results leave the
        // list as it is.
        if (requestCode == 1001 && resultCode == 1002) {
            xRefreshView.setLoadComplete(false);
            pageIndex = 1;
            getData();
        }
    }

    /**
     * On the first page, or when no adapter exists, a new adapter replaces the old rows; otherwise
     * the page is appended. The end-of-list footer follows hasLoadCompleted(). The click listener
     * is set on each call because the adapter may be new.
     */
    private void initAdapter(List<PersonInfo> list) {
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new PersonManageListAdapter(PersonManageActivity.this, list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.addAll(list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        // A null reply is treated as an empty page.
        List<PersonInfo> list = jsonObject == null ? new ArrayList<PersonInfo>() : (List<PersonInfo>) jsonObject;
        // An empty first page shows the empty view, stops load-more and clears any rows left from
        // the last load. An empty later page goes to the else branch and only marks loading
        // complete.
        if ((list == null || list.size() == 0) && pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            xRefreshView.enableEmptyView(false);
            // A short page ends paging. With a pageSize of 10, a reply of 7 rows marks the load as
            // complete, while 10 rows just stop the load-more spinner and allow another page.
            if (list.size() == 0 || list.size() < pageSize) {
                xRefreshView.setLoadComplete(true);
            } else {
                xRefreshView.stopLoadMore();
            }
            initAdapter(list);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // The empty view appears only when page 1 fails. For a later page, pageIndex is stepped
        // back by one and the rows already shown stay.
        xRefreshView.enableEmptyView(pageIndex == 1);
        if (pageIndex == 1) {
            xRefreshView.stopRefresh();
        } else {
            xRefreshView.stopLoadMore();
            pageIndex--;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row is read straight from the adapter's list at the clicked position and cast to
        // PersonInfo.
        PersonInfo personInfo = (PersonInfo) mAdapter.mList.get(position);
        if (personInfo != null) {
            MyConfirmDialog myConfirmDialog = new MyConfirmDialog(this, new DialogOnClickListener() {
                @Override
                public void onDialogClick(View view, Object... args) {
                    if (view.getId() == R.id.confirm) {
                    }
                }
            });
            myConfirmDialog.showDialog();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<Object> messageEvent) {
        // Every PERSON_MANAGE event reloads from page 1. Only a PersonSelectInfo body replaces the
        // filter, and the filter label uses the title color when household status, household type
        // and person flag are all empty, otherwise the highlight color.
        if (messageEvent.getMessage() == Constants.PERSON_MANAGE) {
            if (messageEvent.getBody()!=null){
                if (messageEvent.getBody() instanceof PersonSelectInfo){
                    personSelectInfo= (PersonSelectInfo) messageEvent.getBody();
                    if (TextUtils.isEmpty(personSelectInfo.getHouseholdStatus())&&
                            TextUtils.isEmpty(personSelectInfo.getHouseholdType())&&
                            TextUtils.isEmpty(personSelectInfo.getPersonFlag())){
                        txt_filter.setTextColor(getResources().getColor(R.color.title_color));
                    }else{
                        txt_filter.setTextColor(getResources().getColor(R.color.main_color));
                    }
                }
            }
            xRefreshView.setLoadComplete(false);
            pageIndex = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration check makes unregister run only for a subscriber that is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }
}
