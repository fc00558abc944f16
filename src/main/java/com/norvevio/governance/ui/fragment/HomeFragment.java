/*
 * Home screen fragment that fills a header, a function-card pager, a message ticker, message cards
 * and an exhibition list, first from cached JSON and then from network answers. initView wires
 * listeners, request helpers and the model, then runs initData, which draws each cache and sends
 * the requests in getHomeInfo. onSuccess and onFail dispatch on the finished request's type
 * constant; failures fall back to the matching cache. A pull-to-refresh resends those requests
 * plus a role-based card config, and two flags decide when the refresh header is closed. Lifecycle
 * and hide/show callbacks start and stop the banner loop and ticker, and scrolling fades in the
 * header background.
 */
package com.norvevio.governance.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewState;
import com.andview.refreshview.XScrollView;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.commonlib.widget.LoopViewPagerLayout;
import com.norvevio.governance.R;
import com.norvevio.governance.base.BaseFragment;
import com.norvevio.governance.constant.BlkConstant;
import com.norvevio.governance.constant.Constants;
import com.norvevio.governance.constant.Url;
import com.norvevio.governance.http.HttpRequestExhibition;
import com.norvevio.governance.http.HttpRequestHome;
import com.norvevio.governance.http.HttpRequestLogin;
import com.norvevio.governance.http.HttpRequestMessageList;
import com.norvevio.governance.model.entity.EventReportDetailEntity;
import com.norvevio.governance.model.entity.FunctionCardInfo;
import com.norvevio.governance.model.entity.HomeAdvertInfo;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.model.entity.User;
import com.norvevio.governance.model.entity.UserInfo;
import com.norvevio.governance.model.entity.WeatherInfo;
import com.norvevio.governance.model.viewmodel.HomeFragmentModel;
import com.norvevio.governance.ui.activity.MainActivity;
import com.norvevio.governance.ui.activity.PersonDetailActivity;
import com.norvevio.governance.ui.activity.SpecialTopicActivity;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.MultiLanguageUtil;
import com.norvevio.governance.utils.PermissionUtil;
import com.norvevio.governance.utils.SpUtil;
import com.norvevio.governance.utils.StatusBarUtil;
import com.norvevio.governance.utils.XUtil;
import com.norvevio.governance.view.UpView;
import com.norvevio.governance.view.WrapContentHeightViewPager;
import com.norvevio.governance.view.qrcode.view.QRCodeCaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener,
        XRefreshView.XRefreshViewListener, XScrollView.OnScrollListener {


    /**
     * These views are filled by the generated binding when onCreateView calls ButterKnife.bind, so
     * they are null before that call and again after unbind.
     */
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_temperature)
    TextView txt_temperature;
    @BindView(R.id.txt_tip)
    TextView txt_tip;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.im_language)
    ImageView imLanguage;
    @BindView(R.id.txt_news)
    TextView txt_news;
    @BindView(R.id.rl_vr)
    RelativeLayout rl_vr;
    @BindView(R.id.rl_menu_list)
    RelativeLayout rl_menu_list;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    @BindView(R.id.rl_guide)
    RelativeLayout rl_guide;
    @BindView(R.id.id_viewpager_banner)
    LoopViewPagerLayout mLoopViewPagerLayout;
    @BindView(R.id.ll_fun_card)
    View ll_fun_card;
    @BindView(R.id.id_main_radioGroup)
    RadioGroup id_main_radioGroup;
    @BindView(R.id.id_viewpager_fun)
    WrapContentHeightViewPager id_viewpager_fun;
    @BindView(R.id.ll_contain)
    LinearLayout ll_contain;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.mFlexibleScrollView)
    XScrollView xScrollView;
    @BindView(R.id.upview)
    UpView upView;
    @BindView(R.id.ll_msg_card)
    LinearLayout ll_msg_card;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.im_weather)
    ImageView im_weather;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_exhibition_hall)
    View main_exhibition_hall;
    @BindView(R.id.txt_page)
    TextView txt_page;


    /**
     * Function cards for the pager; replaced whole by a cache parse or a card-config answer, and
     * cleared in onDestroy.
     */
    private List<FunctionCardInfo> mFunctionCardInfoList = new ArrayList<>();
    private View rootView;
    /**
     * The request helpers and the model are created in initView, so initData and every callback
     * below rely on initView having run first.
     */
    private HttpRequestHome httpRequestHome;
    private HttpRequestExhibition httpRequestExhibition;
    private HttpRequestMessageList httpRequestMessageList;
    private HomeFragmentModel homeFragmentModel;
    /**
     * setRefreshFinish closes the header only when both flags are true; they start true so nothing
     * is blocked before the first refresh.
     */
    private boolean isGetHomepageConfig = true;
    private boolean isGetHomeAdvertList = true;

    /**
     * Banner adverts; startViewPage loops the banner only when this list holds two or more
     * entries.
     */
    private List<HomeAdvertInfo> mHomeAdvertList;

    /**
     * Read once, when the fragment is attached, not on each resume. A language switch only
     * takes effect for this field when the fragment is created again.
     */
    String spCountry = "CN";

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Attaching to any host other than MainActivity fails at once, before any view is built.
        if (!(activity instanceof MainActivity)) {
            throw new IllegalArgumentException("activity must implements CallBackListener");
        }
        // Falls back to "CN" when no country has been stored.
        spCountry = SpUtil.getString(activity, Constants.LOCALE_COUNTRY, "CN");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, as the fragment's view is added by the
        // fragment manager.
        rootView = inflater.inflate(R.layout.fragment_home2, container, false);
        ButterKnife.bind(this, rootView);
        // initView has to come after binding because it uses the bound views straight away.
        initView(rootView);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts what onPause stopped and asks for the signed-in user's profile again on every
        // resume.
        startViewPage();
        getPersonInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
        stopViewPage();
    }

    @Override
    public void onDestroy() {
        // Animations are stopped before references and lists are dropped.
        stopViewPage();
        if (rootView != null) {
            rootView = null;
        }
        if (mHomeAdvertList != null) {
            mHomeAdvertList.clear();
        }
        if (listMessage != null) {
            listMessage.clear();
        }
        if (mFunctionCardInfoList != null) {
            mFunctionCardInfoList.clear();
        }
        super.onDestroy();
    }

    // fragement的hide和show方法
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {// 显示
            startViewPage();
        } else {// 隐藏
            stopViewPage();
        }

    }

    private void getPersonInfo() {
        // A profile request goes out only when a user is signed in; a new helper is built for each
        // call, with this fragment as its callback.
        if (UserInfo.getInstance().getUser() != null) {
            HttpRequestLogin mHttpRequestLogin = new HttpRequestLogin(getActivity(), this);
            mHttpRequestLogin.getMyInfo();
        }
    }

    private void stopViewPage() {
        mLoopViewPagerLayout.stopLoop();
        // The ticker is stopped only if it is flipping, so a pause while already stopped does
        // nothing.
        if (upView.isFlipping()) {
            upView.stopFlipping();
        }
    }

    private void startViewPage() {
        // With zero or one advert the banner is not looped.
        if (mHomeAdvertList != null && mHomeAdvertList.size() > 1) {
            mLoopViewPagerLayout.startLoop();
        }
        // The ticker flips only with at least two children and only if it is not already flipping,
        // so repeated resumes or shows do not restart it.
        if (upView.getChildCount() > 1 && !upView.isFlipping()) {
            upView.startFlipping();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        rl_head.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        httpRequestHome = new HttpRequestHome(getContext(), this);
        httpRequestExhibition = new HttpRequestExhibition(getContext(), this);
        httpRequestMessageList = new HttpRequestMessageList(getContext(), this);
        homeFragmentModel = new HomeFragmentModel(getActivity(), httpRequestHome);

        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);//不显示加载更多
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setMoveFootWhenDisablePullLoadMore(false);
        xRefreshView.setXRefreshViewListener(this);

        // mutate() gives this view its own drawable state, so fading the header to fully
        // transparent here and in onScroll does not change other users of the same background
        // resource.
        rl_head.getBackground().mutate().setAlpha(0);
        xScrollView.setOnScrollListener(this);
        upView.setXRefreshView(xRefreshView);


        btnScan.setOnClickListener(this);
        imLanguage.setOnClickListener(this);
        txt_news.setOnClickListener(this);
        rl_vr.setOnClickListener(this);
        rl_menu_list.setOnClickListener(this);
        rl_live.setOnClickListener(this);
        rl_guide.setOnClickListener(this);

        try {
            // With a "start" argument the data loads at once; otherwise it is posted on this
            // thread's Handler to run 100 ms later. The try covers only the direct call and the
            // posting, not the delayed run.
            if (getArguments() != null && getArguments().getString("start") != null) {
                initData();

            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 100);
            }
        } catch (Exception e) {
            Logger.e("initData");
        }
    }

    @Override
    public void initData() {

        // Only a stored "CN" changes the language icon here; "US" keeps the icon from the layout.
        if ("US".equals(spCountry)) {
        } else if ("CN".equals(spCountry)) {
            imLanguage.setImageResource(R.mipmap.im_en);
        }
        mLoopViewPagerLayout.setIndicatorMargin(XUtil.dip2px(getContext(), 20));
        mLoopViewPagerLayout.initializeData(getActivity());
        // Cached copies are drawn first so the screen has content before the answers to
        // getHomeInfo arrive; those answers then redraw the same views in onSuccess.
        getFunctionCardCache();
        getMessageListCache();
        getMessageCardCache();
        getExhibitionHallCache();
        getHomeInfo();

    }

    private void getFunctionCardCache() {
        // The cache entry is keyed by a number and the card-config URL formatted with "home_page";
        // empty text leaves the current cards as they are.
        String jsonFunctionCard = XUtil.getACache(String.valueOf(2011), String.format(Url.GET_CARD_CONFIG, "home_page")).toString();
        if (!TextUtils.isEmpty(jsonFunctionCard)) {
            mFunctionCardInfoList = JSON.parseArray(jsonFunctionCard, FunctionCardInfo.class);
            homeFragmentModel.initMainFunViewPage(mFunctionCardInfoList, id_main_radioGroup, id_viewpager_fun, 5);
        }
    }

    /**
     * Messages for the ticker; replaced by the cache or by an answer, and cleared in onDestroy.
     */
    private List<MessageInfo> listMessage = new ArrayList<>();

    private void getMessageListCache() {
        // These values match getMessageList("", "none", 1, 10) in getHomeInfo, so the key built
        // from URL and parameters looks up the cached copy of that same request.
        Map<String, String> params = new HashMap<>();
        params.put("moduleType", "");
        params.put("cardType", "none");
        params.put("page", 1 + "");
        params.put("limit", 10 + "");
        String message = XUtil.getACache(String.valueOf(2031), XUtil.concatUrlAndParmas(Url.GET_MESSAGE_LIST, params)).toString();
        if (!TextUtils.isEmpty(message)) {
            listMessage = JSON.parseArray(message, MessageInfo.class);
            initUpView();
        }
    }

    private void initUpView() {
        // A null or empty list hides the message row, but the list is still passed on to
        // initCardUpView.
        if (listMessage == null || listMessage.size() == 0) {
            llMessage.setVisibility(View.GONE);
        } else {
            llMessage.setVisibility(View.VISIBLE);
        }
        homeFragmentModel.initCardUpView(listMessage, upView);
    }

    private void getMessageCardCache() {
        Map<String, String> params = new HashMap<>();
        // Same parameters as getMessageCardList("programme", "dynamic", 1, 10) in getHomeInfo, so
        // this reads that request's cached answer.
        params.put("moduleType", "programme");
        params.put("cardType", "dynamic");
        params.put("page", 1 + "");
        params.put("limit", 10 + "");
        String message = XUtil.getACache(String.valueOf(2071), XUtil.concatUrlAndParmas(Url.GET_MESSAGE_LIST, params)).toString();
        if (!TextUtils.isEmpty(message)) {
            // This local list shadows the field, so the ticker's messages are not changed by the
            // message cards.
            List<MessageInfo> listMessage = JSON.parseArray(message, MessageInfo.class);
            if (listMessage != null) {
                homeFragmentModel.initConfigCard(ll_msg_card, listMessage);
            }
        }
    }

    private void getExhibitionHallCache() {
    }

    @Override
    public void onClick(View v) {
        // Without camera permission a tap only asks for it and does not open the scanner.
        if (v == btnScan) {
            // 申请相机权限
            if (PermissionUtil.isHasPermission(getActivity(), Manifest.permission.CAMERA)) {
                Intent intent = new Intent(getActivity(), QRCodeCaptureActivity.class);
                startActivityForResult(intent, QRCodeCaptureActivity.SCAN_REQUEST_CODE);
            } else {
                PermissionUtil.requestPermissions(getActivity(), Manifest.permission.CAMERA);
            }
        } else if (v == imLanguage) {
            // A stored "CN" switches to English and "US"; any other value switches to Chinese and
            // "CN".
            if ("CN".equals(spCountry)) {
                MultiLanguageUtil.changeLanguage(getActivity(), "en", "US");
            } else {
                MultiLanguageUtil.changeLanguage(getActivity(), "zh", "CN");
                imLanguage.setImageResource(R.mipmap.im_en);

            }
        } else if (v == txt_news) {
            Intent intent = new Intent(getContext(), SpecialTopicActivity.class);
            startActivity(intent);
        } else if (v == rl_vr) {
            // rl_vr, rl_live and rl_guide all show the same "not open" toast.
            Toaster.showLong(getActivity(), getString(R.string.no_open));

        } else if (v == rl_menu_list) {
            Intent intent = new Intent(getContext(), PersonDetailActivity.class);
            startActivity(intent);
        } else if (v == rl_live) {
            Toaster.showLong(getActivity(), getString(R.string.no_open));
        } else if (v == rl_guide) {
            Toaster.showLong(getActivity(), getString(R.string.no_open));
        }

    }


    /**
     * Sends the exhibit, message-card and ticker requests; the card config is not among them and
     * is requested only from onRefresh.
     */
    public void getHomeInfo() {
        // 获取最新展览
        httpRequestExhibition.getExhibitList();
        // 获取动态
        httpRequestMessageList.getMessageCardList("programme", "dynamic", 1, 10);

        // 获取广告 跑马灯
        httpRequestMessageList.getMessageList("", "none", 1, 10);

    }


    @Override
    public void onSuccess(int type, Object object) {
        // A card-config answer sets its flag back and tries to close the header before drawing; a
        // null answer keeps the old cards.
        if (type == BlkConstant.TYPE_OF_GET_CARD_CONFIG) {
            isGetHomepageConfig = true;
            setRefreshFinish();
            if (object != null) {
                mFunctionCardInfoList = (List<FunctionCardInfo>) object;
                homeFragmentModel.initMainFunViewPage(mFunctionCardInfoList, id_main_radioGroup, id_viewpager_fun, 5);

            }

        } else if (type == BlkConstant.TYPE_OF_GET_MESSAGE_LIST) {
            // A null answer keeps the previous ticker list, but visibility and the ticker are
            // still updated.
            if (object != null) {
                listMessage = (List<MessageInfo>) object;
            }
            initUpView();

        } else if (type == BlkConstant.TYPE_OF_GET_MESSAGE_CARD_LIST) {
            if (object != null) {
                List<MessageInfo> listMessage = (List<MessageInfo>) object;
                if (listMessage != null) {
                    homeFragmentModel.initConfigCard(ll_msg_card, listMessage);
                }
            }


        } else if (type == BlkConstant.TYPE_OF_GET_MSG_CARD_IGNORE) {
            if (object != null) {
                String response_code = object.toString();
                // The answer text "true" closes the popup with closePop("0"); any other text shows
                // the failure toast, and a null answer does nothing.
                if ("true".equals(response_code)) {
                    homeFragmentModel.closePop("0");

                } else {
                    Toaster.showLong(getContext(), getString(R.string.fail));
                }
            }
        } else if (type == BlkConstant.TYPE_OF_GET_EXHIBIT_LIST) {
            // The exhibit answer goes straight to the model, which fills the exhibition hall view
            // and its list.
            List<EventReportDetailEntity> listInfos = (List<EventReportDetailEntity>) object;
            homeFragmentModel.initExhibitionHall(main_exhibition_hall, recyclerView, listInfos);
        } else if (type == BlkConstant.TYPE_GET_WEATHER_FROM_LOCATION) {
            if (object != null) {
                WeatherInfo weatherInfo = (WeatherInfo) object;
                setWeather(weatherInfo);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // A card-config failure clears the wait just as success does, then redraws the cards from
        // the cache.
        if (type == BlkConstant.TYPE_OF_GET_CARD_CONFIG) {
            isGetHomepageConfig = true;
            setRefreshFinish();
            getFunctionCardCache();

        } else if (type == BlkConstant.TYPE_OF_GET_MESSAGE_LIST) {
            // Each list request that fails is redrawn from its cached copy; a weather failure is
            // ignored.
            getMessageListCache();
        } else if (type == BlkConstant.TYPE_OF_GET_MESSAGE_CARD_LIST) {
            getMessageCardCache();
        } else if (type == BlkConstant.TYPE_OF_GET_EXHIBIT_LIST) {
            getExhibitionHallCache();
        } else if (type == BlkConstant.TYPE_GET_WEATHER_FROM_LOCATION) {

        } else if (type == BlkConstant.TYPE_OF_GET_MSG_CARD_IGNORE) {
            Toaster.showLong(getContext(), getString(R.string.fail));

        }

    }

    private void setWeather(WeatherInfo weatherInfo) {
    }

    public void startRefresh() {
        // Shows the pull-to-refresh header from code, for callers outside this fragment.
        xRefreshView.startRefresh();
    }

    /**
     * stopRefresh runs only if the view is not already complete and both request flags are true.
     * onRefresh clears the card config flag.
     */
    private void setRefreshFinish() {
        if (!XRefreshViewState.STATE_COMPLETE.toString().equals(xRefreshView.mState) &&
                isGetHomepageConfig && isGetHomeAdvertList) {
            xRefreshView.stopRefresh();
        }
    }

    public void scrollToTop() {
        // Scrolls to the top only when not already there.
        if (xScrollView.getScrollY() != 0) {
            xScrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QRCodeCaptureActivity.SCAN_REQUEST_CODE) {
            getActivity();
        }

    }


    @Override
    public void onRefresh() {
        // The card config is asked for again, so its flag is cleared and the header stays up
        // until its answer sets it back. Without a user or roles, no card request is sent.
        isGetHomepageConfig = false;
        getHomeInfo();
        User user = UserInfo.getInstance().getUser();
        if (user != null && user.getRoleList() != null && user.getRoleList().size() > 0) {
            // The role id is taken from the user's role at the role index stored in UserInfo.
            httpRequestHome.getCardConfig("APP_PAGE", user.getRoleList().get(UserInfo.getInstance().getRoleIndex()).getRoleId());
        } else {
            isGetHomepageConfig = true;
            setRefreshFinish();
        }
    }


    @Override
    public void onLoadMore(boolean isSilence) {

    }

    @Override
    public void onRelease(float direction) {
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }


    @Override
    public void onScrollStateChanged(ScrollView view, int scrollState, boolean arriveBottom) {

    }

    // 随滚动距离渐变标题栏背景透明度
    @Override
    public void onScroll(int horizontal, int vertical, int oldl, int oldt) {
        // The fade ends at 90% of 200 dp. Example: if 200 dp is 600 px the end is 540 px; a scroll
        // of 270 gives 270 / 540 * 250 = 125, and from 540 on the alpha is 255.
        int lHeight = XUtil.dip2px(getActivity(), 200);
        if (vertical < lHeight * 0.9) {
            int progress = (int) (new Float(vertical) / new Float(lHeight * 0.9) * 250);
            rl_head.getBackground().mutate().setAlpha(progress);
        } else {
            rl_head.getBackground().mutate().setAlpha(255);
        }
    }

}
