package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.ui.mime.launcher.LauncherActivity;
import com.draritor.exclusive.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does: from the launcher, through the intents that each screen starts.
 */
public final class Flow {

    private Flow() {
    }

    /** Runs the launcher until it has started something or shown a dialog (its countdown is real time). */
    public static LauncherActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.draritor.exclusive");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end && ShadowDialog.getLatestDialog() == null
                && !launcher.isFinishing()) {
            idle(50);
        }
        return launcher;
    }

    /** From a fresh start to the main screen, agreeing to the consent dialog if it shows. */
    public static ActivityController<MainActivity> toMain() {
        LauncherActivity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent dialog shows only while consent has not been stored, which is true on each
        // test's fresh app.
        if (dialog != null && dialog.isShowing()) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(0);
        }
        return next(launcher, MainActivity.class);
    }

    /** Builds the activity that from last started, and checks its class. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // The started intent is consumed here, so the next call returns the one started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before the test uses it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle(0);
        return controller;
    }

    /** Lets background work finish and runs what it posted to the main thread. */
    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, running the main thread, until the condition holds (background work is real time). */
    public static void await(BooleanSupplier condition) {
        // The condition is checked before each idle. The test fails with "timed out" after 10 s of
        // real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    /** Lays a view out on a 480 x 800 screen, so that lists make their rows. */
    public static void layout(View view) {
        // Exact specs make the view exactly 480 x 800, whatever its layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    public static void clickButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle(0);
    }

    /** The first view under root whose text is the given one. */
    public static View findText(View root, String text) {
        // Searches depth first, checking a parent before its children. Returns null when no view
        // matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of the shown word, as a finger does, through the window that holds it. */
    public static void tapWord(View window, String word) {
        View label = findText(window, word);
        // The word must be visible and laid out, since a zero-width view would put the tap in the
        // wrong place.
        assertTrue(word + " is not shown", label != null && label.isShown() && label.getWidth() > 0);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending the events through the window lets every parent's touch handling run, as it
        // would for a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** Each test gets its own database, as each gets its own app. */
    public static void resetDatabase() throws Exception {
        // The singleton lives in a static field, so it outlasts each test's app. Closing it and
        // clearing the field makes the next getNoteBookDatabase build a new one.
        Field field = MyDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        MyDatabase database = (MyDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }
}
