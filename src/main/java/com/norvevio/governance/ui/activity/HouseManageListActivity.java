/*
 * Shows a paged list of houses that can be narrowed by an area picker, a filter popup and a search
 * screen. An area pick, a filter event received over EventBus, or a matching activity result each
 * reset paging to page one and call getData. getData sends the area ids, the current
 * HouseSelectInfo and the page to HttpRequestHouseManage. Replies arrive in onSuccess or onFail,
 * which set the XRefreshView's empty view and load-complete state and then either rebuild the
 * adapter or append to it. structureFullIds and houseSelectInfo hold the filter state that every
 * request reads.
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
import com.norvevio.governance.adapter.HouseManageListAdapter;
import com.norvevio.governance.base.BaseListActivity;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.http.HttpRequestHouseManage;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.HouseInfo;
import com.norvevio.governance.model.entity.HouseSelectInfo;
import com.norvevio.governance.view.popwindow.AreaPopUtils;
import com.norvevio.governance.view.popwindow.HouseTypePopUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseManageListActivity extends BaseListActivity implements RecyclerViewItemClickListener, View.OnClickListener {
    @BindView(R.id.left_rl)
    RelativeLayout mBack;

    @BindView(R.id.ll_area)
    LinearLayout ll_area;

    @BindView(R.id.ll_filters)
    LinearLayout ll_filters;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.im_area_arrow)
    ImageView im_area_arrow;

    @BindView(R.id.txt_area)
    TextView txt_area;

    @BindView(R.id.txt_filter)
    TextView txt_filter;
    private HouseManageListAdapter mAdapter;

    private HttpRequestHouseManage httpRequestHouseManage = new HttpRequestHouseManage(this, this);

    private AreaPopUtils areaPopUtils;
    private HouseTypePopUtils houseTypePopUtils;

    /**
     * Current filter set. It starts empty, is replaced by each HOUSE_MANAGE event, and is handed
     * to the search screen as an extra.
     */
    private HouseSelectInfo houseSelectInfo = new HouseSelectInfo();
    /**
     * Area ids from the last area pick. It stays empty until a pick is made and is sent as the
     * first argument of every list request.
     */
    private String structureFullIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_manage);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Registration happens here rather than in onCreate; onDestroy undoes it behind an
        // isRegistered check.
        EventBus.getDefault().register(this);
        // Set before the base initView runs.
        isShare = true;
        super.initView();
        mBack.setOnClickListener(this);
        //初始化地区选择脚下弹窗
        areaPopUtils = new AreaPopUtils(this,ll_area);
        // The picker reports the chosen ids and a label. The label replaces the area text only
        // when it is non-empty, but the text switches to the highlight color either way.
        areaPopUtils.setAreaPickerViewCallback(new AreaPopUtils.AreaPickerViewCallback() {
            @Override
            public void callback(String ids,String des) {
                structureFullIds = ids;
                if(!TextUtils.isEmpty(des)){
                    txt_area.setText(des);
                }

                txt_area.setTextColor(getResources().getColor(R.color.main_color));
                //获取数据
                xRefreshView.setLoadComplete(false);
                pageIndex = 1;
                getData();
            }
        });
        //初始化房屋筛选脚下弹窗
        houseTypePopUtils = new HouseTypePopUtils(this,ll_filters);
    }

    @OnClick(R.id.rl_search)
    public void showSearch(){
        // Opens the search screen with the current filters, so a search there uses the same
        // HouseSelectInfo but no area ids.
        Intent intent = new Intent(mContext,HouseManageSearchListActivity.class);
        intent.putExtra("houseSelectInfo",houseSelectInfo);
        startActivity(intent);
    }

    /*
     显示地址选择脚下弹窗
     */
    @OnClick(R.id.ll_area)
    public void showAllArea(){
        areaPopUtils.showPop();
    }

    /*
    显示房屋筛选脚下弹窗
    */
    @OnClick(R.id.ll_filters)
    public void showAllFilters(){
        houseTypePopUtils.showPop();
    }

    @Override
    public void getData() {
        //获取房屋数据
        httpRequestHouseManage.getHouseList(structureFullIds, houseSelectInfo, "", pageIndex, pageSize);
        showLoadingDialog();
    }
    /**
     * Reads the asset region.json and returns its lines joined with no separators. If opening or
     * reading fails, the stack trace is printed and whatever was read so far is returned, which
     * may be an empty string.
     */
    public static String getJsonFromAssets(Context context) {
        String result ="";
        StringBuilder sb = new StringBuilder();
        // 得到资源中的asset数据流
        InputStream in = null;
        try
        {
            AssetManager am = context.getAssets();
            in = am.open("region.json");
            //创建一个Reader
            BufferedReader reader;
            reader = new BufferedReader(new InputStreamReader(in));
            String line = null;
            //读取每一行
            while ((line = reader.readLine()) != null)
            {
                sb.append(line);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Only the asset stream is closed, and a failure on close is printed rather than
            // thrown.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        result = sb.toString();
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request and result code pair triggers a reload; any other pair is ignored
        // here.
        if(requestCode == 1001 && resultCode == 1002){
            xRefreshView.setLoadComplete(false);
            pageIndex = 1;
            getData();
        }
    }

    /*
      填充数据到RecyclerView
   */
    private void initAdapter(List<HouseInfo> list) {
        // A later page with an existing adapter is appended. Page one, or a missing adapter,
        // builds a new adapter, so earlier rows are dropped.
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.addAll(list);
            // onSuccess sets load-complete before calling this, so the footer here shows whether
            // this was the last page.
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new HouseManageListAdapter(this, list);
            if (xRefreshView.hasLoadCompleted()) {
                mAdapter.addBottomComplete();
            } else {
                mAdapter.removeBottomComplete();
            }
            mRecyclerView.setAdapter(mAdapter);
        }

        // Set again on every call because a new adapter may have been created.
        mAdapter.setOnItemClickListener(this);
    }
    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        xRefreshView.stopRefresh();
        // The result is cast without a check, so the request must deliver a List of HouseInfo. A
        // null result is treated as an empty list.
        List<HouseInfo> list = (List<HouseInfo>) jsonObject;
        if (list == null) {
            list = new ArrayList<>();
        }
        //没有数据
        if ((list == null || 0 == list.size()) && pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.setLoadComplete(true);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.removeBottomComplete();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        //有数据
        xRefreshView.enableEmptyView(false);
        // An empty later page ends paging. A full page keeps load-more open and a short one ends
        // it; with a page size of 10, 10 rows call stopLoadMore while 7 rows mark loading
        // complete.
        if (0 == list.size()) {
            xRefreshView.setLoadComplete(true);
        } else {
            if (list.size()>=pageSize) {
                xRefreshView.stopLoadMore();
            } else {
                xRefreshView.setLoadComplete(true);
            }
        }
        initAdapter(list);
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        dismissLoadingDialog();
        // When page one fails, the empty view is shown and the pull-refresh is ended. When a later
        // page fails, load-more is ended and pageIndex is stepped back by one, so the failed page
        // is not counted as loaded.
        if (pageIndex == 1) {
            xRefreshView.enableEmptyView(true);
            xRefreshView.stopRefresh();
        } else {
            xRefreshView.stopLoadMore();
            pageIndex--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(MessageEvent<HouseSelectInfo> event) {
        // Only events tagged HOUSE_MANAGE are handled, and their body becomes the new filter set.
        if (event.getMessage() == Constants.HOUSE_MANAGE) {
            houseSelectInfo = event.getBody();
            // The filter label keeps the normal title color when marks, time, condition and type
            // are all empty. It turns to the highlight color when any one of them is set.
            if(TextUtils.isEmpty(houseSelectInfo.getHouseMarks()) &&  TextUtils.isEmpty(houseSelectInfo.getTime()) &&  TextUtils.isEmpty(houseSelectInfo.getHouseCondition()) &&  TextUtils.isEmpty(houseSelectInfo.getHouseType()) ){
                txt_filter.setTextColor(getResources().getColor(R.color.title_color));
            }else{
                txt_filter.setTextColor(getResources().getColor(R.color.main_color));
            }
            xRefreshView.setLoadComplete(false);
            pageIndex = 1;
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onClick(View view) {
        // Only the back bar is wired to this listener, and tapping it closes the screen.
        if (view == mBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        // The guard skips this step if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//反注册EventBus
        }
        super.onDestroy();
    }
}
