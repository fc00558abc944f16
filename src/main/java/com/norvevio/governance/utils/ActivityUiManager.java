package com.norvevio.governance.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 类描述：Activity管理类，记录打开的页面，用于统一关闭
 */
public class ActivityUiManager {

    private static ActivityUiManager instance;

    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityUiManager() {
    }

    public static synchronized ActivityUiManager getInstance() {
        if (instance == null) {
            instance = new ActivityUiManager();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivityStack.contains(activity)) {
            mActivityStack.add(activity);
        }
    }

    /**
     * 从栈中移除并结束指定的Activity
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            mActivityStack.remove(activity);
            // Called from onDestroy too; a page being destroyed (e.g. recreated for a language
            // change) must not be finished again, or its new instance would be closed.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity，退出应用界面
     */
    public synchronized void finishAllActivityAndExit() {
        // A copy is walked, because finishing may call back into finishActivity.
        Activity[] activities = mActivityStack.toArray(new Activity[0]);
        mActivityStack.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
        Logger.e("finishAllActivityAndExit: " + activities.length);
    }
}
