/*
 * Home screen that shows how many notes have been written and sends taps to the note list, the
 * new-note screen, a settings dialog or a calendar dialog. The steps run in order: initView builds
 * the MainPresenter and the reusable settings dialog, bindEvent makes this activity the click
 * listener for the tappable views, and each onResume asks the presenter for the count, which comes
 * back later through showNum. For the list and new-note taps, the screen switch is placed inside
 * the eventFinish callback given to VTBEventMgr.statEventCommon, so it happens only when that
 * callback runs.
 */
package com.draritor.exclusive.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.draritor.exclusive.R;
import com.draritor.exclusive.databinding.ActivityMainBinding;
import com.draritor.exclusive.ui.mime.note.NewNoteActivity;
import com.draritor.exclusive.widget.view.SettingDialogFragment;
import com.draritor.exclusive.widget.view.SimpleCalendarDialogFragment;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.pop.RewritePopwindow;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * A new instance replaces this on every calendar tap, so only the latest one is kept.
     */
    private SimpleCalendarDialogFragment calendarDialog;
    /**
     * Built once in initView and shown again on each settings tap.
     */
    private SettingDialogFragment settingDialogFragment;
    private RewritePopwindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // The presenter must exist before onResume, which calls presenter.getNoteNum() directly.
        createPresenter(new MainPresenter(this, mContext));
        settingDialogFragment=new SettingDialogFragment();
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {
        binding.ivTime.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.ivSet.setOnClickListener(this);
        binding.llWdrj.setOnClickListener(this);
        binding.llCgx.setOnClickListener(this);
        binding.ivBjBg.setOnClickListener(this);
        binding.ivFx.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_set:
                settingDialogFragment.show(getSupportFragmentManager(),"dialog_setting");
                break;
            // This entry and the background image tap both open the list with the same "我的日记"
            // type, which the list screen uses to choose its layout and query flag.
            case R.id.ll_wdrj:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipMyNote("我的日记");
                    }
                });
                break;
            // Any type other than "我的日记" makes the list screen use the draft layout and query with
            // the draft flag set.
            case R.id.ll_cgx:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipMyNote("草稿箱");
                    }
                });
                break;
            case R.id.iv_add:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        addNote();
                    }
                });
                break;
            case R.id.iv_time:
                // A fresh dialog each tap; "new" is the mode passed to the calendar dialog, while
                // the list screen passes "query".
                calendarDialog = SimpleCalendarDialogFragment.getInstance(mContext, new Date(), "new");
                calendarDialog.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.iv_bj_bg:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        skipMyNote("我的日记");
                    }
                });
                break;
        }
    }


    /**
     * 跳转到笔记列表页面
     */
    private void skipMyNote(String type) {
        // The list screen requires the "type" extra: it reads it in initView, calls equals on it
        // and shows it as the title.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        skipAct(MyNoteBookActivity.class, bundle);
    }

    /**
     * 写日记
     */
    private void addNote() {
        // Today's date is formatted and then split so each part can be parsed as an int; "MM"
        // yields 01 to 12, so month is 1-based, and parseInt drops leading zeros, e.g. "03"
        // becomes 3 and "09" becomes 9.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date());
        String[] dates = date.split("-");
        int year = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int day = Integer.parseInt(dates[2]);
        Bundle bundle = new Bundle();
        bundle.putInt("year",year);
        bundle.putInt("month",month);
        bundle.putInt("day",day);
        skipAct(NewNoteActivity.class, bundle);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time this screen comes back to the front, so the count is reloaded after
        // leaving the new-note or list screens.
        presenter.getNoteNum();
        VTBEventMgr.getInstance().statEventTab(this, EventStatConstant.PAGE_TAB_HOME);

    }

    //用来展示数量
    @Override
    public void showNum(int num) {
        // Example: num 3 gives "已写3篇".
        binding.tvNum.setText("已写"+num+"篇");
    }


}
