// Stand-in for the maker's ad/statistics SDK (com.viterbi.basecore): events with a callback call back at once, the rest do nothing.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventActivity(Activity activity) {
    }

    public interface EventCallback {
        void eventFinish();
    }
}
