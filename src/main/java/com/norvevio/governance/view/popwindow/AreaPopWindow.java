/*
 * Shows a full-screen popup that slides in from the right so the user can pick a city (type 1,
 * with a search box and letter index bar) and then one of its areas (type 2). Each choice is
 * written into the CityBaseInfo passed to the constructor. After construction, initData must be
 * called before showPop. When the slide-in ends, showPop requests all cities, and the result
 * arrives in onSuccess. Picking a city opens a nested type 2 window on the same CityBaseInfo. An
 * area pick comes back through onDialogClick, which closes both windows and reports "area" to the
 * listener.
 */
package com.norvevio.governance.view.popwindow;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.commonlib.widget.IndexBar.widget.IndexBar;
import com.norvevio.commonlib.widget.suspension.SuspensionDecoration;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AreaInfoAdapter;
import com.norvevio.governance.http.HttpRequestBindArea;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.CityBaseInfo;
import com.norvevio.governance.model.entity.CityInfo;
import com.norvevio.governance.model.entity.CommunityInfo;
import com.norvevio.governance.utils.KeyBoardUtil;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.view.TitleView;
import com.norvevio.governance.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own HTTP callback, row click listener, text watcher and listener for a nested child
 * window, so all of these events land in the methods below.
 */
public class AreaPopWindow implements
        View.OnClickListener, HttpResultCallBack, RecyclerViewItemClickListener, DialogOnClickListener, TextWatcher {

    private Activity mContext;
    private View mParent;

    private PopupWindow mWindow;
    private View mView;
    private RelativeLayout mBack;
    private TextView txt_current_area;
    private RecyclerView area_recycler;
    private View im_empty;
    private LinearLayout ll_main;
    private LinearLayout ll_search;
    private EditText ed_content;
    private LoadingDialog mLoadingDialog;
    private HttpRequestBindArea mHttpRequestBindArea;
    private TitleView title_view;

    /**
     * Cleared while the slide-out animation runs and set again when it ends. Repeated close calls,
     * such as the back key's down and up events, therefore start only one animation.
     */
    private boolean canEnter = true;
    /**
     * Shared with the caller and with any nested child window, so picks are written into this one
     * object rather than returned.
     */
    private CityBaseInfo selectCityInfo = null;
    private List<Object> infos;
    private String currentArea;
    /**
     * Stays -1 until initData. 1 means the searchable city list and 2 means the area list.
     * onSuccess only fills the list when it is 1.
     */
    private int mType = -1;
    /**
     * Full city list from the server. The adapter, header decoration and index bar are pointed
     * either at this list or at a filtered subset of it.
     */
    private List<CityInfo> listCityInfo = new ArrayList<>();
    private AreaInfoAdapter adapter;
    private DialogOnClickListener mDialogOnClickListener;

    private LinearLayoutManager mManager;
    private TextView tvSideBarHint;
    private SuspensionDecoration mDecoration;
    private IndexBar indexBar;
    /**
     * A third of the display height. A layout height change bigger than this is treated as the
     * soft keyboard opening or closing.
     */
    private int keyHeight = 0;

    public AreaPopWindow(Activity context, View parent, CityBaseInfo cityInfo) {
        this.mParent = parent;
        this.mContext = context;
        this.selectCityInfo = cityInfo;

        initView();
    }


    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        mDialogOnClickListener = dialogOnClickListener;
    }

    /**
     * Called once from the constructor, so the window and views exist before initData and showPop
     * touch them.
     */
    private void initView() {
        mLoadingDialog = new LoadingDialog(mContext, "正在加载...", true);
        mView = LayoutInflater.from(mContext).inflate(R.layout.select_area_house, null);
        WindowManager wm = mContext.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        // For a display 1920 pixels tall this gives 640, so the bottom edge must move by more than
        // 640 pixels to count as a keyboard change.
        keyHeight = height / 3;

        title_view = (TitleView) mView.findViewById(R.id.title_view);
        mBack = (RelativeLayout) mView.findViewById(R.id.left_rl);
        txt_current_area = (TextView) mView.findViewById(R.id.txt_current_area);
        area_recycler = (RecyclerView) mView.findViewById(R.id.area_recycler);
        im_empty = mView.findViewById(R.id.im_empty);
        ll_search = (LinearLayout) mView.findViewById(R.id.ll_search);
        ed_content = (EditText) mView.findViewById(R.id.ed_content);
        ll_main = (LinearLayout) mView.findViewById(R.id.ll_main);
        tvSideBarHint = (TextView) mView.findViewById(R.id.tvSideBarHint);
        indexBar = (IndexBar) mView.findViewById(R.id.indexBar);


        mWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line above. ADJUST_RESIZE lets the popup shrink
        // when the keyboard opens, which produces the bottom-edge changes that initData's layout
        // listener measures.
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A focusable popup receives key events and lets the search field take input.
        mWindow.setFocusable(true);
        // 窗口关闭后释放视图引用
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setDismiss();
            }
        });
        // The root view needs focus in touch mode so that its key listener below receives the back
        // key.
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mManager = new LinearLayoutManager(mContext);

        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }

                return false;
            }
        });

        // The search field holds focus while typing, so it needs its own back handler. Both
        // handlers call close, whose canEnter guard absorbs the second event of a single key
        // press.
        ed_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }

                return false;
            }
        });


        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before sliding out. The back-key paths skip this step.
                KeyBoardUtil.hideInputMethod(mContext, ed_content);
                close();
            }
        });
    }

    /**
     * Must run after construction and before showPop. Any type other than 1 or 2 leaves the list
     * without an adapter.
     */
    public void initData(Object object, int type) {
        this.mType = type;

        area_recycler.setLayoutManager(mManager);

        if (type == 1) {
            mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop, int oldRight,
                                           int oldBottom) {

                    // A zero bottom means that side has no measured layout yet, so the first
                    // layout pass is ignored.
                    if (oldBottom != 0 && bottom != 0) {
                        if (oldBottom - bottom > keyHeight) {//监听到软键盘弹起
                            indexBar.setVisibility(View.GONE);
                        } else if (bottom - oldBottom > keyHeight) {//监听到软件盘关闭
                            indexBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            title_view.setTitle("选择城市");
            ll_search.setVisibility(View.VISIBLE);

            // The watcher is detached while clearing. Otherwise afterTextChanged would run before
            // mDecoration is assigned below. Detaching first also keeps this window from being
            // registered twice on a repeated call.
            ed_content.removeTextChangedListener(this);
            ed_content.getText().clear();
            ed_content.addTextChangedListener(this);
            indexBar.setVisibility(View.VISIBLE);

            // The adapter and decoration are built on the still-empty listCityInfo. onSuccess and
            // afterTextChanged refill them later.
            adapter = new AreaInfoAdapter(mContext, listCityInfo);
            adapter.setOnItemClickListener(this);
            area_recycler.setAdapter(adapter);
            area_recycler.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, listCityInfo));

            // 设置右侧触摸监听时提示悬停的TextView
            indexBar.setmPressedShowTextView(tvSideBarHint)
                    // 设置是否需要显示真实的index
                    .setNeedRealIndex(false)
                    .setmLayoutManager(mManager);
        } else if (type == 2) {
            // Copies the caller's list, so changes made through the adapter do not reach it.
            // object must be a List, or the cast throws.
            infos = new ArrayList<Object>((List<?>) object);
            adapter = new AreaInfoAdapter(mContext, infos);
            adapter.setOnItemClickListener(this);
            area_recycler.setAdapter(adapter);
            title_view.setTitle("选择区域");
            ll_search.setVisibility(View.GONE);
            indexBar.setVisibility(View.GONE);
        }

        area_recycler.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Slides ll_main in from the right edge over 300 ms and shows the window at the top-left of
     * the parent's window.
     */
    public void showPop() {
        WindowManager wm = mContext.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        TranslateAnimation mTranslate = new TranslateAnimation(width, 0, 0, 0);
        mTranslate.setDuration(300);
        mTranslate.setFillAfter(true);
        mTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mLoadingDialog.showDialog();
                mHttpRequestBindArea = new HttpRequestBindArea(mContext, AreaPopWindow.this);
                // The city request is made for every type. onSuccess uses the result only when
                // mType is 1, but it closes the loading dialog in either case.
                mHttpRequestBindArea.findAllCities();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ll_main.startAnimation(mTranslate);
        mWindow.showAtLocation(mParent, Gravity.TOP | Gravity.LEFT, 0, 0);

    }


    /**
     * Slides ll_main out to the right and dismisses the window when the slide ends. isShowing is
     * checked first, so a call after dismissal returns before touching ll_main, which setDismiss
     * has nulled.
     */
    public void close() {
        if (mWindow.isShowing() && canEnter) {
            WindowManager wm = mContext.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            TranslateAnimation mTranslate = new TranslateAnimation(0, width, 0, 0);
            mTranslate.setDuration(300);
            mTranslate.setFillAfter(true);
            mTranslate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mWindow.dismiss();
                    canEnter = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            ll_main.startAnimation(mTranslate);
            canEnter = false;
        }
    }

    /**
     * Closes with the slide-out and passes the clicked view to the listener without extra
     * arguments.
     */
    @Override
    public void onClick(View v) {
        close();
        mDialogOnClickListener.onDialogClick(v);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {

        // 1011 is the type code this window handles as the city-list response. Other codes are
        // ignored.
        if (type == 1011) {
            if (mLoadingDialog != null) {
                mLoadingDialog.closeDialog();
            }

            if (jsonObject != null && mType == 1) {
                listCityInfo = (List<CityInfo>) jsonObject;

                // The first city becomes the default selection in selectCityInfo until the user
                // picks another.
                CityInfo city = listCityInfo.get(0);
                selectCityInfo.setCityName(city.getLabel());
                selectCityInfo.setCityId(city.getValue());
                selectCityInfo.setProvincesPkno(city.getProvincePkno());
                selectCityInfo.setProvincesName(city.getProvinceName());
                indexBar.setmSourceDatas(listCityInfo)
                        .invalidate();
                mDecoration.setmDatas(listCityInfo);
                adapter.clear();
                // The adapter and decoration were created on the earlier list object. They are
                // therefore repointed, and the adapter is cleared and refilled with the new list's
                // elements.
                adapter.add(Arrays.asList(listCityInfo.toArray()));
            }

        }

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.closeDialog();
        }

    }

    /**
     * position is compared with 1 for a city row and 2 for an area row. The view's tag is cast to
     * the matching entity, and a null tag does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (position == 1) {
            //点中城市
            CityInfo mCityInfo = (CityInfo) view.getTag();
            if (mCityInfo != null) {
                selectCityInfo.setCityName(mCityInfo.getLabel());
                selectCityInfo.setCityId(mCityInfo.getValue());
                selectCityInfo.setProvincesPkno(mCityInfo.getProvincePkno());
                selectCityInfo.setProvincesName(mCityInfo.getProvinceName());
                List<CityInfo.AreasInfo> listArea = mCityInfo.getChildren();
                if (listArea != null && listArea.size() > 0) {
                    // Opens a type 2 window on the same selectCityInfo with this window as its
                    // listener. The area pick therefore returns through onDialogClick and closes
                    // this window too.
                    AreaPopWindow mAreaPopWindow = new AreaPopWindow(mContext, mParent, selectCityInfo);
                    mAreaPopWindow.initData(listArea, 2);
                    mAreaPopWindow.setDialogOnClickListener(this);
                    mAreaPopWindow.showPop();
                } else {
                    Toaster.showShort(mContext, "暂无下级数据！");
                }
            }
        } else if (position == 2) {
            //点中区域
            CityInfo.AreasInfo mAreaInfo = (CityInfo.AreasInfo) view.getTag();
            if (mAreaInfo != null) {
                selectCityInfo.setAreaName(mAreaInfo.getLabel());
                selectCityInfo.setAreaId(mAreaInfo.getValue());
                // Notifies before dismissing. When this window was opened from a city click, the
                // receiver is the parent window's onDialogClick.
                mDialogOnClickListener.onDialogClick(view, "area");
                mWindow.dismiss();
            }
        }

    }


    @Override
    public void onItemLongClick(View view, int position) {
    }

    //搜索框变化
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    /**
     * Runs on every edit. Empty text restores the full list, and any other text narrows it through
     * search. The index bar, decoration and adapter all get the same list, so headers and index
     * letters stay in step with the rows.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Logger.e("afterTextChanged:" + s.toString());

        if (TextUtils.isEmpty(s.toString()) && listCityInfo != null) {
            //设置源数据
            indexBar.setmSourceDatas(listCityInfo)//设置数据
                    .invalidate();
            mDecoration.setmDatas(listCityInfo);
            adapter.clear();
            adapter.add(Arrays.asList(listCityInfo.toArray()));
        } else {

            List<CommunityInfo> mDatas = search(s.toString(), listCityInfo);
            //设置源数据
            indexBar.setmSourceDatas(mDatas)//设置数据
                    .invalidate();

            mDecoration.setmDatas(mDatas);
            adapter.clear();
            adapter.add(Arrays.asList(mDatas.toArray()));
        }
    }

    /**
     * 关键字模糊匹配
     */
    public List<CommunityInfo> search(String string, List<CityInfo> list) {
        List results = new ArrayList<>();
        Pattern p = Pattern.compile(Pattern.quote(string), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < list.size(); i++) {
            Matcher m = p.matcher(list.get(i).getLabel());
            if (m.find()) {
                results.add(list.get(i));
            }
        }

        return results;
    }


    /**
     * Receives the child window's report. On "area", it tags the view "city", passes "area" on to
     * this window's listener and dismisses this window. objects must hold at least one element.
     */
    @Override
    public void onDialogClick(View view, Object... objects) {

        if ("area".equals(objects[0])) {
            view.setTag("city");
            mDialogOnClickListener.onDialogClick(view, "area");
            mWindow.dismiss();
        }

    }

    /**
     * Runs from the dismiss listener. mWindow stays set, which lets a later close call reach its
     * isShowing check safely.
     */
    public void setDismiss() {
        mLoadingDialog = null;
        mView = null;
        mBack = null;
        txt_current_area = null;
        area_recycler = null;
        im_empty = null;
        ll_main = null;

    }


}
