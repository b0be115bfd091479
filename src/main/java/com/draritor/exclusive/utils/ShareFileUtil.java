/*
 * Shares plain text into one named chat app. It checks that the package is installed; if not, it
 * shows a short toast and stops. Otherwise it sends ACTION_SEND aimed only at that package.
 * getInstance returns a new object bound to the activity on each call.
 */
package com.draritor.exclusive.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class ShareFileUtil {

    private final Activity activity;

    private ShareFileUtil(Activity activity) {
        this.activity = activity;
    }

    public static ShareFileUtil getInstance(Activity activity) {
        return new ShareFileUtil(activity);
    }

    public void shareWechatFriend(String text) {
        shareText(text, "com.tencent.mm", "您还没有安装微信");
    }

    public void shareQQ(String text) {
        shareText(text, "com.tencent.mobileqq", "您还没有安装QQ");
    }

    private void shareText(String text, String packageName, String notInstalled) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        // setPackage skips the system chooser, so the text goes straight to that app.
        activity.startActivity(new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(packageName)
                .putExtra(Intent.EXTRA_TEXT, text));
    }
}
