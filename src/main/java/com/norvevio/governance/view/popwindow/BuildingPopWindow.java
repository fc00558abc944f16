/*
 * Shows a full-screen popup that slides in from the right for picking a community (type 1), a
 * building (type 2) or a house (type 3). Each pick is written into the CommunityInfo given to the
 * constructor. After construction, initData sets the header text, title and list. showPop then
 * slides the panel in, and for type 1 it requests the communities of mAreaPkno once the slide
 * ends. Clicking a building with houses opens a nested type 3 window. A house pick travels back
 * through onDialogClick as 3, then 2, then 1, and each window dismisses itself.
 */
package com.norvevio.governance.view.popwindow;

import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvevio.governance.R;
import com.norvevio.governance.adapter.BuildingInfoAdapter;
import com.norvevio.governance.http.HttpRequestBindArea;
import com.norvevio.governance.interf.DialogOnClickListener;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.CommunityInfo;
import com.norvevio.governance.utils.Toaster;
import com.norvevio.governance.view.TitleView;
import com.norvevio.governance.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BuildingPopWindow implements View.OnClickListener, HttpResultCallBack, RecyclerViewItemClickListener, DialogOnClickListener {

    private Activity mContext;
    private View mParent;

    private PopupWindow mWindow;
    private View mView;
    private RelativeLayout mBack;
    private TextView txt_current_area;
    private RecyclerView area_recycler;
    private View im_empty;
    private LinearLayout ll_main;
    private LoadingDialog mLoadingDialog;
    private HttpRequestBindArea mHttpRequestBindArea;
    private TitleView title_view;

    /**
     * Cleared during the slide-out so that a second close call, such as the back key's up event,
     * does not restart the animation.
     */
    private boolean canEnter = true;
    /**
     * Shared with the caller and with nested windows, so the community, building and house picks
     * accumulate in one object.
     */
    private CommunityInfo selectCommunityInfo = null;
    private List<Object> infos;
    private String currentArea;
    /**
     * Set by initData: 1 for communities, 2 for buildings, 3 for houses. Only 1 triggers a network
     * request in showPop.
     */
    private int mType = -1;
    private BuildingInfoAdapter adapter;
    private DialogOnClickListener mDialogOnClickListener;
    /**
     * Area key passed to findCommunityByArea. Only type 1 uses it, so nested windows may receive
     * null.
     */
    private String mAreaPkno;
    /**
     * A third of the display height. Bottom-edge changes larger than this count as the keyboard
     * opening or closing.
     */
    private int keyHeight = 0;

    public BuildingPopWindow(Activity context, View parent, CommunityInfo cityInfo) {
        this.mParent = parent;
        this.mContext = context;
        this.selectCommunityInfo = cityInfo;

        initView();
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        mDialogOnClickListener = dialogOnClickListener;
    }

    private void initView() {
        mLoadingDialog = new LoadingDialog(mContext, "正在加载...", true);
        mView = LayoutInflater.from(mContext).inflate(R.layout.select_area_house, null);
        WindowManager wm = mContext.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        keyHeight = height / 3;

        mBack = (RelativeLayout) mView.findViewById(R.id.left_rl);
        title_view = (TitleView) mView.findViewById(R.id.title_view);
        txt_current_area = (TextView) mView.findViewById(R.id.txt_current_area);
        // The header text above the list is shown in orange. initData fills it with the name
        // argument.
        txt_current_area.setTextColor(mContext.getResources().getColor(R.color.orange));
        area_recycler = (RecyclerView) mView.findViewById(R.id.area_recycler);
        im_empty = mView.findViewById(R.id.im_empty);
        ll_main = (LinearLayout) mView.findViewById(R.id.ll_main);

        mWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // INPUT_METHOD_NEEDED keeps the popup working with the keyboard while it sits on top.
        mWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWindow.setFocusable(true);
        mView.setFocusable(true);
        mView.setFocusableInTouchMode(true);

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

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * name fills the header text and type picks the title and list. Type 1 starts with an empty
     * list, and types 2 and 3 use object directly, uncopied. On a fresh window, any other type
     * leaves infos null.
     */
    public void initData(Object object, String name, int type, String areaPkno) {
        txt_current_area.setText(name);
        this.mType = type;
        this.mAreaPkno = areaPkno;

        if (type == 1) {
            infos = new ArrayList<>();

            title_view.setTitle("选择小区");

            mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right,
                                           int bottom, int oldLeft, int oldTop, int oldRight,
                                           int oldBottom) {

                    // Ignores passes where either bottom is zero, meaning no layout has been
                    // measured yet. For larger changes it only shows a toast.
                    if (oldBottom != 0 && bottom != 0) {
                        if (oldBottom - bottom > keyHeight) {//监听到软键盘弹起
                            Toast.makeText(mContext, "监听到软键盘弹起...", Toast.LENGTH_SHORT).show();

                        } else if (bottom - oldBottom > keyHeight) {//监听到软件盘关闭
                            Toast.makeText(mContext, "监听到软件盘关闭...", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        } else if (type == 2) {
            // Unchecked cast, so a list of another element type is accepted here and only fails
            // where the adapter reads it.
            infos = (List<Object>) object;
            title_view.setTitle("选择楼栋");

        } else if (type == 3) {
            infos = (List<Object>) object;
            title_view.setTitle("选择房号");

        }

        adapter = new BuildingInfoAdapter(mContext, infos);
        adapter.setOnItemClickListener(this);
        area_recycler.setAdapter(adapter);
        // The adapter, layout manager and animator are set for every type, after infos is decided
        // above.
        area_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        area_recycler.setItemAnimator(new DefaultItemAnimator());


    }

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
                // Only the community level loads from the network. Types 2 and 3 already received
                // their lists in initData.
                if (mType == 1) {
                    mLoadingDialog.showDialog();
                    mHttpRequestBindArea = new HttpRequestBindArea(mContext, BuildingPopWindow.this);
                    mHttpRequestBindArea.findCommunityByArea(mAreaPkno);
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        ll_main.startAnimation(mTranslate);
        mWindow.showAtLocation(mParent, Gravity.TOP | Gravity.LEFT, 0, 0);

    }


    /**
     * Slides ll_main out to the right and dismisses the window when the 300 ms animation ends.
     * canEnter is cleared before the animation starts, so back events during the slide are
     * ignored.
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

            canEnter = false;
            ll_main.startAnimation(mTranslate);

        }
    }

    /**
     * Closes with the slide-out and forwards the view to the listener without extra arguments.
     */
    @Override
    public void onClick(View v) {
        close();
        mDialogOnClickListener.onDialogClick(v);

    }

    @Override
    public void onSuccess(int type, Object jsonObject) {


    }

    /**
     * Hides the loading dialog that was shown before the request.
     */
    @Override
    public void onFail(int type, Object errorMsg) {
        mLoadingDialog.closeDialog();

    }

    /**
     * position is compared with 1, 2 and 3 to tell a community, building or house row apart. The
     * view tag is cast to the matching entity, and a null tag does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (position == 1) {
            //点中小区
            CommunityInfo mCommunityInfo = (CommunityInfo) view.getTag();
            if (mCommunityInfo != null) {
                selectCommunityInfo.setCommunityName(mCommunityInfo.getCommunityName());
                selectCommunityInfo.setCommunityId(mCommunityInfo.getCommunityId());

                // Requests the parts of the chosen community. The response comes back to this
                // window's onSuccess or onFail, and the loading dialog is shown once the request
                // has started.
                mHttpRequestBindArea = new HttpRequestBindArea(mContext, this);
                mHttpRequestBindArea.getPartByCommunity(selectCommunityInfo.getCommunityId());
                mLoadingDialog.showDialog();
            }
        } else if (position == 2) {
            //点中楼栋
            CommunityInfo.BuildingInfo mBuildingInfo = (CommunityInfo.BuildingInfo) view.getTag();
            if (mBuildingInfo != null) {
                selectCommunityInfo.setBuildingInfo(mBuildingInfo);

                List<CommunityInfo.HousesInfo> listHouse = mBuildingInfo.getHouses();
                if (listHouse != null && listHouse.size() > 0) {
                    // The nested house window shares selectCommunityInfo and reports to this
                    // window. Its null area key is harmless because only type 1 reads it.
                    BuildingPopWindow mBuildingPopWindow = new BuildingPopWindow(mContext, mParent, selectCommunityInfo);
                    mBuildingPopWindow.setDialogOnClickListener(this);
                    mBuildingPopWindow.initData(listHouse, "房屋选择", 3, null);
                    mBuildingPopWindow.showPop();
                } else {
                    Toaster.showShort(mContext, "暂无下级数据！");
                }

            }
        } else if (position == 3) {
            //点中房号
            CommunityInfo.HousesInfo mHousesInfo = (CommunityInfo.HousesInfo) view.getTag();
            if (mHousesInfo != null) {
                selectCommunityInfo.setHousesInfo(mHousesInfo);
                // Sends 3 so the listener knows a house was picked, then closes this window.
                mDialogOnClickListener.onDialogClick(view, 3);
                mWindow.dismiss();
            }
        }

    }


    @Override
    public void onItemLongClick(View view, int position) {
    }

    /**
     * Lowers the code by one for each window it passes through. A 3 from a house window goes on as
     * 2. A 2 goes on as 1, with the view tagged "2". Both branches dismiss this window, so the
     * nested windows close in turn. objects[0] must be an Integer, because the cast unboxes it.
     */
    @Override
    public void onDialogClick(View view, Object... objects) {
        if ((int) (objects[0]) == 3) {
            mDialogOnClickListener.onDialogClick(view, 2);
            mWindow.dismiss();
        } else if ((int) (objects[0]) == 2) {

            view.setTag("2");
            mDialogOnClickListener.onDialogClick(view, 1);
            mWindow.dismiss();
        }


    }

    /**
     * Drops the loading dialog and view references. mWindow is kept, so close can still check
     * isShowing.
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
