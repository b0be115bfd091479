/*
 * Abstract binding for the main layout holding nine views: the container FrameLayout, one
 * ImageView, five TextViews and two LinearLayouts. ActivityMainBindingImpl fills every field once
 * in the constructor; the fields are final and never change after that.
 */
package com.draritor.exclusive.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivBjBg;

  @NonNull
  public final TextView ivFx;

  @NonNull
  public final TextView ivSet;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final LinearLayout llCgx;

  @NonNull
  public final LinearLayout llWdrj;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters follow field order, which differs from the slot order of the mapped array. A caller
   * must therefore match arguments by type and name, not by position in the layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivAdd, ImageView ivBjBg, TextView ivFx, TextView ivSet,
      TextView ivTime, LinearLayout llCgx, LinearLayout llWdrj, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAdd = ivAdd;
    this.ivBjBg = ivBjBg;
    this.ivFx = ivFx;
    this.ivSet = ivSet;
    this.ivTime = ivTime;
    this.llCgx = llCgx;
    this.llWdrj = llWdrj;
    this.tvNum = tvNum;
  }
}
