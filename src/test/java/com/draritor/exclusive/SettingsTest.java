/*
 * Robolectric test of the settings DialogFragment that the home iv_set button opens under the tag
 * dialog_setting. open() clicks that button, calls Flow.idle(0) and returns the fragment's root
 * view. The single test checks several things in order: the st_gxh switch keeps its state across
 * close and reopen, and clearing the cache deletes a file and changes the size label. It then
 * checks the about dialog, the privacy and agreement pages, and that 返回 removes the fragment.
 */
package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.draritor.exclusive.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The settings dialog from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Resets the shared database after the test, as the other test classes do.
     */
    @After
    public void tearDown() throws Exception {
        Flow.resetDatabase();
    }

    /**
     * If no fragment with the tag dialog_setting is attached, findFragmentByTag gives null and the
     * getView call throws NullPointerException.
     */
    private static View open(MainActivity main) {
        main.findViewById(R.id.iv_set).performClick();
        Flow.idle(0);
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog_setting")).getView();
    }

    @Test
    public void switchIsKeptCacheIsClearedAndPagesOpen() throws Exception {
        MainActivity main = Flow.toMain().get();
        // A 4096-byte file in the cache directory gives the cache a non-zero size and lets the
        // test see whether clearing deletes it.
        File cached = new File(main.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        View dialog = open(main);
        Switch gxh = dialog.findViewById(R.id.st_gxh);
        // The starting state is recorded, so the check after reopening (its negation) holds
        // whatever the default is.
        boolean before = gxh.isChecked();
        gxh.performClick();
        dialog.findViewById(R.id.btn_close).performClick();
        Flow.idle(0);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog_setting"));
        // Reopening creates a fresh fragment view, so the switch is looked up again on the new
        // view.
        dialog = open(main);
        assertEquals(!before, ((Switch) dialog.findViewById(R.id.st_gxh)).isChecked());

        TextView size = dialog.findViewById(R.id.tv_cache);
        // The label text is captured before clearing; the test only demands that it changes, not a
        // particular value.
        String full = size.getText().toString();
        dialog.findViewById(R.id.ll_mine_clear).performClick();
        assertFalse(cached.exists());
        assertNotEquals(full, size.getText().toString());

        dialog.findViewById(R.id.ll_mine_about_us).performClick();
        assertEquals("应用名称：情绪管理平衡日记\n版本号：1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        dialog.findViewById(R.id.ll_mine_yinsi).performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so the next call
        // sees the agreement page intent rather than this one.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("type"));
        dialog.findViewById(R.id.ll_mine_message).performClick();
        assertEquals("agreement", shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        // Tapping 返回 in the dialog must detach the fragment, so the tag lookup gives null again.
        Flow.tapWord(dialog.getRootView(), "返回");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog_setting"));
    }
}
