/*
 * Robolectric tests of the two note lists reached from the home screen and of the actions behind a
 * swiped row. setUp stores notes for 5, 6 and 7 March, the first two with the flag false and the
 * last with it true, so the list behind ll_wdrj should hold two rows and the one behind ll_cgx
 * one. open is shared with the other test classes: it clicks an entry, builds the list screen from
 * the started intent, waits for the row count and lays the list out. The swipe test drags the
 * first row open with raw touch events and then uses its export, share and delete actions.
 */
package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.draritor.exclusive.model.NoteBookEntity;
import com.draritor.exclusive.ui.mime.main.MainActivity;
import com.draritor.exclusive.ui.mime.main.MyNoteBookActivity;
import com.draritor.exclusive.ui.mime.note.EditNoteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The two lists from the home screen, and the actions behind a swiped row.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTest {
    private NoteBookEntityDao dao;

    @Before
    public void setUp() {
        dao = MyDatabase.getNoteBookDatabase(RuntimeEnvironment.getApplication()).noteBookEntityDao();
        dao.insert(NoteTest.note(2024, 3, 5, false));
        dao.insert(NoteTest.note(2024, 3, 6, false));
        dao.insert(NoteTest.note(2024, 3, 7, true));
    }

    @After
    public void tearDown() throws Exception {
        Flow.resetDatabase();
    }

    /**
     * The caller passes the expected row count, and open waits until the adapter reports it, up to
     * the timeout in Flow.await, then lays out the list so the rows exist.
     */
    static RecyclerView open(MainActivity main, int entry, int rows) {
        main.findViewById(entry).performClick();
        MyNoteBookActivity list = Flow.next(main, MyNoteBookActivity.class).get();
        RecyclerView ry = list.findViewById(R.id.ry);
        Flow.await(() -> ry.getAdapter().getItemCount() == rows);
        Flow.layout(ry);
        return ry;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachListShowsItsOwnNotes() {
        MainActivity main = Flow.toMain().get();
        RecyclerView notes = open(main, R.id.ll_wdrj, 2);
        View row = notes.getChildAt(0);
        // Of the two notes, the one dated 6 March comes first, so the later date is on top.
        assertEquals("标题6false", text(row, R.id.tv_item_title));
        assertEquals("内容6", text(row, R.id.tv_item_content));
        assertEquals("2024-3-6", text(row, R.id.tv_item_time));
        assertEquals("我的日记", ((TextView) ((View) notes.getParent()).findViewById(R.id.tv_title)).getText());

        row.performClick();
        Intent edit = shadowOf((MyNoteBookActivity) notes.getContext()).getNextStartedActivity();
        assertEquals(EditNoteActivity.class.getName(), edit.getComponent().getClassName());
        // Clicking a row passes the whole note entity as the serializable "note" extra.
        assertEquals("标题6false", ((NoteBookEntity) edit.getSerializableExtra("note")).getTitle());

        RecyclerView drafts = open(main, R.id.ll_cgx, 1);
        assertEquals("标题7true", text(drafts.getChildAt(0), R.id.tv_item_title));
        // The iv_bj_bg entry leads to a list of the same two notes with the flag false.
        open(main, R.id.iv_bj_bg, 2);
    }

    @Test
    public void swipeShowsActionsThatExportDeleteAndShare() throws Exception {
        RecyclerView ry = open(Flow.toMain().get(), R.id.ll_wdrj, 2);
        View row = ry.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The touch goes down at x 400 and moves left in 20 px steps to 200; the list takes the
        // gesture once a move passes the slop, and the 200 px drag leaves the row scrolled.
        ry.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 20, 0));
        for (int x = 380; x >= 200; x -= 20) {
            ry.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        ry.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 20, 0));
        assertTrue(row.getScrollX() > 0);

        // tv_recover writes the note as a text file named after its title under 笔记 in the app's
        // external files, with the title, date and content on separate lines.
        row.findViewById(R.id.tv_recover).performClick();
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(null), "笔记/标题6false.txt");
        assertEquals("标题6false\n2024-3-6\n内容6", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // Installing a package with this name makes one share target present, while the other
        // stays missing, so its button only shows a toast.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        row.findViewById(R.id.tv_fx).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ll_qq).performClick();
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.tv_fx).performClick();
        pop.findViewById(R.id.ll_wechat).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        // The shared text is the title and content, without the date.
        assertEquals("标题6false\n内容6", share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.tv_delete).performClick();
        // Cancelling the confirmation keeps both rows, and confirming removes the row from the
        // list and the database, leaving the 5 March note.
        Flow.clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, ry.getAdapter().getItemCount());
        row.findViewById(R.id.tv_delete).performClick();
        Flow.clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, ry.getAdapter().getItemCount());
        assertEquals(1, dao.queryNum(false));
        assertEquals("标题5false", dao.queryCGX(false).get(0).getTitle());
    }
}
