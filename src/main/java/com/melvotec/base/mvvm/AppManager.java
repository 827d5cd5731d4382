package com.melvotec.base.mvvm;

import android.app.Activity;
import android.content.Intent;

import com.melvotec.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of running activities (filled by BaseApplication through activity lifecycle
 * callbacks).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Starts cls from the top activity, or from the application context in a new task.
     */
    public void startActivity(Class<?> cls) {
        Activity top = activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
        if (top != null && !top.isFinishing()) {
            top.startActivity(new Intent(top, cls));
        } else {
            Intent intent = new Intent(Utils.getContext(), cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getContext().startActivity(intent);
        }
    }

    /**
     * Finishes every running activity of class cls.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Starts cls and finishes every other activity.
     */
    public void switchToActivity(Class<?> cls) {
        List<Activity> others = new ArrayList<>(activityStack);
        startActivity(cls);
        for (Activity activity : others) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用：结束所有页面
     */
    public void exitApp(Object context) {
        finishAllActivity();
    }
}
