// Stand-in for the vendor's base library (com.viterbi.common): the first-launch consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog {
    private final AlertDialog dialog;

    public PermissionsDialog(Activity activity, Callback callback) {
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad / 2, pad, 0);
        TextView text = new TextView(activity);
        text.setText("欢迎使用！请您在使用前仔细阅读并同意以下协议：");
        body.addView(text);
        body.addView(link(activity, "《隐私政策》", callback::onYinsi));
        body.addView(link(activity, "《用户协议》", callback::onXieyi));
        dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(body)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    d.dismiss();
                    callback.onYes();
                })
                .setNegativeButton("不同意", (d, which) -> {
                    d.dismiss();
                    callback.onNo();
                })
                .create();
    }

    private static TextView link(Activity activity, String text, Runnable onClick) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.rgb(0x21, 0x96, 0xF3));
        view.setPadding(0, 16, 0, 16);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    public void show() {
        dialog.show();
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
