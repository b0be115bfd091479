// Stand-in for the maker's ad/statistics SDK (com.viterbi.basecore): init calls back at once.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {

    public static void init(Context context, String channel, VTBCoreInitCallback cb) {
        cb.initFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }
}
