/*
 * Assembles analytics event parameters as maps of labelled values. The public onEventBy methods
 * join an id and a name with contactString, put the result under a descriptive key and pass the
 * map and an event name to the private onEventByUserMsg, which adds the current user's nickname
 * and phone. The helper is a lazily created singleton whose single StringBuilder is reused by
 * every join.
 */
package com.norvevio.governance.utils;

import android.content.Context;

import com.norvevio.governance.model.entity.UserInfo;

import java.util.HashMap;

public class UmengStatisticsHelper {

    private static UmengStatisticsHelper umengStatisticsHelper;
    private StringBuilder sb;

    private UmengStatisticsHelper() {
        sb = new StringBuilder();
    }

    public static UmengStatisticsHelper getInstance() {
        if (umengStatisticsHelper == null) {
            umengStatisticsHelper = new UmengStatisticsHelper();
        }
        return umengStatisticsHelper;
    }


    private void onEventByUserMsg(Context ctx, String pagerName, HashMap<String, String> datas) {

        // A null map, as passed by the two-argument overload, is replaced with a new one so the
        // user entry can still be added.
        if (datas == null) {
            datas = new HashMap<>();
        }

        String userEventInfo = "";

        // With no current user the user entry is an empty string.
        if (UserInfo.getInstance().getUser()!=null) {
            userEventInfo = contactString(
                    UserInfo.getInstance().getUser().getNickName(),
                    UserInfo.getInstance().getUser().getPhone());
        }

        datas.put("用户id+手机号码", userEventInfo);
    }

    public void onEventByStringParam(Context ctx, String pagerName, String strParam) {
        //TODO 暂时根据实际情况添加
    }

    public void onEventByUserMsg(Context ctx, String pagerName) {
        onEventByUserMsg(ctx, pagerName, null);
    }

    public void onEventByHomePageHotGoods(Context ctx, String id, String name) {
        String goodsInfo = contactString(id, name);
        HashMap<String, String> datas = new HashMap<>();
        datas.put("商品id+商品名称", goodsInfo);
        onEventByUserMsg(ctx, "HmEcRecommendIDClick", datas);
    }

    public void onEventByHomePageActivityCalendar(Context ctx, String id, final String name) {
        String tMsg = contactString(id, name);
        HashMap<String, String> datas = new HashMap<>();
        datas.put("活动id+活动名称", tMsg);
        onEventByUserMsg(ctx, "HmActiveCalendarIdClick", datas);
    }

    public void onEventByHomeBanner(Context ctx, final String id, final String name) {
        String bannerInfo = null;
        // When either part is null the map holds null rather than text such as "null+name".
        if (id != null && name != null) {
            bannerInfo = contactString(id, name);
        }
        HashMap<String, String> datas = new HashMap<>();
        datas.put("bannerID+名称", bannerInfo);
        onEventByUserMsg(ctx, "HmTopBanner", datas);
    }

    public void onEventByShoppingHotGoods(Context ctx, String goodsId, String goodsName, String pageId, String pageName, String prePageId, String prePageName) {
        String goodsInfo = contactString(goodsId, goodsName);
        String curPageInfo = contactString(pageId, pageName);
        String lastPageInfo = contactString(prePageId, prePageName);
        HashMap<String, String> datas = new HashMap<>();
        datas.put("商品id+商品名称", goodsInfo);
        datas.put("当前页面id+页面名称", curPageInfo);
        datas.put("上级页面id+页面名称", lastPageInfo);
        onEventByUserMsg(ctx, "EcHomeRecommendIdClick", datas);
    }


    /**
     * Clears the shared builder and joins both values with a plus: ("12", "Tea") gives "12+Tea",
     * and a null argument appears as "null".
     */
    private String contactString(String name, String pid) {
        sb.delete(0, sb.length());
        sb.append(name).append("+").append(pid);
        return sb.toString();
    }
}
