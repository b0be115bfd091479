/*
 * Lists the notes of one category, chosen by the "type" extra: "我的日记" selects the item_wdrj layout
 * and the non-draft query, and any other value selects item_cgx and the draft query. onResume
 * always loads the full category list. The time label opens a calendar dialog whose chosen date
 * comes back through inputOnTimeSelect and loads only that day. Tapping a row opens
 * EditNoteActivity with the whole entity. Both result callbacks replace the adapter contents, so
 * whichever query finishes last decides what is shown.
 */
package com.draritor.exclusive.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.draritor.exclusive.R;
import com.draritor.exclusive.databinding.ActivityMyNoteBookBinding;
import com.draritor.exclusive.model.NoteBookEntity;
import com.draritor.exclusive.ui.adapter.NoteBookAdapter;
import com.draritor.exclusive.ui.mime.note.EditNoteActivity;
import com.draritor.exclusive.widget.view.OnTimeSelect;
import com.draritor.exclusive.widget.view.SimpleCalendarDialogFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.Date;
import java.util.List;

public class MyNoteBookActivity extends BaseActivity<ActivityMyNoteBookBinding, MyNoteBookContract.Presenter> implements MyNoteBookContract.View, OnTimeSelect {

    private NoteBookAdapter adapter;
    private SimpleCalendarDialogFragment calendarDialog;
    /**
     * Set once in initView from the intent and read again in onResume and inputOnTimeSelect, so it
     * must not be null.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_my_note_book);
    }

    @Override
    public void initView() {
        createPresenter(new MyNoteBookPresenter(this, mContext));
        type = getIntent().getStringExtra("type");
        binding.tvTitle.setText(type);
        if (type.equals("我的日记")) {
            // The adapter starts with no data; rows arrive later through showList or
            // showSelectedList.
            adapter = new NoteBookAdapter(mContext, null, R.layout.item_wdrj);
        } else {
            adapter = new NoteBookAdapter(mContext, null, R.layout.item_cgx);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ry.setLayoutManager(linearLayoutManager);
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(20));

        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.btnBack.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        // Relies on initView having created the adapter first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<NoteBookEntity>() {
            @Override
            public void onItemClick(View view, int position, NoteBookEntity noteBook) {
                Bundle bundle = new Bundle();
                // The full entity travels as a Serializable extra under the key "note".
                bundle.putSerializable("note", noteBook);
                skipAct(EditNoteActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_time:
                calendarDialog = SimpleCalendarDialogFragment.getInstance(mContext, new Date(), "query");
                calendarDialog.show(getSupportFragmentManager(), "dialog");
                // The listener is set after show(); this activity receives the chosen date through
                // inputOnTimeSelect.
                calendarDialog.setOnTimeSelect(this);
                break;
        }

    }

    @Override
    public void hideLoading() {

    }

    //列表展示
    @Override
    public void showList(List<NoteBookEntity> list) {
        // A null list leaves the current rows on screen.
        if (list != null) {
            adapter.addAllAndClear(list);
        }
    }

    //选中时间后
    @Override
    public void showSelectedList(List<NoteBookEntity> list) {
        if (list != null) {
            adapter.addAllAndClear(list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type.equals("我的日记")) {
            // Reloading here replaces any date filter chosen earlier with the full list whenever
            // the screen resumes, for example after returning from the edit screen.
            presenter.getList(false);
        } else {
            presenter.getList(true);
        }
    }

    @Override
    public void inputOnTimeSelect(int year, int month,int day) {


        // The draft flag follows the same type rule as in onResume, so the date filter stays
        // inside the current category.
        if (type.equals("我的日记")) {
            presenter.getSelectedList(year,month,day,false);
        } else {
            presenter.getSelectedList(year,month,day,true);
        }
    }
}
