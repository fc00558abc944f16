/*
 * Routes a service-function entry or a message to the screen it targets. goToFun checks access
 * with XUtil.canGoFunction, then dispatches on the target type. The type selects a native activity
 * found by class name, the web page screen ServiceActivity, a mini program or MP target through
 * ShareUtil, or an Alipay scheme URL. createToIntent and the MessageInfo overload of
 * createNativeIntent build an Intent without starting it. GoToFun is a separate dispatch keyed on
 * target and title strings, and it can hand URL items to a RecyclerView listener.
 */
package com.norvevio.governance.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvevio.governance.interf.RecyclerViewItemClickListener;
import com.norvevio.governance.model.entity.MessageInfo;
import com.norvevio.governance.model.entity.ServiceFunction;
import com.norvevio.governance.ui.activity.PayTokenActivity;
import com.norvevio.governance.ui.activity.PersonAuditListActivity;
import com.norvevio.governance.ui.activity.PersonDetailActivity;
import com.norvevio.governance.ui.activity.ServiceActivity;

/**
 * 类名: MenuFunUtil
 * 功能描述: 跳转指定的功能
 */

public class MenuFunUtil {
    public static void goToFun(Activity mActivity, ServiceFunction serviceFunctions) {
        // Access is checked once before dispatch; a target type matching none of the branches
        // falls through with no message to the user.
        if (XUtil.canGoFunction(mActivity, serviceFunctions.getOauth())) {
            // Type names are compared ignoring case here, so "APP" and "app" both reach
            // startNative.
            if ("app".equalsIgnoreCase(serviceFunctions.getTargetType())) {
                startNative(mActivity, serviceFunctions);
            } else if ("h5".equalsIgnoreCase(serviceFunctions.getTargetType())) {
                startWeb(mActivity, serviceFunctions);
            } else if ("wx_mini".equalsIgnoreCase(serviceFunctions.getTargetType())) {
                startMiniProgram(mActivity, serviceFunctions);
            } else if ("WX_MP".equalsIgnoreCase(serviceFunctions.getTargetType())) {
                startMP(mActivity, serviceFunctions);
            } else  if("ALIPAY_WINDOW".equalsIgnoreCase(serviceFunctions.getTargetType())){  //支付宝小程序宿主app
              openAPPbySchemeUrl(mActivity, serviceFunctions.getTarget());
            }
        }
    }
    public static Intent createToIntent(Context context, ServiceFunction serviceFunctions){
        // This method uses other, case-sensitive type names than goToFun (APP_NATIVE, WEB_H5). Any
        // other type, or a failed access check, returns this empty Intent, so the result is never
        // null.
        Intent intent = new Intent();
        if (XUtil.canGoFunction(context, serviceFunctions.getOauth())) {
            if ("APP_NATIVE".equals(serviceFunctions.getTargetType())) {
                intent = createNativeIntent(context, serviceFunctions);
            } else if ("WEB_H5".equals(serviceFunctions.getTargetType())) {
                intent = createWebIntent(context, serviceFunctions);
            }
        }
        return intent;
    }

    private static void startNative(Activity mActivity, ServiceFunction serviceFunctions) {
        Class activity = null;
        try {
            // The class name is the calling activity's package plus the target plus "Activity".
            // For example, target "Foo" called from an activity in com.x.ui gives
            // com.x.ui.FooActivity, so the target must live in the caller's package.
            activity = Class.forName(mActivity.getClass().getPackage().getName() + "." + serviceFunctions.getTarget() + "Activity");
            Intent intent = new Intent(mActivity, activity);
            if (serviceFunctions.getReferenceId() != null) {
                intent.putExtra("referenceId", serviceFunctions.getReferenceId());
            }
            //业务主编码
            if (serviceFunctions.getCode() != null) {
                intent.putExtra("categoryCode", serviceFunctions.getCode());
            }
            mActivity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            // Only ClassNotFoundException is caught; an unknown target shows a not-yet-open toast
            // instead of crashing.
            Toaster.showLong(mActivity, "该功能暂未开放");
            e.printStackTrace();
        }

    }

    private static Intent createNativeIntent(Context mContext, ServiceFunction serviceFunctions) {
        Class activity = null;
        Intent intent;
        try {
            // Unlike startNative, the package here is fixed, so the result does not depend on
            // which class calls it.
            activity = Class.forName("com.norvevio.governance.ui.activity." + serviceFunctions.getTarget() + "Activity");
            intent = new Intent(mContext, activity);
            if (serviceFunctions.getReferenceId() != null) {
                intent.putExtra("referenceId", serviceFunctions.getReferenceId());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            // On failure an empty Intent is returned rather than null.
            intent = new Intent();
        }
        return intent;
    }

    /**
     * Checks run in order: module notice, then sub-module basic_comment, then module programme. A
     * message matching none of them returns null. Any exception, such as a null module or
     * sub-module type, returns an empty Intent.
     */
    public static Intent createNativeIntent(Context mContext, MessageInfo mMessageInfo) {
        Intent intent = null;
        try {
            String moduleType = mMessageInfo.getModuleType().getCode();
            // Both codes are read up front, so a missing sub-module type throws even for a notice
            // message and yields the empty Intent.
            String subModuleType = mMessageInfo.getSubModuleType().getCode();
            if ("notice".equals(moduleType)) {
                intent = new Intent(mContext, ServiceActivity.class);
                intent.putExtra("target", mMessageInfo.getJumpUrl());
            } else if ("basic_comment".equals(subModuleType)) {
                intent = new Intent(mContext, PersonAuditListActivity.class);
                intent.putExtra("commentId", mMessageInfo.getReferenceId());
            } else if ("programme".equals(moduleType)) {
                intent = new Intent(mContext, PersonDetailActivity.class);
                intent.putExtra("messageInfo", mMessageInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            intent = new Intent();
        }
        return intent;
    }

    private static void startWeb(Activity mActivity, ServiceFunction serviceFunctions) {
        Intent intent;
        intent = new Intent();
        intent.setClass(mActivity, ServiceActivity.class);
        // Targets containing XUtil.containUrl() get XUtil.getAppendWebUrlParams() appended, joined
        // with "?" only when the URL has no query yet. For example, ".../page" becomes ".../page?"
        // plus the params, and ".../page?a=1" gets the params added directly. Other targets are
        // passed unchanged and get no title.
        if (serviceFunctions.getTarget().contains(XUtil.containUrl())) {
            // canGoFunction is checked again here, so a web target reached through goToFun is
            // checked twice.
            if (XUtil.canGoFunction(mActivity, serviceFunctions.getOauth())) {
                if (serviceFunctions.getTarget().contains("?")) {
                    intent.putExtra("target", serviceFunctions.getTarget() + XUtil.getAppendWebUrlParams());
                } else {
                    intent.putExtra("target", serviceFunctions.getTarget() + "?" + XUtil.getAppendWebUrlParams());
                }
                // The title extra is added only for a non-null, non-empty sub-title.
                if (serviceFunctions.getSubFuncTitle() != null && !"".equals(serviceFunctions.getSubFuncTitle())) {
                    intent.putExtra("title", serviceFunctions.getSubFuncTitle());
                }
                mActivity.startActivity(intent);
            }
        } else {
            if (XUtil.canGoFunction(mActivity, serviceFunctions.getOauth())) {
                intent.putExtra("target", serviceFunctions.getTarget());
                mActivity.startActivity(intent);
            }

        }
    }

    /**
     * Builds the same extras as startWeb but returns the Intent instead of starting it. If the
     * access check fails, it still returns an Intent aimed at ServiceActivity, with no target
     * extra.
     */
    private static Intent createWebIntent(Context mContext, ServiceFunction serviceFunctions) {
        Intent intent;
        intent = new Intent();
        intent.setClass(mContext, ServiceActivity.class);
        if (serviceFunctions.getTarget().contains(XUtil.containUrl())) {
            if (XUtil.canGoFunction(mContext, serviceFunctions.getOauth())) {
                if (serviceFunctions.getTarget().contains("?")) {
                    intent.putExtra("target", serviceFunctions.getTarget() + XUtil.getAppendWebUrlParams());
                } else {
                    intent.putExtra("target", serviceFunctions.getTarget() + "?" + XUtil.getAppendWebUrlParams());
                }
                if (serviceFunctions.getSubFuncTitle() != null && !"".equals(serviceFunctions.getSubFuncTitle())) {
                    intent.putExtra("title", serviceFunctions.getSubFuncTitle());
                }
            }
        } else {
            if (XUtil.canGoFunction(mContext, serviceFunctions.getOauth())) {
                intent.putExtra("target", serviceFunctions.getTarget());
            }

        }
        return intent;
    }

    private static void startMiniProgram(Activity activity, ServiceFunction serviceFunctions) {
        // The target is parsed as a URI whose query holds userName, path and type. For example,
        // ?userName=u&path=p&type=0 opens u at p with type 0. A missing type makes Integer.valueOf
        // throw NumberFormatException, which is not caught here.
        Uri uri = Uri.parse(serviceFunctions.getTarget());
        String userName = uri.getQueryParameter("userName");
        String path = uri.getQueryParameter("path");
        String type = uri.getQueryParameter("type");
        ShareUtil shareUtil = new ShareUtil();
        shareUtil.initWX(activity);
        shareUtil.openMiNi(userName, path, Integer.valueOf(type));
    }

    /**
     * Same steps as the private variant, but with the values already split out, for callers that
     * hold no ServiceFunction.
     */
    public static void startMiniProgram(Activity activity, String userName, String path, int type) {
        ShareUtil shareUtil = new ShareUtil();
        shareUtil.initWX(activity);
        shareUtil.openMiNi(userName, path, type);
    }

    private static void startMP(Activity activity, ServiceFunction serviceFunctions) {
        Uri uri = Uri.parse(serviceFunctions.getTarget());
        String userName = uri.getQueryParameter("userName");
        String type = uri.getQueryParameter("type");
        ShareUtil shareUtil = new ShareUtil();
        shareUtil.initWX(activity);
        // Only userName and type are read from the target; the path is always passed as an empty
        // string.
        shareUtil.openMP(userName, "", Integer.valueOf(type));
    }

    /**
     * 调支付宝
     */
    public static void openAPPbySchemeUrl(Activity aActivity,String url) {
            // Installation is checked first, so a device without the app gets an install prompt. A
            // failure to start the activity is caught and shown as a start-failed toast.
            if (checkAliPayInstalled(aActivity)) {
                //存在支付宝应用
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    aActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e(e.getMessage());
                    Toaster.showLong(aActivity,"启动失败");
                }
            } else {
                //没有安装支付宝应用，提示用户安装
                Toaster.showLong(aActivity, "请安装支付宝客户端使用缴费");
            }
    }

    /**
     * 检查支付宝是否安装
     *
     * @param context
     * @return
     */
    public static boolean checkAliPayInstalled(Activity context) {
        // The answer comes from resolving this scheme URI, so any installed activity that handles
        // it makes the result true.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 跳转系统功能
     *
     * @param mActivity
     * @param serviceFunctions 系统功能项
     * @param view             当前的view
     * @param position         当前的position
     * @param mListener        rvitemlistener
     */
    public static void GoToFun(Activity mActivity, ServiceFunction serviceFunctions, View view, int position, RecyclerViewItemClickListener mListener) {
        // Branches are tried in order and match on either target or title. A URL target titled
        // 社区公告 therefore takes this first branch, not the URL branch.
        if ("gonggao".equals(serviceFunctions.getTarget()) || "社区公告".equals(serviceFunctions.getFuncTitle())) {
            if (XUtil.canGoFunction(mActivity, serviceFunctions.getOauth())) {

            }
        } else if ("智能家居".equals(serviceFunctions.getFuncTitle())) {
            if (XUtil.canGoFunction(mActivity, serviceFunctions.getOauth())) {
                XUtil.generateRandomStr();
            }
        } else if ("DIANZITOUPIAO".equals(serviceFunctions.getTarget())) {
            if (XUtil.canGoFunction(mActivity, serviceFunctions.getOauth())) {
                Intent intent = new Intent(mActivity, PayTokenActivity.class);
                mActivity.startActivity(intent);
            }
        } else if ("ZHAOTOUBIAO".equals(serviceFunctions.getTarget())) {

        } else if (VerifyUtil.isUrl(serviceFunctions.getTarget())) {
            // A URL item goes to the list's own click listener when one is supplied; only without
            // one does this method open the page through startWeb. The statistics event is logged
            // in both cases and is chosen by title.
            if (mListener != null) {
                mListener.onItemClick(view, position);
            } else {
                startWeb(mActivity, serviceFunctions);
            }
            if ("优邻聚".equals(serviceFunctions.getFuncTitle())) {
                UmengStatisticsHelper.getInstance().onEventByUserMsg(mActivity, "HmNeighborSocialClick");
            } else if ("周边商家".equals(serviceFunctions.getFuncTitle())) {
                UmengStatisticsHelper.getInstance().onEventByUserMsg(mActivity, "HmNearbyShopClick");
            }
        } else {
            // Anything unmatched, including any non-URL target not named above, shows a
            // coming-soon toast.
            Toaster.showLong(mActivity, "即将开放");
        }
    }
}
