/*
 * Shows a place search screen whose results come from the AMap input-tips service as the user
 * types. Each text change that is not blank starts an asynchronous tips request limited to one
 * city. A reply is used only when its query still matches the latest text, so slow replies cannot
 * overwrite newer results. Tips that carry a point are turned into PoiAddressInfo rows, and
 * tapping a row returns it to the caller as the activity result.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.norvevio.commonlib.utils.Logger;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AddressPoiAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestPersonAudit;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.PoiAddressInfo;
import com.norvevio.governance.utils.RecyclerViewRefreshHelp;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends BaseActivity implements View.OnClickListener, TextWatcher
        , Inputtips.InputtipsListener, RecyclerViewItemClickListener {
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.id_search_list)
    LRecyclerView id_search_list;
    @BindView(R.id.left_rl)
    RelativeLayout left_rl;
    @BindView(R.id.rl_contain)
    RelativeLayout rl_contain;
    private HttpRequestPersonAudit httpRequestBlackLine;

    /**
     * Every tips query is limited to this city because setCityLimit(true) is set on each request.
     */
    private String city = "珠海";
    private AddressPoiAdapter mAdapter;
    private List<PoiAddressInfo> mList;
    /**
     * Holds the last trimmed text typed; replies are matched against it to drop results for text
     * that has since changed.
     */
    private String mLatestQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        unbinder = ButterKnife.bind(this);
        isOtherHold = false;

        initView();
    }

    @Override
    public void initView() {
        httpRequestBlackLine = new HttpRequestPersonAudit(this, this);
        id_search_list.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewRefreshHelp.setRecyclerViewRefreshStyle(id_search_list);
        mList = new ArrayList<PoiAddressInfo>();
        mAdapter = new AddressPoiAdapter(this,mList);
        mAdapter.setOnItemClickListener(this);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        id_search_list.setAdapter(mLRecyclerViewAdapter);
        id_search_list.setPullRefreshEnabled(false);
        id_search_list.setLoadMoreEnabled(false);

        left_rl.setOnClickListener(this);
        edit_search.addTextChangedListener(this);
        // Any touch on rl_contain closes the screen with the same exit animation as the back
        // button, and returning true consumes the event.
        rl_contain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                finish();
                overridePendingTransition(0, R.anim.head_out);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_rl:
                finish();
                overridePendingTransition(0, R.anim.head_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        if (mList != null) {
            mList.clear();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence seq, int start, int before, int count) {
        // Trimming means text made only of spaces counts as empty and hides the list instead of
        // querying.
        final String newText = seq.toString().trim();
        mLatestQuery = newText;
        if (!TextUtils.isEmpty(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, city);
            inputquery.setCityLimit(true);
            Inputtips inputTips = new Inputtips(this, inputquery);
            // A new listener per request captures that request's text. For example, if "ab" is
            // typed after "a", a late reply for "a" fails the equals check and is ignored.
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> tipList, int rCode) {
                    if (newText.equals(mLatestQuery)) {
                        MapSearchActivity.this.onGetInputtips(tipList, rCode);
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        }else{
            // Clearing text hides the list and empties the adapter but does not clear mList; the
            // next successful reply clears it first.
            id_search_list.setVisibility(View.GONE);
            mAdapter.clear();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Called only through the per-request listener above, so it receives only replies for the
     * current text.
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // On any other result code the old rows stay on screen and only a toast is shown.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            mList.clear();
            mAdapter.clear();
            for (Tip myTip : tipList) {
                try {
                    // Tips without a point are skipped, since a row needs a longitude and latitude
                    // to be returned to the caller.
                    if(myTip.getPoint()!=null){
                        PoiAddressInfo mPoiAddressInfo = new PoiAddressInfo();
                        mPoiAddressInfo.setCityCode(myTip.getAdcode());
                        mPoiAddressInfo.setName(myTip.getName());
                        // The district and address strings are joined with no separator.
                        mPoiAddressInfo.setAddress(myTip.getDistrict() + myTip.getAddress());
                        mPoiAddressInfo.setLongitude(String.valueOf(myTip.getPoint().getLongitude()));
                        mPoiAddressInfo.setLatitude(String.valueOf(myTip.getPoint().getLatitude()));
                        mList.add(mPoiAddressInfo);
                    }
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            }
            // The list is shown only when at least one tip had a point; an empty but successful
            // reply hides it.
            if (mList != null && mList.size() > 0) {
                id_search_list.setVisibility(View.VISIBLE);
            }else{
                id_search_list.setVisibility(View.GONE);
            }
            mAdapter.add(mList);
        } else {
            Toaster.showLong(mContext, getString(R.string.data_none));
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Rows from this response are inserted at index 0, before any tip rows already in the
        // adapter.
        if (type == 103 && jsonObject != null) {
            List<PoiAddressInfo> poiAddressInfoList = (List<PoiAddressInfo>) jsonObject;
            mAdapter.add(poiAddressInfoList, 0);
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The row is returned under the extra key "mPoiAddressInfo" with result code 1002, which
        // the calling screen must check to read it.
        PoiAddressInfo mPoiAddressInfo = mAdapter.get(position);
        if(mPoiAddressInfo!=null){
            Intent intent=new Intent();
            intent.putExtra("mPoiAddressInfo",mPoiAddressInfo);
            setResult(1002,intent);
            finish();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * Back closes with the head_out animation, the same way as the back area and outside touches.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.head_out);
    }
}
