/*
 * Shows a drop-down popup for picking an area in three levels (community, part and building), each
 * on its own page under a tab strip. initView builds the window and requests the top level, and
 * showPop displays it. Each server reply arrives in onSuccess, which fills the page for the level
 * named by the reply's first node. Each item click stores the pick, updates the tab titles in
 * strings, and then either requests the next level or closes the window and hands an id string and
 * label to the AreaPickerViewCallback.
 */
package com.norvevio.governance.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.norvevio.commonlib.utils.Logger;
import com.norvevio.governance.R;
import com.norvevio.governance.adapter.AreaNodeAdapter;
import com.norvevio.governance.http.HttpRequestCommon;
import com.norvevio.governance.interf.HttpResultCallBack;
import com.norvevio.governance.model.entity.AreaNode;
import com.norvevio.governance.utils.XUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AreaPopUtils implements View.OnTouchListener, HttpResultCallBack {

    private Context context;
    private View mParent;
    private PopupWindow mWindow;
    /**
     * Sends the level requests; their results come back to this object through onSuccess and
     * onFail.
     */
    private HttpRequestCommon httpRequestCommon;

    /**
     * One node list per level. Each list gains a synthetic first node with an empty id when its
     * page is built, so list positions are one past the server's order.
     */
    private List<AreaNode> communityBeans = new ArrayList<>();
    private List<AreaNode> partBeans = new ArrayList<>();
    private List<AreaNode> buildingBeans = new ArrayList<>();

    /**
     * Current pick per level as a list position, -1 for none. A new pick at one level resets the
     * levels below it to -1.
     */
    private int  communitySelected=-1;
    private int  partSelected=-1;
    private int  buildingSelected=-1;

    /**
     * Previous pick per level, used to clear the old item's status flag and to tell a repeated tap
     * from a new choice.
     */
    private int  oldCommunitySelected=-1;
    private int  oldPartSelected=-1;
    private int  oldBuildingSelected=-1;

    private LinearLayout ll_content;
    //回调选中地址的监听者
    private AreaPickerViewCallback areaPickerViewCallback;

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private boolean isCreate;
    /**
     * Screen top of the anchor view, measured on the first showPop and reused afterwards, so a
     * later move of the anchor is not measured again.
     */
    int y = 0;

    private ProgressBar progressBar;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Tab titles, one per visible page. The pager reads its count and titles straight from this
     * list, so it must never hold more entries than views has pages.
     */
    private List<String> strings;
    private List<View> views;

    private  String clickType="";
    /**
     * Tab in focus. It is set when a level loads, advanced after a request for the next level, and
     * overwritten whenever the user swipes to a page.
     */
    private  int index=0;

    public AreaPopUtils(Activity activity, View view) {
        this.context = activity;
        this.mParent = view;

        httpRequestCommon = new HttpRequestCommon(activity, this);
    }


    @Override
    public void onSuccess(int type, Object jsonObject) {
        // initView must have run first. The response is dispatched by the type of its first node;
        // an empty list also empties the newest page, and a null one only hides the progress bar.
        progressBar.setVisibility(View.GONE);
        if (jsonObject != null) {
            List<AreaNode> list = (List<AreaNode>) jsonObject;
            if (list.size() > 0) {

                if ("COMMUNITY".equals(list.get(0).getType())) {

                    communityBeans = list;
                    initCommunity();

                } else if ("PART".equals(list.get(0).getType())) {

                    partBeans = list;
                    initPart();
                } else if ("BUILDING".equals(list.get(0).getType())) {

                    buildingBeans = list;
                    initBuilding();
                }
            } else {
                RecyclerView emptyRecyclerView = (RecyclerView) views.get(strings.size() - 1).findViewById(R.id.recyclerview);
                emptyRecyclerView.setAdapter(null);
            }
        }
    }

    @Override
    public void onFail(int code, Object errorMsg) {
        progressBar.setVisibility(View.GONE);
        XUtil.toasterMsg(context, errorMsg);
    }

    private void initCommunity() {
        // Communities always go on page 0.
        index=0;
        Logger.e(String.valueOf(index));
        AreaNode  areaNode = new AreaNode();
        areaNode.setId("");
        areaNode.setLabel("全部小区");
        // The synthetic node at position 0 stands for the whole level, so clicking the first row
        // sends an empty id.
        communityBeans.add(0, areaNode);
        RecyclerView recyclerView = (RecyclerView) views.get(index).findViewById(R.id.recyclerview);
        final AreaNodeAdapter communityAdapter=new AreaNodeAdapter(R.layout.item_address,communityBeans);
        recyclerView.setAdapter(communityAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        communityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickType="community";
                communityBeans.get(position).setStatus(true);
                AreaPopUtils.this.communitySelected=position;
                // A new community invalidates any part and building picks, so their current and
                // previous positions are reset before the tabs are rebuilt.
                if( oldCommunitySelected!=communitySelected){
                    partSelected=-1;
                    oldPartSelected=-1;
                    buildingSelected=-1;
                    oldBuildingSelected=-1;
                    if(oldCommunitySelected!=-1){
                        communityBeans.get( oldCommunitySelected).setStatus(false);
                    }
                    communityAdapter.notifyDataSetChanged();
                    // Titles restart from the chosen community. For example, [A, P1, B5] with B
                    // chosen becomes [B] and then [B, pending title] while the parts load, which
                    // drops the old part and building tabs.
                    strings.clear();
                    strings.add(communityBeans.get(communitySelected).getLabel());
                    // The synthetic first row ends the pick at once with an empty id. Any other
                    // row requests its children, shows the spinner and moves index to the new tab.
                    if(position==0){
                        String ids="";
                        areaPickerViewCallback.callback(ids,"全部小区");
                        close();
                    }else{
                        strings.add("请选择");
                        httpRequestCommon.getBuildingLazyTree(communityBeans.get(position).getId(),communityBeans.get(position).getType());
                        progressBar.setVisibility(View.VISIBLE);
                        index++;
                    }
                }else{
                    // Tapping the same community again only repeats the whole-level result for row
                    // 0; for any other row nothing is requested and the tabs are just refreshed.
                    if(position==0){
                        String ids="";
                        areaPickerViewCallback.callback(ids,"全部小区");
                        close();
                    }
                }
                // notifyDataSetChanged makes the pager read the new page count, and
                // setupWithViewPager is run again so the tab strip picks up the new titles before
                // the tab at index is selected.
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldCommunitySelected=communitySelected;
            }
        });
    }

    private void initPart() {
        // Parts always go on page 1, so index is set to it wherever the user had swiped.
        index=1;
        Logger.e(String.valueOf(index));
        AreaNode areaNode=new AreaNode();
        areaNode.setId("");
        areaNode.setLabel("全部分期");
        partBeans.add(0,areaNode);
        RecyclerView partRecyclerView= (RecyclerView) views.get(index).findViewById(R.id.recyclerview);
        final AreaNodeAdapter partAdapter = new AreaNodeAdapter(R.layout.item_address, partBeans);
        LinearLayoutManager cityListManager = new LinearLayoutManager(context);
        partRecyclerView.setLayoutManager(cityListManager);
        partRecyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickType="part";
                partBeans.get(position).setStatus(true);
                AreaPopUtils.this.partSelected=position;
                // A new part resets only the building pick; the community pick stays.
                if(oldPartSelected!=partSelected){
                    buildingSelected=-1;
                    oldBuildingSelected=-1;
                    if(oldPartSelected!=-1){
                        partBeans.get( oldPartSelected).setStatus(false);
                    }
                    partAdapter.notifyDataSetChanged();
                    // Replaces the title at index and keeps only the tabs up to it. For example,
                    // [A, P1, B5] with index 1 and a pick of P2 becomes [A, P2], and then gains
                    // the pending title. strings becomes a subList view of the old list, so adds
                    // through it also grow the old list.
                    strings.set(index,partBeans.get(position).getLabel());
                    strings=strings.subList(0,index+1);
                    // Row 0 picks the whole part level, so the result is the selected community's
                    // id and label, or empty strings if no community is selected.
                    if(position==0){
                        String areaIds="";
                        String  areaDes="";
                        if(communitySelected!=-1){
                            areaIds= communityBeans.get(communitySelected).getId();
                            areaDes= communityBeans.get(communitySelected).getLabel();
                        }
                        areaPickerViewCallback.callback(areaIds,areaDes);
                        close();

                    }else{
                        strings.add("请选择");
                        // The node's own type is sent with its id to fetch the next level down.
                        httpRequestCommon.getBuildingLazyTree(partBeans.get(position).getId(),partBeans.get(position).getType());
                        progressBar.setVisibility(View.VISIBLE);
                        index++;
                    }
                }else {
                    if(position==0){
                        String areaIds="";
                        String  areaDes="";
                        if(communitySelected!=-1){
                            areaIds= communityBeans.get(communitySelected).getId();
                            areaDes= communityBeans.get(communitySelected).getLabel();
                        }
                        areaPickerViewCallback.callback(areaIds,areaDes);
                        close();
                    }
                }
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldPartSelected=partSelected;
            }
        });
    }

    /**
     * The list goes on the building page, not on the page at index, because a swipe during loading
     * may have moved index.
     */
    private void initBuilding() {
        Logger.e(String.valueOf(index));
        AreaNode areaNode=new AreaNode();
        areaNode.setId("");
        areaNode.setLabel("全部楼栋");
        buildingBeans.add(0,areaNode);
        RecyclerView buildingRecyclerView= (RecyclerView) views.get(2).findViewById(R.id.recyclerview);
        final AreaNodeAdapter buildingAdapter = new AreaNodeAdapter(R.layout.item_address, buildingBeans);
        buildingRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        buildingRecyclerView.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                buildingBeans.get(position).setStatus(true);
                AreaPopUtils.this.buildingSelected=position;
               // A building tap always finishes the pick, so no other level is reset; only the
               // previous item's flag is cleared.
               if(oldBuildingSelected!=-1&&oldBuildingSelected!=buildingSelected){
                   buildingBeans.get( oldBuildingSelected).setStatus(false);
               }
                buildingAdapter.notifyDataSetChanged();
                // The title at index is overwritten in place, and no tab is added for this level.
                strings.set(index, buildingBeans.get(position).getLabel());
                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                AreaPopUtils.this.oldBuildingSelected=buildingSelected;
                clickType=" building";
                // The window is dismissed before the result is sent.
                close();
                // The id joins the picked levels' ids with '-', and the label is that of the
                // deepest picked level. For example, community c1, part p2 and a building row with
                // id b3 give "c1-p2-b3" and the building's label. Building row 0 stops at "c1-p2"
                // with the part's label.
                String areaIds=null;
                String  areaDes="";
                if(communitySelected!=-1){
                    String  community= communityBeans.get(communitySelected).getId();
                    areaDes= communityBeans.get(communitySelected).getLabel();
                    areaIds=community;
                }
                if(partSelected!=-1){
                    String part= partBeans.get(partSelected).getId();
                    areaDes= partBeans.get(partSelected).getLabel();
                    areaIds=areaIds+"-"+part;
                }
                if(buildingSelected!=-1&&buildingSelected!=0){
                    String building= buildingBeans.get(buildingSelected).getId();
                    areaIds=areaIds+"-"+building;
                    areaDes= buildingBeans.get(buildingSelected).getLabel();
                }
                areaPickerViewCallback.callback(areaIds,areaDes);
            }
        });
    }

    /**
     * 初始化pop,无数据
     */
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.area_select_pop, null);
        // Starts with one tab holding the pending title, matching the single page shown while the
        // top level loads.
        strings=new ArrayList<>();
        strings.add("请选择");
        isCreate=true;
        view.setOnTouchListener(this);
        tabLayout= (TabLayout) view.findViewById(R.id.tablayout);
        viewPager= (ViewPager) view.findViewById(R.id.viewpager);
        ll_content= (LinearLayout) view.findViewById(R.id.ll_content);
        progressBar= (ProgressBar) view.findViewById(R.id.id_progressbar);
        views=new ArrayList<>();
        // Three empty list pages, one per level, are inflated up front; the pager adapter only
        // attaches and detaches these same views.
        View view1=LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        views.add(view1);
        View view2=LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        views.add(view2);
        View view3=LayoutInflater.from(context).inflate(R.layout.layout_recyclerview,null,false);
        views.add(view3);

        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Requests the top of the tree; the reply is routed by node type in onSuccess.
        httpRequestCommon.getBuildingLazyTree( "0", "GRID");
        progressBar.setVisibility(View.VISIBLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to another tab moves index, which the next part or building click then
                // uses to place its title.
                index=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Created at full size; showPop sets its real height before showing it.
        mWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow可获得焦点
        mWindow.setFocusable(true);
        //设置PopupWindow的背景
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置消失监听
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    public void showPop() {
        // initView runs here only if it has not run yet.
        if (!isCreate) {
            initView();
        }
        if (y == 0) {
            int[] location = new int[2];
            mParent.getLocationOnScreen(location);
            y = location[1];
        }
        // The height runs from the anchor's bottom to the screen bottom, e.g. screen height 1920,
        // anchor top 200 and anchor height 100 give 1620.
        mWindow.setHeight(context.getResources().getDisplayMetrics().heightPixels-y-mParent.getHeight());
        mWindow.showAsDropDown(mParent);
        mWindow.update();
        // The content slides in with the entry animation every time the window is shown.
        ll_content.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_top_to_normal));
    }


    /**
     * 是否显示
     */
    public boolean getIsShow() {
        // Needs initView to have run first, since mWindow is created there.
        return mWindow.isShowing();
    }

    /**
     * 关闭
     */
    public void close() {
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    /**
     * 对外暴露接口 监听
     */
    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback=areaPickerViewCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Touches on the root view below the content panel's height count as outside taps and close
      // the window. Returning false leaves the event unconsumed.
      int  screenHeight=ll_content.getHeight();
        if(event.getY()>screenHeight){
            close();
        }
        return false;
    }


    public interface OnItemClickListener {
        void itemClick(View view);
    }

    /**
     * 选中回调
     */
    public interface  AreaPickerViewCallback {
         void callback(String areaId,String areaName);
    }


    /**
     * Pages are the fixed entries of views, and titles come from strings, so the page count grows
     * and shrinks with the tab titles.
     */
    class ViewPagerAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view==o;
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The attached view itself is returned as the page key, which isViewFromObject matches
            // by identity.
            container.addView(views.get(position));
             Log.e("AreaPickView","------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
            Log.e("AreaPickView","------------destroyItem");
        }
    }

}
