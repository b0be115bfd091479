// Stand-in for the vendor's base library (com.viterbi.common): a small working replacement.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {
    private static final int REQUEST_CODE = 1001;
    private static PermissionListener pending;

    public static void requestPermissions(Context context, PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = listener;
                ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
                return;
            }
        }
        listener.requestResult(true);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionListener listener = pending;
        pending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        listener.requestResult(granted);
    }

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }
}
