/*
 * Robolectric tests for editing a stored note and for the helpers that split stored content into
 * text and picture parts. The main test stores a note whose content holds one img tag and opens it
 * from the drafts list, then checks that the editor rebuilt it. It then retitles the note, adds a
 * picture through a faked picker result, removes the old picture, checks that back asks before
 * leaving, and saves. The saved row must hold the new title and the new picture path, and the old
 * picture file must disappear only once the note is saved. The second test checks the splitting
 * helpers on fixed strings.
 */
package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.draritor.exclusive.model.NoteBookEntity;
import com.draritor.exclusive.ui.mime.main.MyNoteBookActivity;
import com.draritor.exclusive.ui.mime.note.EditNoteActivity;
import com.draritor.exclusive.utils.StringUtils;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.sendtion.xrichtext.RichTextEditor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A stored note is rebuilt in the editor, changed, given a picture and saved back.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTest {

    @After
    public void tearDown() throws Exception {
        Flow.resetDatabase();
    }

    /**
     * Writes a real 40 x 30 JPEG into dir, and the nanoTime name keeps two calls from colliding.
     */
    private static File picture(File dir) throws Exception {
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Collects, in order, the image paths the editor would save, skipping text blocks.
     */
    private static List<String> images(RichTextEditor editor) {
        List<String> paths = new ArrayList<>();
        for (RichTextEditor.EditData data : editor.buildEditData()) {
            if (data.imagePath != null) {
                paths.add(data.imagePath);
            }
        }
        return paths;
    }

    @Test
    public void draftIsRebuiltEditedGivenAPictureAndSavedAsANote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NoteBookEntityDao dao = MyDatabase.getNoteBookDatabase(app).noteBookEntityDao();
        File old = picture(app.getFilesDir());
        NoteBookEntity draft = NoteTest.note(2024, 3, 5, true);
        // The content is text, then an img tag holding the file path, then more text, which is the
        // stored shape the editor has to rebuild.
        draft.setContent("早上<img src=\"" + old + "\"/>晚上");
        dao.insert(draft);

        // A true flag puts this note in the list behind ll_cgx, where it is the only row.
        View row = ListTest.open(Flow.toMain().get(), R.id.ll_cgx, 1).getChildAt(0);
        row.performClick();
        EditNoteActivity edit = Flow.next((MyNoteBookActivity) row.getContext(), EditNoteActivity.class).get();
        RichTextEditor editor = edit.findViewById(R.id.et_new_content);
        // Polls until the editor's last index reaches 5, the state this test takes as fully
        // rebuilt.
        Flow.await(() -> editor.getLastIndex() == 5);
        assertEquals(Arrays.asList(old.getPath()), images(editor));
        assertEquals("2024-3-5", ((TextView) edit.findViewById(R.id.tv_date)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_title)).setText("改过的标题");

        // With storage permissions granted, the add-picture click goes straight to the picker,
        // whose intent is read next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.findViewById(R.id.iv_add_img).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>(Arrays.asList(Uri.fromFile(picture(app.getExternalFilesDir("Pictures")))));
        // Answers the picker with one file URI under "extra_result_selection", as a real picker
        // result would carry it.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
        Flow.await(() -> images(editor).size() == 2);
        String added = images(editor).get(1);
        // The editor must show a path that differs from the picked one, and that file must not be
        // empty.
        assertFalse(added.equals(picked.get(0).getPath()));
        assertTrue(new File(added).length() > 0);

        // Child 2 of the editor's first child holds the old picture here; clicking that item's
        // first child must open the full-screen viewer on top of the content view.
        View oldItem = ((ViewGroup) editor.getChildAt(0)).getChildAt(2);
        ((ViewGroup) oldItem).getChildAt(0).performClick();
        ViewGroup content = edit.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ImageWatcher);
        Flow.findText(oldItem, "删除").performClick();
        // Removing the picture in the editor must leave its file on disk until the note is saved.
        assertTrue(old.exists());
        // A full back press on the edited note shows a dialog instead of finishing, and the test
        // dismisses it to stay in the editor.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(edit.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        edit.findViewById(R.id.iv_ok).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving is waited for until one row with the flag false exists, the draft now stored as a
        // note.
        Flow.await(() -> dao.queryNum(false) == 1);
        assertFalse(old.exists());
        NoteBookEntity saved = dao.queryCGX(false).get(0);
        assertEquals("改过的标题", saved.getTitle());
        // Removing the old picture joins its two text parts, and the new picture's tag follows
        // them.
        assertEquals("早上晚上<img src=\"" + added + "\"/>", saved.getContent());
    }

    @Test
    public void storedContentSplitsIntoTextAndPictures() {
        // Text with no tag comes back as a single part.
        assertEquals(Arrays.asList("只有文字"), StringUtils.cutStringByImgTag("只有文字"));
        assertEquals(Arrays.asList("<img src=\"/a.jpg\"/>", "后"), StringUtils.cutStringByImgTag("<img src=\"/a.jpg\"/>后"));
        assertEquals(Arrays.asList("前", "<img src=\"/a.jpg\"/>"), StringUtils.cutStringByImgTag("前<img src=\"/a.jpg\"/>"));
        String two = "<img src=\"/a.jpg\"/><img src=\"/b.jpg\"/>";
        assertEquals(Arrays.asList("<img src=\"/a.jpg\"/>", "<img src=\"/b.jpg\"/>"), StringUtils.cutStringByImgTag(two));
        assertEquals("/b.jpg", StringUtils.getImgSrc("<img src=\"/b.jpg\"/>"));
        // With true, getTextFromHtml returns each picture's src in order.
        assertEquals(Arrays.asList("/a.jpg", "/b.jpg"), StringUtils.getTextFromHtml(two, true));
    }
}
