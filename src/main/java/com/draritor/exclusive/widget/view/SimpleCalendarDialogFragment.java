/*
 * Shows a calendar in a dialog, opened on a given date, and on OK either starts a new note for the
 * picked day or passes the day to a caller. getInstance stores the context, start date and mode on
 * the fragment, and setOnTimeSelect supplies the callback, both before the view is built. The mode
 * "new" chooses the note screen, and any other mode goes to the callback.
 */
package com.draritor.exclusive.widget.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.draritor.exclusive.databinding.CalendarDialogBinding;
import com.draritor.exclusive.ui.mime.note.NewNoteActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

public class SimpleCalendarDialogFragment extends DialogFragment {

    private Context context;
    private Date date;
    private String mode;
    private OnTimeSelect onTimeSelect;

    /**
     * date is the day first selected and shown, and mode decides what OK does.
     */
    public static SimpleCalendarDialogFragment getInstance(Context context, Date date, String mode) {
        SimpleCalendarDialogFragment fragment = new SimpleCalendarDialogFragment();
        fragment.context = context;
        fragment.date = date;
        fragment.mode = mode;
        return fragment;
    }

    public void setOnTimeSelect(OnTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CalendarDialogBinding binding = CalendarDialogBinding.inflate(inflater, container, false);
        // Selecting and showing the same date opens the month that holds it with that day already
        // marked, so pressing OK without a tap returns the start date.
        binding.calendarView.setSelectedDate(date);
        binding.calendarView.setCurrentDate(date);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            // The selection is read after dismiss, from the binding the lambda still holds.
            dismiss();
            CalendarDay selected = binding.calendarView.getSelectedDate();
            int year = selected.getYear();
            // The calendar's month is zero-based, so one is added: a day in March comes out as 3.
            int month = selected.getMonth() + 1;
            int day = selected.getDay();
            // Year, month and day travel as three int extras for the note screen to read.
            if ("new".equals(mode)) {
                Intent intent = new Intent(context, NewNoteActivity.class);
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                context.startActivity(intent);
            } else {
                onTimeSelect.inputOnTimeSelect(year, month, day);
            }
        });
        return binding.getRoot();
    }
}
