/*
 * Keeps a process-wide map of live activities keyed by class simple name, plus static checks
 * against the system's running-task list. getInstance lazily creates both the singleton and the
 * map. Each push registers a lifecycle callback that removes the entry when that activity is
 * destroyed. finishAll finishes every entry still in the map.
 */
package com.pelravan.zaly.basic;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityStack {
    private static ActivityStack instance;

    /**
     * Only one activity per simple name is held, so pushing a second instance of the same class
     * replaces the first.
     */
    private static Map<String,Activity> activities ;

    private ActivityStack(){}

    public static ActivityStack getInstance(){
        if(null == instance){
            instance = new ActivityStack();
        }
        if(null == activities ){
            activities = new HashMap<>();
        }
        return instance;
    }

    public void push(final Activity activity){
        final String key = activity.getClass().getSimpleName();
        activities.put(key,activity);
        // One callback is registered per push, and it reacts only to the destruction of the
        // activity pushed here.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if(a == activity){
                    // The entry is removed only if it still points at this instance. For example,
                    // if A1 is pushed and then A2 of the same class, destroying A1 leaves A2
                    // mapped.
                    if(activities.get(key) == activity){
                        activities.remove(key);
                    }
                    // The callback unregisters itself, so callbacks do not pile up on the
                    // application after many pushes.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {}
            @Override
            public void onActivityStarted(Activity a) {}
            @Override
            public void onActivityResumed(Activity a) {}
            @Override
            public void onActivityPaused(Activity a) {}
            @Override
            public void onActivityStopped(Activity a) {}
            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {}
        });
    }

    public Activity getActivity(String activityName){
       // Returns null when no activity with that simple name is live.
       return activities.get(activityName);
    }

    public void finishAll(){
        // finish does not remove entries at once. Removal happens later in onActivityDestroyed, so
        // the map is not changed while this loop runs.
        for(String key : activities.keySet()){
            activities.get(key).finish();
        }
    }

    public static boolean isTopActivity(Class mClass,Context context){
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top activity of the most recent task is checked, compared by fully qualified
        // class name.
        ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;
        boolean result = cn.getClassName().equals(mClass.getName());
        return result;
    }

    public static boolean isActivityRunning(Context context,Class<?> cls) {
        boolean result = false;
        try {
            // A class that resolves to no component leaves the result false.
            ComponentName componentName = new Intent(context, cls).resolveActivity(context.getPackageManager());
            if(componentName != null){
                // Up to 10 tasks are scanned, and a match counts only when the class is a task's
                // base (root) activity. Any exception is printed and the result stays false.
                List<ActivityManager.RunningTaskInfo> taskInfoList = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(10);
                for(ActivityManager.RunningTaskInfo taskInfo: taskInfoList) {
                    if(taskInfo.baseActivity.equals(componentName)){
                        result = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
