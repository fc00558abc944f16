/*
 * Shows the current user's avatar, nickname and an unread-message badge, plus rows that open
 * settings, creations and messages. initView fills the screen from cached JSON first; after that,
 * onResume, onHiddenChanged and pull-to-refresh ask for a fresh profile and message counts, but
 * only while UserInfo holds a user. Replies land in onSuccess, which redraws from the UserInfo
 * singleton or the count JSON, while onFail falls back to the same cache entries. Both callbacks
 * stop the pull-refresh indicator, and dragging the header past ten pixels hides the header
 * background.
 */
package com.norvevio.governance.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.norvevio.commonlib.utils.Logger;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseFragment;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.http.HttpRequestMessageList;
import com.norvevio.governance.interf.MeContainFragmentListener;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.ui.activity.MessageListActivity;
import com.norvevio.governance.ui.activity.MyCreateActivity;
import com.norvevio.governance.ui.activity.SettingActivity;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.utils.XUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

public class MeSettingFragment extends BaseFragment implements View.OnClickListener, XRefreshView.XRefreshViewListener {
    @BindView(R.id.mFlexibleScrollView)
    XScrollView xscrollview;
    @BindView(R.id.id_head_icon)
    SimpleDraweeView id_head_icon;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.im_authentication)
    ImageView imAuthentication;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.rl_heat_map)
    RelativeLayout rl_heat_map;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    @BindView(R.id.rl_auth)
    RelativeLayout rl_auth;
    @BindView(R.id.rl_bus_code)
    RelativeLayout rl_bus_code;
    @BindView(R.id.rl_collect)
    RelativeLayout rl_collect;
    @BindView(R.id.rl_create)
    RelativeLayout rl_create;
    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;
    @BindView(R.id.btn_message)
    ImageView btn_message;
    @BindView(R.id.txt_count)
    TextView txtCount;

    /**
     * Set only when the parent fragment is a MeContainFragment; it stays null otherwise.
     */
    private MeContainFragmentListener meContainFragmentListener;
    private View rootView;
    private HttpRequestMessageList httpRequestMessageList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //给宿主Fragment，设置Delegate事件监听
        if (getParentFragment() != null && getParentFragment() instanceof MeContainFragment) {
            // The cast throws ClassCastException unless MeContainFragment implements
            // MeContainFragmentListener.
            meContainFragmentListener = (MeContainFragmentListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_me, null);
        ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {
        // Replies from this helper and from HttpRequestLogin both come back to this fragment's
        // onSuccess and onFail.
        httpRequestMessageList = new HttpRequestMessageList(getActivity(), this);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        // Pulling down refreshes; pulling up does nothing, as load-more is off.
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);
        xRefreshView.setXRefreshViewListener(this);
        btn_message.setOnClickListener(this);
        id_head_icon.setOnClickListener(this);
        xscrollview.setVerticalFadingEdgeEnabled(false);
        rl_auth.setOnClickListener(this);
        rl_bus_code.setOnClickListener(this);
        rl_collect.setOnClickListener(this);
        rl_create.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rl_heat_map.setOnClickListener(this);
        rl_data.setOnClickListener(this);
        // The cached profile is loaded into UserInfo before any request, so setInfo can draw the
        // last known data at once.
        String jsonObject = XUtil.getACache(String.valueOf(2034), Url.GET_MYINFO).toString();
        if (!TextUtils.isEmpty(jsonObject)) {
            UserInfo.getInstance().setUser(jsonObject.toString());
        }
        setInfo();
        getCountCache();
    }

    private void getCountCache() {
        String jsonStr = XUtil.getACache(String.valueOf(2072), Url.GET_MESSAGE_COUNT).toString();
        if (!TextUtils.isEmpty(jsonStr)) {
            setMsgCount(jsonStr);
        }
    }

    /**
     * Shows the badge when any of notice, visit_help or comment_like is above zero; for example 0,
     * 2, 0 shows it, while all zeros hide it. INVISIBLE keeps the badge's space in the layout. All
     * three keys must be present, since each Integer is unboxed to int.
     */
    private void setMsgCount(String jsonStr) {
        JSONObject json = JSONObject.parseObject(jsonStr.toString());
        int notice = json.getInteger("notice");
        int visit_help = json.getInteger("visit_help");
        int comment_like = json.getInteger("comment_like");
        if ((notice <= 0) && (visit_help <= 0) && (comment_like <= 0)) {
            txtCount.setVisibility(View.INVISIBLE);
        } else {
            txtCount.setVisibility(View.VISIBLE);
        }
    }

    private void setInfo() {
        // Replies may arrive after the fragment leaves its activity; getActivity is then null and
        // nothing is drawn.
        if (getActivity() != null && !getActivity().isFinishing()) {
            User user = UserInfo.getInstance().getUser();
            if (user != null) {
                String url = user.getAvatar();
                // An empty avatar URL keeps whatever image is already shown.
                if (!TextUtils.isEmpty(url)) {
                    id_head_icon.setImageURI(Uri.parse(url));
                }
                txtName.setText(user.getNickName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the profile and the message counts.
        getPersonInfo();
    }

    /**
     * With show/hide transactions onResume does not run again, so becoming visible triggers the
     * refetch here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            getPersonInfo();
        }
    }

    private void getPersonInfo() {
        // With no user nothing is sent, and a pull refresh would stay open; onRefresh handles that
        // case.
        if (UserInfo.getInstance().getUser() != null) {
            HttpRequestLogin mHttpRequestLogin = new HttpRequestLogin(getActivity(), this);
            mHttpRequestLogin.getMyInfo();
            httpRequestMessageList.getMessageCount();
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar and the settings row both open SettingActivity, and only for a logged-in
        // user.
        if (v == id_head_icon || v == rl_setting) {
            if (XUtil.checkUserIsLogin(getActivity())) {
                // 用户信息
                Intent intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
            }
        } else if (v == rl_auth) {
            // only the login check runs here
            if (XUtil.checkUserIsLogin(getActivity())) {
            }
        } else if (v == rl_bus_code) {
        } else if (v == rl_create) {
            if (XUtil.checkUserIsLogin(getContext())) {
                Intent intent = new Intent(getContext(), MyCreateActivity.class);
                getContext().startActivity(intent);
            }
        } else if (v == rl_heat_map) {
            // The heat map and data rows only show a not-open message.
            Toaster.showLong(getContext(), getString(R.string.no_open));
        } else if (v == rl_data) {
            Toaster.showLong(getContext(), getString(R.string.no_open));
        } else if (v == btn_message) {
            // The message button opens the list without a login check.
            Intent intent = new Intent(getContext(), MessageListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {
        // Either of the two replies stops the indicator, so it stops on whichever one arrives
        // first.
        xRefreshView.stopRefresh();
        if (type == BlkConstant.TYPE_OF_GET_MYINFO) {
            // setInfo reads UserInfo, not jsonObject, so the redraw shows whatever UserInfo holds
            // at this point.
            setInfo();
        } else if (type == BlkConstant.TYPE_OF_GET_MESSAGE_COUNT) {
            // A null count reply leaves the badge as it was.
            if (jsonObject != null) {
                setMsgCount(jsonObject.toString());
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        xRefreshView.stopRefresh();
        if (type == BlkConstant.TYPE_OF_GET_MYINFO) {
            // A failed profile request redraws from the cached profile, the same way initView
            // does.
            String jsonObject = XUtil.getACache(String.valueOf(2034), Url.GET_MYINFO).toString();
            if (!TextUtils.isEmpty(jsonObject)) {
                UserInfo.getInstance().setUser(jsonObject.toString());
            }
            setInfo();
        } else if (type == BlkConstant.TYPE_OF_GET_MESSAGE_COUNT) {
            getCountCache();
        }
    }

    @Override
    public void onRefresh() {
        if (UserInfo.getInstance().getUser() != null) {
            getPersonInfo();
        } else {
            // No request is sent when logged out, so the indicator is stopped directly.
            xRefreshView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore(boolean isSilence) {

    }

    @Override
    public void onRelease(float direction) {
        Logger.e("setXRefreshViewListener " + "float:" + direction);
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {
        // A pull of more than ten pixels makes the header background fully transparent, and ten or
        // less makes it opaque; for example, offsetY 30 gives alpha 0. mutate keeps the alpha
        // change from reaching other views that share the same drawable state.
        if (offsetY > 10) {
            rl_head.getBackground().mutate().setAlpha(0);
        } else {
            rl_head.getBackground().mutate().setAlpha(255);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only a subscriber that is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
