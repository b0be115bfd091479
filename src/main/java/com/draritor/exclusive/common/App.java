/*
 * Keeps the one Application object in a static field and records every activity from its creation
 * until its destruction. The event SDK starts only once privacy consent is stored. getInstance
 * returns null until onCreate has run. exit depends on the tracked list: it finishes each listed
 * activity and then kills the process.
 */
package com.draritor.exclusive.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    public static String viterbi_app_channel = "official";

    private static App instance;
    /**
     * Activities in creation order. onActivityCreated adds them and onActivityDestroyed removes
     * them, so the list holds only live activities.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        // Until the user has agreed, third-party SDKs wait for the consent dialog.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        VTBEventMgr.getInstance().init(this);
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public void exit() {
        // Walks a copy, so removals made by onActivityDestroyed cannot change the list while the
        // loop runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Killing the process after the finish calls ends the app even if some activity has not
        // yet been fully destroyed.
        Process.killProcess(Process.myPid());
    }
}
