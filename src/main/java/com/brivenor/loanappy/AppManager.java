package com.brivenor.loanappy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities, the last added on top.
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();

    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the last added activity and drops it at once, so a second call closes the one below.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * May be called from a network thread: the activities are finished on the main thread.
     */
    public void finishAllActivity() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::finishAllActivity);
            return;
        }
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    /**
     * Leaves the app by finishing every activity; the process is left to the system.
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
