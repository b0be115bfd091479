/*
 * Binds the calendar_dialog layout, whose RelativeLayout root holds a MaterialCalendarView, an
 * ImageView and two TextViews. inflate creates the layout and calls bind. bind looks up the four
 * views in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritor.exclusive.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvOk;

  private CalendarDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView ivClose,
      @NonNull TextView textView2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.textView2 = textView2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is calendarView, iv_close, textView2, tv_ok; if calendarView and iv_close
      // exist but textView2 does not, id stays at textView2 and tv_ok is not checked.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to RelativeLayout.
      return new CalendarDialogBinding((RelativeLayout) rootView, calendarView, ivClose, textView2,
          tvOk);
    }
    // The thrown message carries the resource name of whichever id was last assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
