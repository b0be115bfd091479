// Stand-in for the vendor's base library (com.viterbi.common): the privacy policy / user agreement page.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String app = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(40, 40, 40, 40);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(0, 20, 0, 20);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText(privacy ? "隐私政策" : "用户协议");
        title.setTextSize(20);
        TextView body = new TextView(this);
        body.setText(privacy
                ? "《" + app + "》由" + company + "提供。我们重视您的隐私：您写下的日记和图片只保存在您的设备上，我们不会收集或上传。"
                : "欢迎使用《" + app + "》。本应用由" + company + "提供，使用本应用即表示您同意本协议。请勿用本应用记录违法内容。");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(body);
        page.addView(back);
        page.addView(title);
        page.addView(scroll);
        setContentView(page);
    }
}
