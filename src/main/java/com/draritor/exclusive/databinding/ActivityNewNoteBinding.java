/*
 * Keeps typed references to the views of the activity_new_note layout, among them a RichTextEditor
 * for the body and an EditText for the title, and exposes inflate and bind factories. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated ones. Those either inflate the layout through ViewDataBinding.inflateInternal or
 * attach to an existing view. Because the class is abstract, it relies on a subclass to find the
 * views and hand them to the protected constructor.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draritor.exclusive.R;
import com.sendtion.xrichtext.RichTextEditor;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityNewNoteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RichTextEditor etNewContent;

  @NonNull
  public final EditText etTitle;

  /**
   * Declared as a TextView, not an ImageView, so code using it gets TextView methods.
   */
  @NonNull
  public final TextView ivAddImg;

  @NonNull
  public final ImageView ivAddTx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View view2;

  protected ActivityNewNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RichTextEditor etNewContent, EditText etTitle, TextView ivAddImg,
      ImageView ivAddTx, ImageView ivBack, ImageView ivOk, StatusBarView statusBarView,
      TextView tvDate, View view2) {
    // Passes the component, root and local field count up; the ten views that follow are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etNewContent = etNewContent;
    this.etTitle = etTitle;
    this.ivAddImg = ivAddImg;
    this.ivAddTx = ivAddTx;
    this.ivBack = ivBack;
    this.ivOk = ivOk;
    this.statusBarView = statusBarView;
    this.tvDate = tvDate;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, so no cast is needed here.
    return ViewDataBinding.<ActivityNewNoteBinding>inflateInternal(inflater, R.layout.activity_new_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the new root view comes back detached for the caller to
    // place.
    return ViewDataBinding.<ActivityNewNoteBinding>inflateInternal(inflater, R.layout.activity_new_note, null, false, component);
  }

  public static ActivityNewNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewNoteBinding)bind(component, view, R.layout.activity_new_note);
  }
}
