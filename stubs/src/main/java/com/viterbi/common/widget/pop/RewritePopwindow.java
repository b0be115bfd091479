// Stand-in for the vendor's base library (com.viterbi.common): the share popup (WeChat / QQ).
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.viterbi.common.R;

public class RewritePopwindow extends PopupWindow {

    public RewritePopwindow(Activity activity, View.OnClickListener listener) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout content = (LinearLayout) getContentView();
        content.addView(row(activity, R.id.ll_wechat, "微信", listener));
        content.addView(row(activity, R.id.ll_qq, "QQ", listener));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    private static View row(Activity activity, int id, String text, View.OnClickListener listener) {
        LinearLayout row = new LinearLayout(activity);
        row.setId(id);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 40, 0, 40);
        row.setOnClickListener(listener);
        TextView label = new TextView(activity);
        label.setText(text);
        row.addView(label);
        row.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
