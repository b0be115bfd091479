/*
 * Robolectric tests that drive the home screen and the note editor through their views, then check
 * the home counter text and the rows that NoteBookEntityDao returns. Three tests use write() to
 * open NewNoteActivity from the home add button and fill in a title and the fixed body 今天很开心; each
 * then saves, leaves or is refused. The is_cg flag separates drafts from finished notes:
 * queryNum(false) and the 已写N篇 counter cover finished notes only. Every test reaches the same
 * database through MyDatabase on the Robolectric application, so tearDown has to reset it between
 * tests.
 */
package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.draritor.exclusive.model.NoteBookEntity;
import com.draritor.exclusive.ui.mime.main.MainActivity;
import com.draritor.exclusive.ui.mime.note.NewNoteActivity;
import com.sendtion.xrichtext.RichTextEditor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * The home count of finished notes, and writing a new note or a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /**
     * Each test expects an empty table at its start (已写0篇, exact queryNum values), so the database
     * reset runs after every test.
     */
    @After
    public void tearDown() throws Exception {
        Flow.resetDatabase();
    }

    /**
     * Looks the DAO up again on every call, so the conditions passed to Flow.await read fresh
     * counts each time they are evaluated.
     */
    private static NoteBookEntityDao dao() {
        return MyDatabase.getNoteBookDatabase(RuntimeEnvironment.getApplication()).noteBookEntityDao();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity has no view with that id.
     */
    private static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * An empty title is allowed; emptyTitleIsNotSaved depends on it.
     */
    private static NewNoteActivity write(MainActivity main, String title) {
        main.findViewById(R.id.iv_add).performClick();
        NewNoteActivity note = Flow.next(main, NewNoteActivity.class).get();
        RichTextEditor editor = note.findViewById(R.id.et_new_content);
        // getLastIndex is the editor's child count, so the test holds off until at least one child
        // exists before it searches the editor for its empty text field.
        Flow.await(() -> editor.getLastIndex() > 0);
        ((EditText) note.findViewById(R.id.et_title)).setText(title);
        ((EditText) Flow.findText(editor, "")).setText("今天很开心");
        return note;
    }

    @Test
    public void savedNoteCountsOnTheHomeScreen() {
        ActivityController<MainActivity> home = Flow.toMain();
        MainActivity main = home.get();
        Flow.await(() -> text(main, R.id.tv_num).equals("已写0篇"));

        NewNoteActivity note = write(main, "晴天");
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based and the parts are not zero-padded, so 5 March 2024 must
        // read 2024-3-5.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), text(note, R.id.tv_date));
        note.findViewById(R.id.iv_add_tx).performClick();
        GridView icons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.image_gv);
        // The grid position is zero-based: item 2 is the third icon, which the final assertion
        // expects to be stored as bq_3.
        icons.performItemClick(null, 2, 2);
        Flow.tapWord(note.getWindow().getDecorView(), "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(note.isFinishing());
        // queryNum(false) counts rows whose is_cg is false, so exactly one finished note must
        // exist.
        Flow.await(() -> dao().queryNum(false) == 1);

        // The home screen is paused and resumed before its counter is read again; the test expects
        // the counter to be refreshed on that path.
        home.pause().resume();
        Flow.await(() -> text(main, R.id.tv_num).equals("已写1篇"));
        NoteBookEntity saved = dao().queryCGX(false).get(0);
        assertEquals("晴天", saved.getTitle());
        assertEquals("今天很开心", saved.getContent());
        assertEquals(R.drawable.bq_3, saved.getTouxiang());
    }

    @Test
    public void leavingWithATitleKeepsADraftThatDoesNotCount() {
        ActivityController<MainActivity> home = Flow.toMain();
        NewNoteActivity note = write(home.get(), "草稿一");
        note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A back press on an editor with a title does not finish it straight away; the positive
        // button of the dialog shown in its place does.
        assertFalse(note.isFinishing());
        Flow.clickButton(android.app.AlertDialog.BUTTON_POSITIVE);
        assertTrue(note.isFinishing());
        // The kept draft is stored with is_cg true, so queryCGX(true) returns it.
        Flow.await(() -> dao().queryCGX(true).size() == 1);
        assertEquals("草稿一", dao().queryCGX(true).get(0).getTitle());

        home.pause().resume();
        // The draft is in the table, but the counter and queryNum(false) both stay at 0 because
        // they ignore is_cg rows.
        Flow.await(() -> text(home.get(), R.id.tv_num).equals("已写0篇"));
        assertEquals(0, dao().queryNum(false));
    }

    @Test
    public void emptyTitleIsNotSaved() {
        NewNoteActivity note = write(Flow.toMain().get(), "");
        // With an empty title, the iv_ok button only shows a toast and leaves the activity open.
        // Tapping 返回 afterwards closes it.
        note.findViewById(R.id.iv_ok).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(note.isFinishing());
        Flow.tapWord(note.getWindow().getDecorView(), "返回");
        assertTrue(note.isFinishing());
    }

    @Test
    public void queriesSeparateDraftsAndDays() {
        NoteBookEntityDao dao = dao();
        dao.insert(note(2024, 3, 5, false));
        dao.insert(note(2024, 3, 6, false));
        dao.insert(note(2024, 3, 5, true));
        assertEquals(2, dao.queryNum(false));
        assertEquals(1, dao.queryNum(true));
        assertTrue(dao.queryCGX(true).get(0).getIs_cg());
        // Filters on both the date and the flag: the 6 March note fails the day and the 5 March
        // draft fails is_cg false, which leaves one row.
        List<NoteBookEntity> day = dao.queryTime(2024, 3, 5, false);
        assertEquals(1, day.size());
        assertEquals(5, day.get(0).getDay());
        assertFalse(day.get(0).getIs_cg());
    }

    /**
     * The title joins the day and flag, so note(2024, 3, 5, true) gets 标题5true and no two rows
     * here share a title.
     */
    static NoteBookEntity note(int year, int month, int day, boolean draft) {
        NoteBookEntity entity = new NoteBookEntity();
        entity.setTitle("标题" + day + draft);
        entity.setContent("内容" + day);
        entity.setTouxiang(R.drawable.bq_1);
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        entity.setIs_cg(draft);
        return entity;
    }
}
