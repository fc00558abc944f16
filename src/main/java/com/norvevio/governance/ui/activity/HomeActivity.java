/*
 * Runs the home screen, showing the signed-in user's name and avatar and a two-column grid of
 * function cards for the user's current role. onResume asks for the user's info. When that reply
 * reaches onSuccess, the header is refreshed and the card configuration is requested for the role
 * picked by UserInfo's role index, and the card reply fills the grid. Pull-to-refresh repeats only
 * the card request. A double back-press exits the app, and any String event on EventBus clears the
 * stored user data.
 */
package com.norvevio.governance.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.norvevio.governance.utils.ActivityUiManager;
import com.norvevio.commonlib.utils.Logger;
import com.norvevio.governance.utils.SharePreferenceUtil;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.HomeIconAdapter;
import com.norvevio.governance.base.BaseActivity;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.model.viewmodel.UpdateModel;
import com.norvevio.governance.view.RecyclerSpace;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, XRefreshView.XRefreshViewListener {

    @BindView(R.id.id_head_icon)
    SimpleDraweeView idHeadIcon;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.right_rl)
    RelativeLayout right_rl;
    @BindView(R.id.recycler_ist)
    RecyclerView mRecyclerView;
    @BindView(R.id.mFlexibleScrollView)
    XScrollView xScrollView;
    private HttpRequestHome mHttpRequestHome;
    private HomeIconAdapter homeIconAdapter;
    private List<FunctionCardInfo> mFunctionCardInfoList;

    /**
     * Id of the role chosen by UserInfo's role index; set again before each card request.
     */
    private String roleId="";

    /**
     * Time of the last back press that showed the hint; 0 until the first press.
     */
    private long currentTime=0;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    public final int TIME_INTERVAL_OF_EXIT_APP = 1500;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Created before initView so that onRefresh and the info reply can reuse it.
        mHttpRequestHome = new HttpRequestHome(this, this);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is on; loading more and automatic refresh are off, which is why
        // onLoadMore is empty.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setXRefreshViewListener(this);
        xRefreshView.setLoadComplete(false);

        UpdateModel updateModel=new UpdateModel(this);
        updateModel.getUpdateInfo();

        // Starts empty; initMainGird fills it once the card configuration arrives.
        homeIconAdapter=new HomeIconAdapter(this,new ArrayList<>());
        GridLayoutManager manager=new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(homeIconAdapter);
        RecyclerSpace divider = new RecyclerSpace(1, getResources().getColor(R.color.line_color), 0);
        mRecyclerView.addItemDecoration(divider);
        right_rl.setOnClickListener(this);
        idHeadIcon.setOnClickListener(this);
        User user = UserInfo.getInstance().getUser();
        // Shows the cached user at once, and onSuccess overwrites it after the info reply; a null
        // avatar becomes an empty URI.
        if (user != null) {
            txt_name.setText(user.getRealName());
            idHeadIcon.setImageURI(user.getAvatar()==null?"":user.getAvatar());
        }
    }

    /**
     * 访问成功
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Stops the pull indicator for every reply type.
        xRefreshView.stopRefresh();
        if (type == BlkConstant.TYPE_OF_GET_MYINFO) {
            User user = UserInfo.getInstance().getUser();
            if(user!=null){
                txt_name.setText(user.getRealName());
                idHeadIcon.setImageURI(user.getAvatar()==null?"":user.getAvatar());
                // With no roles, no card request is made. UserInfo's role index must lie within
                // the role list, or get throws.
                if(user.getRoleList()!=null&&user.getRoleList().size()>0){
                    roleId=UserInfo.getInstance().getUser().getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleId();
                    mHttpRequestHome.getCardConfig("APP_PAGE", roleId);
                }
            }
        }else if (type == BlkConstant.TYPE_OF_GET_CARD_CONFIG) {
            // A null card reply leaves the grid unchanged.
            if (jsonObject != null) {
                mFunctionCardInfoList = (List<FunctionCardInfo>) jsonObject;
                initMainGird();
            }
        }
    }

    private void initMainGird() {
        // Only the first FunctionCardInfo is used, and its card list replaces the grid content; an
        // empty reply list leaves the old cards in place.
        if (mFunctionCardInfoList != null && mFunctionCardInfoList.size() > 0) {
            FunctionCardInfo functionCardInfo = mFunctionCardInfoList.get(0);
            homeIconAdapter.clear();
            homeIconAdapter.addAll(functionCardInfo.getCardList());
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        xRefreshView.stopRefresh();
        // Apart from stopping the indicator, failure handling is left to BaseActivity.
        super.onFail(type, errorMsg);

    }

    /**
     * The avatar opens settings with request code 1002, the code onActivityResult checks; the
     * right button opens the message list.
     */
    @Override
    public void onClick(View v) {
        if (v == idHeadIcon) {
            Intent intent = new Intent(mContext, SettingActivity.class);
            startActivityForResult(intent, 1002);
        }else if(v==right_rl){
            Intent intent=new Intent(mContext, MessageListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Presses at 10000 ms and 11000 ms are 1000 ms apart, under 1500, so the second press
        // exits. A gap of 2000 ms only shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - currentTime)> TIME_INTERVAL_OF_EXIT_APP)
        {

            Toaster.showShort(this, "再按一次退出程序");
            currentTime = System.currentTimeMillis();
        }else {
            finish();
            // Finishes every activity tracked by ActivityUiManager, not just this one.
            ActivityUiManager.getInstance().finishAllActivityAndExit();
        }
    }

    /**
     * 刷新信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the info request, and the card request its reply
        // triggers, repeat after settings or the message list.
        if (UserInfo.getInstance().getUser() != null) {
            HttpRequestLogin http = new HttpRequestLogin(this, this);
            http.getMyInfo();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            if (UserInfo.getInstance().getUser() != null) {
            }
        }
    }


    /**
     * Any posted String event wipes the saved preferences and the in-memory user, whatever its
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(String content) {
        // 在ui线程执行
        Logger.e("getMessageEvent:" + content);
        SharePreferenceUtil.getInstance().removeData();
        UserInfo.getInstance().clear();
    }

    @Override
    public void onRefresh() {
        // Sends the same card request as the info reply does. With no user or no roles, no reply
        // will come, so the indicator is stopped at once.
        xRefreshView.setLoadComplete(false);
        User user = UserInfo.getInstance().getUser();
        if(user!=null&&user.getRoleList()!=null&&user.getRoleList().size()>0){
            roleId=UserInfo.getInstance().getUser().getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleId();
            mHttpRequestHome.getCardConfig("APP_PAGE", roleId);
        } else {
            xRefreshView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore(boolean b) {

    }

    @Override
    public void onRelease(float v) {

    }

    @Override
    public void onHeaderMove(double v, int i) {

    }
}
