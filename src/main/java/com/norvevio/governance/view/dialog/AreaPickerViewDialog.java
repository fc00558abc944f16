/*
 * Bottom-sheet dialog that walks an area hierarchy one level at a time: community, part, building,
 * unit, house. Each level's children are loaded lazily through HttpRequestCommon, which reports
 * back to this dialog's onSuccess and onFail. Each level fills one of five pre-inflated
 * RecyclerView pages in a ViewPager. The tab titles come from the shared strings list: a chosen
 * node's label replaces the trailing "请选择" placeholder, and a new placeholder tab is appended for
 * the next level. The index field tracks the current tab and also follows swipes. Tapping a house
 * dismisses the dialog and passes the joined names and the house id to the registered callback.
 */
package com.norvevio.governance.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

public class AreaPickerViewDialog extends Dialog implements HttpResultCallBack {

    private Context context;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ProgressBar progressBar;
    private ImageView ivBtn;
    /**
     * Five pages are inflated once in onCreate and reused by position, so the tab count must stay
     * at five or fewer.
     */
    private List<View> views;

    /**
     * One node list per level. A list is replaced whole when onSuccess receives one whose first
     * node has that level's type.
     */
    private List<AreaNode> communityBeans = new ArrayList<>();
    private List<AreaNode> partBeans = new ArrayList<>();
    private List<AreaNode> buildingBeans = new ArrayList<>();
    private List<AreaNode> unitBeans = new ArrayList<>();
    private List<AreaNode> houseBeans = new ArrayList<>();

    /**
     * Position of the chosen node in each level's list, or -1 for none; initHouse reads these to
     * build the result path.
     */
    private int communitySelected = -1, partSelected = -1, buildingSelected = -1, unitSelected = -1, houseSelected = -1;

    /**
     * The selection from the previous tap at each level. A tap that matches it makes no new
     * request and only refreshes the tab selection. It also tells which node's status flag to
     * clear.
     */
    private int oldCommunitySelected = -1, oldPartSelected = -1, oldBuildingSelected = -1, oldUnitSelected = -1, oldHouseSelected = -1;

    private HttpRequestCommon httpRequestCommon;

    /**
     * Tab titles, one per visible page; the pager adapter's count is this list's size.
     */
    private List<String> strings;

    private AreaPickerViewCallback areaPickerViewCallback;

    int y = 0;

    private boolean isCreate;

    private ViewPagerAdapter viewPagerAdapter;

    private String clickType = "";

    /**
     * Position of the current tab. initCommunity and initPart set it, each new selection advances
     * it, and onPageSelected overwrites it when the user swipes.
     */
    private int index = 0;

    public AreaPickerViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Passing this as the result callback routes every response to onSuccess or onFail.
        httpRequestCommon = new HttpRequestCommon(context, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_picker_view_dialog);

        Window window = this.getWindow();
        strings = new ArrayList<>();
        // Starts with a single placeholder tab for the top level.
        strings.add("请选择");

        isCreate = true;

        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // The window is anchored at the bottom, spans the full width and uses a slide animation.
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);


        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        progressBar = findViewById(R.id.id_progressbar);
        ivBtn = findViewById(R.id.iv_btn);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        views = new ArrayList<>();

        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        views.add(view1);
        View view2 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        views.add(view2);
        View view3 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        views.add(view3);
        View view4 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        views.add(view4);
        View view5 = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        views.add(view5);

        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Requests the top level with id "0" and type "GRID"; the type of the nodes in the
        // response decides which level they fill.
        httpRequestCommon.getBuildingLazyTree("0", "GRID");
        progressBar.setVisibility(View.VISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A swipe changes index, so a later tap writes its label into the tab currently
                // shown.
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Pages map one to one to entries of views, while titles and count come from strings. Calling
     * notifyDataSetChanged after editing strings therefore adds or drops tabs.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return strings.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is a pre-inflated view rather than a new one, so destroyItem must detach
            // that same instance.
            container.addView(views.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }
    }

    /**
     * 按返回列表首个节点的类型填充对应层级
     *
     * @param type
     * @param jsonObject
     */
    @Override
    public void onSuccess(int type, Object jsonObject) {
        progressBar.setVisibility(View.GONE);
        if (jsonObject != null) {
            // The response is cast to a list of AreaNode and its level is chosen from the first
            // node's type. A type outside the five levels is ignored.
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
                } else if ("UNIT".equals(list.get(0).getType())) {
                    unitBeans = list;
                    initUnit();
                } else if ("HOUSE".equals(list.get(0).getType())) {
                    houseBeans = list;
                    initHouse();
                }
            } else {
                // An empty result clears the page of the last tab, so items from an earlier choice
                // are not left on show.
                RecyclerView emptyRecyclerView = views.get(strings.size() - 1).findViewById(R.id.recyclerview);
                emptyRecyclerView.setAdapter(null);
            }
        }
    }

    @Override
    public void onFail(int type, Object errorMsg) {
        progressBar.setVisibility(View.GONE);
        // The error is shown as a toast; tabs and selections are left as they were.
        XUtil.toasterMsg(context, errorMsg);
    }

    private void initCommunity() {
        // Community nodes always go to page 0.
        index = 0;
        Logger.e(String.valueOf(index));
        RecyclerView communityRecyclerView = views.get(index).findViewById(R.id.recyclerview);
        AreaNodeAdapter communityNodeAdapter = new AreaNodeAdapter(R.layout.item_address, communityBeans);
        communityRecyclerView.setAdapter(communityNodeAdapter);
        communityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        communityNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickType = "community";
                communityBeans.get(position).setStatus(true);
                communitySelected = position;
                // A new community clears the part and building selections and rebuilds the tabs as
                // [community label, "请选择"]. index goes from 0 to 1, so the part list will load
                // into page 1.
                if (oldCommunitySelected != communitySelected) {
                    partSelected = -1;
                    oldPartSelected = -1;
                    buildingSelected = -1;
                    oldBuildingSelected = -1;
                    if (oldCommunitySelected != -1) {
                        communityBeans.get(oldCommunitySelected).setStatus(false);
                    }
                    communityNodeAdapter.notifyDataSetChanged();
                    // clear keeps the same list object that the pager adapter reads.
                    strings.clear();
                    strings.add(communityBeans.get(communitySelected).getLabel());
                    strings.add("请选择");
                    httpRequestCommon.getBuildingLazyTree(communityBeans.get(position).getId(), communityBeans.get(position).getType());
                    progressBar.setVisibility(View.VISIBLE);
                    index++;
                }
                viewPagerAdapter.notifyDataSetChanged();
                // Re-attaching rebuilds the tabs from the adapter's titles. The tab at index is
                // then selected: the new placeholder after a change, or the same level on a repeat
                // tap.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldCommunitySelected = communitySelected;
            }
        });
    }

    private void initPart() {
        // Part nodes always go to page 1.
        index = 1;
        Logger.e(String.valueOf(index));
        RecyclerView partRecyclerView = views.get(index).findViewById(R.id.recyclerview);
        AreaNodeAdapter partAdapter = new AreaNodeAdapter(R.layout.item_address, partBeans);
        partRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        partRecyclerView.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickType = "part";
                // status marks the node as chosen for the adapter. The previously chosen node is
                // reset below, so only one node per level stays marked.
                partBeans.get(position).setStatus(true);
                partSelected = position;
                if (oldPartSelected != partSelected) {
                    buildingSelected = -1;
                    oldBuildingSelected = -1;
                    if (oldPartSelected != -1) {
                        partBeans.get(oldPartSelected).setStatus(false);
                    }
                    httpRequestCommon.getBuildingLazyTree(partBeans.get(position).getId(), partBeans.get(position).getType());
                    progressBar.setVisibility(View.VISIBLE);
                    partAdapter.notifyDataSetChanged();
                    // Example: with strings [community, "请选择"] and index 1, tapping part "B" gives
                    // [community, "B", "请选择"] and index 2, so the building list loads into page 2.
                    strings.set(index, partBeans.get(position).getLabel());
                    strings = strings.subList(0, index + 1);
                    strings.add("请选择");
                    index++;
                }

                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldPartSelected = partSelected;
            }
        });
    }

    private void initBuilding() {
        Logger.e(String.valueOf(index));
        // Building, unit and house lists go into the page of the last tab, which is the
        // placeholder added by the tap that requested them.
        RecyclerView buildingRecyclerView = views.get(strings.size() - 1).findViewById(R.id.recyclerview);
        AreaNodeAdapter buildingAdapter = new AreaNodeAdapter(R.layout.item_address, buildingBeans);
        buildingRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        buildingRecyclerView.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                buildingBeans.get(position).setStatus(true);
                buildingSelected = position;
                // A new building clears the unit and house selections before their levels reload.
                if (oldBuildingSelected != buildingSelected) {
                    unitSelected = -1;
                    oldUnitSelected = -1;
                    houseSelected = -1;
                    oldHouseSelected = -1;
                    if (oldBuildingSelected != -1) {
                        buildingBeans.get(oldBuildingSelected).setStatus(false);
                    }

                    progressBar.setVisibility(View.VISIBLE);
                    httpRequestCommon.getBuildingLazyTree(buildingBeans.get(position).getId(), buildingBeans.get(position).getType());

                    buildingAdapter.notifyDataSetChanged();
                    strings.set(index, buildingBeans.get(position).getLabel());
                    strings = strings.subList(0, index + 1);
                    strings.add("请选择");
                    index++;
                }

                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldBuildingSelected = buildingSelected;
                // Set after the tab update here, whereas the other levels set it first.
                clickType = " building";
            }
        });
    }

    private void initUnit() {
        Logger.e(String.valueOf(index));
        RecyclerView unitRecyclerView = views.get(strings.size() - 1).findViewById(R.id.recyclerview);
        AreaNodeAdapter unitAdapter = new AreaNodeAdapter(R.layout.item_address, unitBeans);
        unitRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        unitRecyclerView.setAdapter(unitAdapter);
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickType = "unit";
                unitBeans.get(position).setStatus(true);
                unitSelected = position;
                // A new unit clears the house selection; the same label-and-placeholder steps
                // follow as for part and building.
                if (oldUnitSelected != unitSelected) {
                    houseSelected = -1;
                    oldHouseSelected = -1;
                    if (oldUnitSelected != -1) {
                        unitBeans.get(oldUnitSelected).setStatus(false);
                    }
                    httpRequestCommon.getBuildingLazyTree(unitBeans.get(position).getId(), unitBeans.get(position).getType());
                    progressBar.setVisibility(View.VISIBLE);
                    unitAdapter.notifyDataSetChanged();
                    strings.set(index, unitBeans.get(position).getLabel());
                    strings = strings.subList(0, index + 1);
                    strings.add("请选择");
                    index++;
                }

                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldUnitSelected = unitSelected;
            }
        });
    }

    private void initHouse() {
        Logger.e(String.valueOf(index));
        RecyclerView houseRecyclerView = views.get(strings.size() - 1).findViewById(R.id.recyclerview);
        AreaNodeAdapter houseAdapter = new AreaNodeAdapter(R.layout.item_address, houseBeans);
        houseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        houseRecyclerView.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                houseBeans.get(position).setStatus(true);
                houseSelected = position;
                // A house tap loads nothing further; its label only replaces the placeholder in
                // the current tab.
                if (oldHouseSelected != houseSelected) {
                    if (oldHouseSelected != -1) {
                        houseBeans.get(oldHouseSelected).setStatus(false);
                    }
                    houseAdapter.notifyDataSetChanged();
                    strings.set(index, houseBeans.get(position).getLabel());
                }

                viewPagerAdapter.notifyDataSetChanged();
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.getTabAt(index).select();
                oldHouseSelected = houseSelected;
                clickType = "house";
                // The dialog is dismissed before the result is built; the selection fields below
                // stay readable.
                dismiss();

                // names starts with the community name, and each later selected level appends "/"
                // and its name. For example, community "A", part "B", building "C", unit "D" and
                // house "E" give "A/B/C/D/E".
                String names = null;

                // Stays empty unless a house is selected; here houseSelected has just been set.
                String houseId = "";

                if (communitySelected != -1) {
                    String communityName = communityBeans.get(communitySelected).getName();
                    names = communityName;
                }

                if (partSelected != -1) {
                    String partName = partBeans.get(partSelected).getName();
                    names = names + "/" + partName;
                }

                if (buildingSelected != -1) {
                    String buildingName = buildingBeans.get(buildingSelected).getName();
                    names = names + "/" + buildingName;
                }

                if (unitSelected != -1) {
                    String unitName = unitBeans.get(unitSelected).getName();
                    names = names + "/" + unitName;
                }

                if (houseSelected != -1) {
                    String houseName = houseBeans.get(houseSelected).getName();
                    houseId = houseBeans.get(houseSelected).getId();
                    names = names + "/" + houseName;
                }
                Logger.e("names:" + names);

                // Called without a null check, so setAreaPickerViewCallback must be called before
                // a house can be tapped.
                areaPickerViewCallback.callback(names, houseId);
            }
        });
    }

    /**
     * Receives the "/"-joined names and the chosen house's id.
     */
    public interface AreaPickerViewCallback {
        void callback(String names, String houseId);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

}
