/*
 * Holds typed references to the views of the activity_my_note_book layout and offers static ways
 * to get one. The inflate overloads without a component fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads, which call ViewDataBinding.inflateInternal with the
 * layout id. bind attaches to a view that is already inflated. The class is abstract, so a
 * subclass does the view lookup and passes the results to the protected constructor.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draritor.exclusive.R;
import com.draritor.exclusive.widget.view.SlideRecyclerView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityMyNoteBookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SlideRecyclerView ry;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
   * then keeps the seven views it is handed; nothing here checks them for null.
   */
  protected ActivityMyNoteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, FrameLayout container, ImageView ivTop, SlideRecyclerView ry,
      StatusBarView statusBarView, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.ivTop = ivTop;
    this.ry = ry;
    this.statusBarView = statusBarView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNoteBookBinding>inflateInternal(inflater, R.layout.activity_my_note_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyNoteBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters declared on the layout's
    // root are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyNoteBookBinding>inflateInternal(inflater, R.layout.activity_my_note_book, null, false, component);
  }

  public static ActivityMyNoteBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyNoteBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_note_book.
    return (ActivityMyNoteBookBinding)bind(component, view, R.layout.activity_my_note_book);
  }
}
