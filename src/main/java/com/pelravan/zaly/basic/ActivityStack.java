package com.pelravan.zaly.basic;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityStack {
    private static ActivityStack instance;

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

    public void push(Activity activity){
        activities.put(activity.getClass().getSimpleName(),activity);
    }

    public Activity getActivity(String activityName){
       return activities.get(activityName);
    }

    public void finishAll(){
        for(String key : activities.keySet()){
            activities.get(key).finish();
        }
    }

    public static boolean isTopActivity(Class mClass,Context context){
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;
        boolean result = cn.getClassName().equals(mClass.getName());
        return result;
    }

    public static boolean isActivityRunning(Context context,Class<?> cls) {
        boolean result = false;
        try {
            ComponentName componentName = new Intent(context, cls).resolveActivity(context.getPackageManager());
            if(componentName != null){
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
