package com.draritor.exclusive.ui.mime.note;

import android.view.KeyEvent;
import android.view.View;

import com.draritor.exclusive.R;
import com.draritor.exclusive.model.NoteBookEntity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * Writes a new note for the day given by the year, month (1-based) and day extras. It is the edit
 * screen on a fresh note: iv_ok saves it as a finished note, leaving with a title offers to keep it
 * as a draft.
 */
public class NewNoteActivity extends EditNoteActivity {

    @Override
    public void initView() {
        NoteBookEntity note = new NoteBookEntity();
        // A missing extra gives 0 for that part of the date.
        note.setYear(getIntent().getIntExtra("year", 0));
        note.setMonth(getIntent().getIntExtra("month", 0));
        note.setDay(getIntent().getIntExtra("day", 0));
        note.setTitle("");
        note.setContent("");
        note.setTouxiang(R.drawable.bq_1);
        // The note is put under "note" before super.initView runs, so the edit screen opens on
        // this fresh note.
        getIntent().putExtra("note", note);
        super.initView();
    }

    @Override
    public void onClickCallback(View view) {
        // Leaving with an empty title saves nothing and asks nothing.
        if (view.getId() == R.id.iv_back && binding.etTitle.getText().length() > 0) {
            askDraft();
        } else {
            super.onClickCallback(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.etTitle.getText().length() > 0) {
            askDraft();
            // Returning true consumes the back key, so the activity stays open until the dialog
            // answers.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The note is not stored yet, so the edit screen's save becomes an insert as a finished note.
     */
    @Override
    protected void upNote() {
        save(false);
    }

    private void askDraft() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "草稿", "是否保存到草稿箱", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Cancel discards the note; confirm stores it as a draft. Both then close the
                // screen.
                save(true);
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    private void save(boolean draft) {
        entity.setTitle(binding.etTitle.getText().toString());
        entity.setContent(getEditData());
        entity.setTouxiang(touxiang);
        entity.setIs_cg(draft);
        // The insert runs asynchronously, so it may finish after this screen has closed.
        presenter.insertNote(entity);
        deleteRemovedImages();
    }
}
