/*
 * Shows a full-screen popup that slides in from the right and lets the user pick a community and
 * then, when that community has parts, one of its parts. The choice is written into one shared
 * CommunityInfo and reported through DialogOnClickListener. In type 1 mode the list is searchable,
 * with an index bar and sticky headers, and a request for the area's communities starts once the
 * slide-in ends. Picking a community that has parts opens a second instance in type 2 mode over
 * the same selection, and that instance reports back through this one's onDialogClick. Callers
 * construct it, set the listener, call initData and then showPop, in that order.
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
import com.norvevio.governance.adapter.BuildingInfoAdapter;
import com.norvevio.governance.http.HttpRequestBindArea;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.CommunityInfo;
import com.norvevio.governance.utils.KeyBoardUtil;
import com.norvevio.governance.utils.Logger;
import com.norvevio.governance.view.TitleView;
import com.norvevio.governance.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityPopWindow implements View.OnClickListener, HttpResultCallBack, RecyclerViewItemClickListener, DialogOnClickListener, TextWatcher {
    private View mParent;
    private Activity mContext;
    private View mView;
    private PopupWindow mWindow;
    private LoadingDialog mLoadingDialog;
    private RelativeLayout mBack;
    private TextView txt_current_area;
    private RecyclerView area_recycler;
    private View im_empty;
    private LinearLayout ll_main;
    private LinearLayout ll_search;
    private EditText ed_content;
    private TitleView title_view;
    private LinearLayoutManager mManager;
    private BuildingInfoAdapter adapter;
    private DialogOnClickListener mDialogOnClickListener;

    /**
     * Guards close(): it is false while the slide-out runs, so a repeated back key or tap does not
     * start a second animation. It is set back to true when the animation ends.
     */
    private boolean canEnter = true;
    private String currentArea;
    /**
     * Receives the chosen name, id and part. The same instance is handed to a nested part window,
     * so both windows write into one object.
     */
    private CommunityInfo selectCommunityInfo = null;
    /**
     * Full, unfiltered community list. In type 1 the adapter, the sticky decoration and search all
     * start from it.
     */
    private List<CommunityInfo> listCommunityInfo = new ArrayList<>();
    /**
     * Part list passed into a type 2 window through initData.
     */
    private List<Object> infos;
    /**
     * Stays -1 until initData runs; 1 picks a community and 2 picks a part. showPop reads it to
     * decide whether to issue the request.
     */
    private int mType = -1;
    private HttpRequestBindArea mHttpRequestBindArea;

    private String mAreaPkno;
    //索引
    private TextView tvSideBarHint;
    private IndexBar indexBar;
    // 悬停头布局
    private SuspensionDecoration mDecoration;
    /**
     * A height change larger than this is taken as the soft keyboard opening or closing.
     */
    private int keyHeight = 0;

    public CommunityPopWindow(Activity act, View parent, CommunityInfo selectCommunityInfo) {
        this.mParent = parent;
        this.mContext = act;
        this.selectCommunityInfo = selectCommunityInfo;
        initView();
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.mDialogOnClickListener = dialogOnClickListener;
    }

    public void setSelectCommunityInfo(CommunityInfo selectCommunityInfo) {
        this.selectCommunityInfo = selectCommunityInfo;
    }

    private void initView() {
        mLoadingDialog = new LoadingDialog(mContext, "正在加载...", true);
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_community, null);
        int height = mContext.getWindowManager().getDefaultDisplay().getHeight();
        // A third of the display height, so on a 1920 px display the threshold is 640 px.
        keyHeight = height / 3;
        mBack = mView.findViewById(R.id.left_rl);
        title_view = mView.findViewById(R.id.title_view);
        txt_current_area = mView.findViewById(R.id.txt_current_area);
        txt_current_area.setTextColor(mContext.getResources().getColor(R.color.orange));
        area_recycler = mView.findViewById(R.id.area_recycler);
        im_empty = mView.findViewById(R.id.im_empty);
        ll_main = mView.findViewById(R.id.ll_main);
        ll_search = mView.findViewById(R.id.ll_search);
        ed_content = mView.findViewById(R.id.ed_content);
        tvSideBarHint = mView.findViewById(R.id.tvSideBarHint);
        indexBar = mView.findViewById(R.id.indexBar);

        mManager = new LinearLayoutManager(mContext);
        mWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus plus INPUT_METHOD_NEEDED lets the search box take the keyboard. ADJUST_RESIZE
        // shrinks the content when the keyboard shows, which fires the layout listener added in
        // initData.
        mWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWindow.setFocusable(true);
        // Every dismissal clears the view references through setDismiss, so this instance cannot
        // be shown again.
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setDismiss();
            }
        });
        // The root must be focusable to receive the back key. Handling it here plays the slide-out
        // instead of dismissing at once, and returning true consumes the key.
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);
        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                boolean flag = false;
                if (i == KeyEvent.KEYCODE_BACK) {
                    close();
                    flag = true;
                }
                return flag;
            }
        });
        // The search box gets the same handling, because it holds focus while typing and would
        // otherwise take the back key first.
        ed_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                boolean flag = false;
                if (i == KeyEvent.KEYCODE_BACK) {
                    close();
                    flag = true;
                }
                return flag;
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before sliding out, so it does not stay over the animation.
                KeyBoardUtil.hideInputMethod(mContext, ed_content);
                close();
            }
        });
    }

    /**
     * object is read only in type 2, where it must be a List. areaPkno is used later by showPop in
     * type 1. Any other type only sets the layout manager and animator and leaves no adapter.
     */
    public void initData(final Object object, String currentArea, int type, String areaPkno) {
        txt_current_area.setText(currentArea);
        mType = type;
        mAreaPkno = areaPkno;
        area_recycler.setLayoutManager(mManager);
        if (type == 1) {
            mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Both bottoms must be nonzero, which skips the first layout where oldBottom
                    // is 0. With a threshold of 640, a bottom falling from 1920 to 1100 (820)
                    // hides the index bar, and rising back shows it.
                    if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                        indexBar.setVisibility(View.GONE);
                    } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                        indexBar.setVisibility(View.VISIBLE);
                    }
                }
            });
            title_view.setTitle("选择小区");
            ll_search.setVisibility(View.VISIBLE);
            // The watcher is removed before the text is cleared, so clearing does not trigger a
            // filter pass. Re-adding it afterwards also keeps it from being attached twice.
            ed_content.removeTextChangedListener(this);
            ed_content.getText().clear();
            ed_content.addTextChangedListener(this);
            indexBar.setVisibility(View.VISIBLE);
            adapter = new BuildingInfoAdapter(mContext, listCommunityInfo);
            adapter.setOnItemClickListener(CommunityPopWindow.this);
            area_recycler.setAdapter(adapter);

            // 添加悬停头
            area_recycler.addItemDecoration(mDecoration = new SuspensionDecoration(mContext, listCommunityInfo));
            // 初始化索引条以及触摸后的放大显示视图
            indexBar.setmPressedShowTextView(tvSideBarHint).setNeedRealIndex(false).setmLayoutManager(mManager);
        } else if (type == 2) {
            // Unchecked cast. onItemClick passes a community's parts list here.
            infos = (List<Object>) object;
            adapter = new BuildingInfoAdapter(mContext, infos);
            adapter.setOnItemClickListener(CommunityPopWindow.this);
            area_recycler.setAdapter(adapter);
            title_view.setTitle("选择分期");
            ll_search.setVisibility(View.GONE);
            indexBar.setVisibility(View.GONE);
        }
        area_recycler.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text restores the full list to the index bar, the decoration and the adapter. Any
        // other text gives all three the same filtered list, so headers and index stay in step
        // with the rows.
        Logger.e("afterTextChanged:" + s.toString());
        if (TextUtils.isEmpty(s.toString()) && listCommunityInfo != null) {
            // 设置数据源
            indexBar.setmSourceDatas(listCommunityInfo).invalidate();
            mDecoration.setmDatas(listCommunityInfo);
            adapter.clear();
            // Arrays.asList over toArray turns the typed list into a List of Object for
            // adapter.add.
            adapter.add(Arrays.asList(listCommunityInfo.toArray()));
        } else {
            List<CommunityInfo> list = search(s.toString(), listCommunityInfo);
            // 设置数据源
            indexBar.setmSourceDatas(list).invalidate();
            mDecoration.setmDatas(list);
            adapter.clear();
            adapter.add(Arrays.asList(list.toArray()));
        }
    }

    public void showPop() {
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Starts one display width to the right and moves to 0, so the panel slides in from the
        // right edge. fillAfter keeps it at its final position.
        TranslateAnimation animation = new TranslateAnimation(width, 0, 0, 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The request starts only after the slide-in finishes, so the loading dialog
                // appears over a settled panel. Type 2 already has its data and sends nothing.
                if (mType == 1) {
                    mLoadingDialog.showDialog();
                    mHttpRequestBindArea = new HttpRequestBindArea(mContext, CommunityPopWindow.this);
                    mHttpRequestBindArea.findCommunityByArea(mAreaPkno);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_main.startAnimation(animation);
        // The window is shown at once at the top left; only ll_main inside it is animated.
        mWindow.showAtLocation(mParent, Gravity.TOP | Gravity.LEFT, 0, 0);
    }

    public void close() {
        // A close that arrives while one is running, or after dismissal, does nothing.
        if (mWindow.isShowing() && canEnter) {

            int width = mContext.getWindowManager().getDefaultDisplay().getWidth();
            TranslateAnimation animation = new TranslateAnimation(0, width, 0, 0);
            animation.setDuration(300);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The dismiss happens only at the end of the slide-out, and it in turn runs
                    // setDismiss through the dismiss listener.
                    mWindow.dismiss();
                    canEnter = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            canEnter = false;
            ll_main.startAnimation(animation);
        }
    }

    @Override
    public void onClick(View v) {
        close();
        // Closes first, then hands the view to the listener with no extra arguments. A listener
        // must have been set.
        mDialogOnClickListener.onDialogClick(v);
    }

    @Override
    public void onSuccess(int type, Object jsonObject) {

    }

    @Override
    public void onFail(int type, Object errorMsg) {
        // The loading dialog may already be null, because setDismiss clears it when the window is
        // dismissed.
        if (mLoadingDialog != null) {
            mLoadingDialog.closeDialog();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is switched on as a kind code, not a row index: 1 means a community row and 2 a
        // part row. The item itself travels in the view's tag.
        switch (position) {
            case 1:
                CommunityInfo communityInfo = (CommunityInfo) view.getTag();
                if (communityInfo != null) {
                    selectCommunityInfo.setCommunityName(communityInfo.getCommunityName());
                    selectCommunityInfo.setCommunityId(communityInfo.getCommunityId());
                    List<CommunityInfo.PartsInfo> listParts = communityInfo.getParts();
                    // A community with parts opens a nested type 2 window over the same selection,
                    // with this window as its listener. This window stays open beneath it.
                    if (listParts != null && listParts.size() > 0) {
                        CommunityPopWindow mBuildingPopWindow = new CommunityPopWindow(mContext, mParent, selectCommunityInfo);
                        mBuildingPopWindow.setDialogOnClickListener(this);
                        mBuildingPopWindow.initData(listParts, "选择分期", 2, null);
                        mBuildingPopWindow.showPop();
                    } else {
                        // Clears any previously chosen part, so a community without parts does not
                        // keep a stale one. It then reports with tag "2" and code 1 and dismisses
                        // without the slide animation.
                        selectCommunityInfo.setPartsInfo(null);
                        view.setTag("2");
                        mDialogOnClickListener.onDialogClick(view, 1);
                        mWindow.dismiss();
                    }
                }
                break;
            case 2:
                CommunityInfo.PartsInfo partsInfo = (CommunityInfo.PartsInfo) view.getTag();
                if (partsInfo != null) {
                    // Stores the part and reports code 2 to this window's listener, which is the
                    // community window that opened it.
                    selectCommunityInfo.setPartsInfo(partsInfo);
                    mDialogOnClickListener.onDialogClick(view, 2);
                    mWindow.dismiss();
                }
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onDialogClick(View mView, Object... obj) {
        // obj[0] must be an Integer, since it is cast to int.
        int type = (int) obj[0];
        if (type == 2) {
            // Turns a part pick from the nested window into the same tag "2" and code 1 that a
            // community without parts sends. The outer listener therefore sees one kind of result
            // either way.
            mView.setTag("2");
            mDialogOnClickListener.onDialogClick(mView, 1);
            mWindow.dismiss();
        }
    }

    public void setDismiss() {
        // Drops view references after dismissal. Any later call that reaches these fields finds
        // null.
        this.mLoadingDialog = null;
        this.mView = null;
        this.mBack = null;
        this.txt_current_area = null;
        this.area_recycler = null;
        this.im_empty = null;
        this.ll_main = null;
    }

    /**
     * 匹配
     *
     * @param str       关键字
     * @param writeList 集合
     * @return 匹配到的小区
     */
    public List<CommunityInfo> search(String str, List<CommunityInfo> writeList) {
        // Keeps the source order: a name is added if the keyword appears anywhere in it.
        List<CommunityInfo> mSearchList = new ArrayList<>();
        // 按字面关键字匹配，CASE_INSENSITIVE表示不区分大小写
        Pattern pattern_contacts_name = Pattern.compile(Pattern.quote(str), Pattern.CASE_INSENSITIVE);

        // 过滤
        for (int i = 0; i < writeList.size(); i++) {
            Matcher matcher_contacts_name = pattern_contacts_name.matcher(writeList.get(i).getCommunityName());
            // find() looks for the keyword anywhere in the name, so a partial match counts and the
            // whole name need not match.
            if (matcher_contacts_name.find()) {
                mSearchList.add(writeList.get(i));
            }
        }
        return mSearchList;
    }
}
