/*
 * Robolectric tests of the launcher: the consent dialog on a first start, what each of its buttons
 * does, leaving before the countdown ends, and the two policy links inside the dialog. Flow.launch
 * runs the launcher until it shows a dialog or finishes, and clickButton presses a dialog button
 * and then runs the main thread.
 */
package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.draritor.exclusive.ui.mime.launcher.LauncherActivity;
import com.draritor.exclusive.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * From the launcher icon: the consent dialog on first launch, and the way on from it.
 * Run alone, it is the app's start: it prints the screen the launch ends on.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void tearDown() throws Exception {
        // Closes and clears the static database instance so the next test builds its own.
        Flow.resetDatabase();
    }

    @Test
    public void agreeOpensMainAndLaterLaunchesSkipTheDialog() {
        LauncherActivity launcher = Flow.launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Flow.clickButton(AlertDialog.BUTTON_POSITIVE);
        // Agreeing stores the consent flag, and that flag is what lets the second launch below
        // skip the dialog.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        MainActivity main = Flow.next(launcher, MainActivity.class).get();
        System.out.println("The app's start ended on " + main.getClass().getSimpleName() + ", showing "
                + ((TextView) main.findViewById(R.id.tv_num)).getText());

        // Clears the recorded dialogs so the null check below sees only what the second launch
        // shows.
        ShadowDialog.reset();
        LauncherActivity second = Flow.launch();
        assertNull(ShadowDialog.getLatestDialog());
        Flow.next(second, MainActivity.class);
    }

    @Test
    public void disagreeEndsTheApp() {
        LauncherActivity launcher = Flow.launch();
        Flow.clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing());
        // Disagreeing kills the process rather than only finishing, and it starts nothing and
        // leaves the flag unset.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void leavingDuringTheCountdownShowsNothing() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.draritor.exclusive");
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        // The launcher is paused, stopped and destroyed at once, then 3 s of real time pass;
        // nothing may show or start after it is gone.
        launcher.pause().stop().destroy();
        Flow.idle(3000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void linksOpenThePrivacyAndAgreementPages() {
        LauncherActivity launcher = Flow.launch();
        android.view.View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The links are found by their shown text, and each click starts the policy page with
        // "privacy" or "agreement" as the type extra.
        Flow.findText(window, "《隐私政策》").performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        Flow.findText(window, "《用户协议》").performClick();
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        // Opening the pages must leave the consent dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
