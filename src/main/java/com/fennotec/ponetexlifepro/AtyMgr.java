/*
 * Tracks live activities in a static stack that every AtyMgr reference shares. add and remove keep
 * the stack current. The finish methods call finish and drop the activities from the stack;
 * finishing all of them is how the app exits.
 */
package com.fennotec.ponetexlifepro;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class AtyMgr {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AtyMgr instance;

    private AtyMgr() {
    }

    public static AtyMgr getAppManager() {
        if (instance == null) {
            instance = new AtyMgr();
        }
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从栈中移除已销毁的Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束当前Activity（栈中最后压入的）
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // lastElement is the most recently added activity, the one treated as current.
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing before finish keeps the stack right even if the activity is not removed
            // again later; removing an absent entry does nothing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 获取栈中指定类的Activity
     */
    public Activity currentActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Needs an exact class match, so subclasses are skipped; when several match, the
            // earliest added is returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Clearing after the loop leaves the stack empty, whether or not each activity removed
        // itself.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // The context argument is unused; exiting only finishes activities and does not end the
        // process.
        finishAllActivity();
    }
}
