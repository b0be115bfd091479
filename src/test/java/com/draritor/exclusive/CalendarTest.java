/*
 * Robolectric tests that open the calendar dialog from two screens and check what OK does in each
 * mode. pick finds the dialog by its "dialog" tag, sets the day on the calendar view directly and
 * clicks OK, running the main thread before and after. The new-mode test follows the started
 * intent to the note screen, and the query-mode test seeds three notes and waits for the list to
 * shrink to one row.
 */
package com.draritor.exclusive;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draritor.exclusive.dao.MyDatabase;
import com.draritor.exclusive.dao.NoteBookEntityDao;
import com.draritor.exclusive.ui.mime.main.MainActivity;
import com.draritor.exclusive.ui.mime.note.NewNoteActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The calendar dialog in "new" mode writes a note for the picked day, in "query"
 * mode it narrows the list to that day.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @After
    public void tearDown() throws Exception {
        // The database lives in a static field, so it is closed and cleared after each test to
        // keep rows from leaking into the next one.
        Flow.resetDatabase();
    }

    /** Picks the day (month 1-based) in the open calendar dialog and presses OK. */
    private static void pick(FragmentActivity activity, int year, int month, int day) {
        // Runs the pending fragment transaction so the dialog and its view exist before the
        // lookup.
        Flow.idle(0);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // CalendarDay takes a zero-based month, hence month - 1.
        View view = dialog.getView();
        ((MaterialCalendarView) view.findViewById(R.id.calendarView)).setSelectedDate(CalendarDay.from(year, month - 1, day));
        view.findViewById(R.id.tv_ok).performClick();
        Flow.idle(0);
    }

    @Test
    public void newModeWritesANoteForThePickedDay() {
        MainActivity main = Flow.toMain().get();
        main.findViewById(R.id.iv_time).performClick();
        pick(main, 2024, 3, 5);
        NewNoteActivity note = Flow.next(main, NewNoteActivity.class).get();
        assertEquals("2024-3-5", ((TextView) note.findViewById(R.id.tv_date)).getText().toString());
        // The month extra is 1-based, so the picked March arrives as 3.
        assertEquals(3, note.getIntent().getIntExtra("month", 0));
    }

    @Test
    public void queryModeNarrowsTheListToThePickedDay() {
        NoteBookEntityDao dao = MyDatabase.getNoteBookDatabase(RuntimeEnvironment.getApplication()).noteBookEntityDao();
        dao.insert(NoteTest.note(2024, 3, 5, false));
        dao.insert(NoteTest.note(2024, 3, 6, false));
        // Two notes fall on 5 March but carry different flags, so only one of them belongs in the
        // list behind ll_wdrj.
        dao.insert(NoteTest.note(2024, 3, 5, true));
        RecyclerView ry = ListTest.open(Flow.toMain().get(), R.id.ll_wdrj, 2);
        FragmentActivity list = (FragmentActivity) ry.getContext();
        list.findViewById(R.id.tv_time).performClick();
        pick(list, 2024, 3, 5);
        // The count is polled until it reaches one, and the list is then laid out so its first row
        // exists to read.
        Flow.await(() -> ry.getAdapter().getItemCount() == 1);
        Flow.layout(ry);
        assertEquals("2024-3-5", ((TextView) ry.getChildAt(0).findViewById(R.id.tv_item_time)).getText().toString());
        assertEquals("标题5false", ((TextView) ry.getChildAt(0).findViewById(R.id.tv_item_title)).getText().toString());
    }
}
