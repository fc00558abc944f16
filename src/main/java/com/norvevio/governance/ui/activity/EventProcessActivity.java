/*
 * Shows the processing steps of one event as a vertical list. The event id and a type string
 * arrive as intent extras, and initView reads them and starts the request through
 * HttpRequestEvent. The outcome reaches onSuccess or onFail. A non-empty result list is handed to
 * a new EventProcessAdapter and set on the RecyclerView, while a null or empty result leaves the
 * list without a new adapter. RichText's cache directory is set up in initView and cleared in
 * onDestroy.
 */
package com.norvevio.governance.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.EventProcessAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.http.HttpRequestEvent;
import com.norvevio.governance.model.entity.ProcessListEntity;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

//事件处理流程
public class EventProcessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.left_rl)
    RelativeLayout mBack;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private List<ProcessListEntity> list = new ArrayList<>();
    private EventProcessAdapter renovationProcessAdapter;
    /**
     * Constructed along with the activity, before onCreate runs, with this activity passed as both
     * constructor arguments.
     */
    private HttpRequestEvent httpRequestEvent = new HttpRequestEvent(this, this);
    private String eventId = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_process);
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        RichText.initCacheDir(this);
        // getStringExtra returns null when an extra is missing; that null replaces the
        // empty-string default and is passed to the request as is.
        eventId = getIntent().getStringExtra("eventId");
        type = getIntent().getStringExtra("type");
        httpRequestEvent.getMyEventProcess(type, eventId);
        mBack.setOnClickListener(this);
        //设置LinearLayoutManager
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the RecyclerView does not pass its scroll events on to a
        // nested-scrolling parent.
        recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        dismissLoadingDialog();
        if (jsonObject != null) {
            list = (List<ProcessListEntity>) jsonObject;
            if (list == null) {
                return;
            }
            if (list.size() == 0) {
                return;
            }
            renovationProcessAdapter = new EventProcessAdapter(EventProcessActivity.this, list);
            recycler.setAdapter(renovationProcessAdapter);
        }
    }

    @Override
    public void onFail(int type, Object o) {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Releases what RichText holds for this activity before the base teardown runs, pairing
        // with initCacheDir in initView.
        RichText.clear(this);
        super.onDestroy();
    }

}
