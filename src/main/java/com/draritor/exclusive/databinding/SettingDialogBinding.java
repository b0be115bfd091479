/*
 * Holds typed references to the views of the setting_dialog layout. The inflate methods build that
 * layout and pass its root to bind, which looks up each required child by id and hands them all,
 * with the root, to the private constructor, and getRoot returns that root. bind throws a
 * NullPointerException naming the first id it cannot find, so the ids in the layout and the
 * lookups here must stay in step.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draritor.exclusive.R;

public final class SettingDialogBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the inflated root to ConstraintLayout, so the layout's top
   * element must be a ConstraintLayout or bind fails with a ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final TextView tvCache;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private SettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout llGxh, @NonNull LinearLayout llMineAboutUs,
      @NonNull LinearLayout llMineClear, @NonNull LinearLayout llMineMessage,
      @NonNull LinearLayout llMineYinsi, @NonNull Switch stGxh, @NonNull TextView tvCache) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; attachToRoot stays false
    // because inflating with true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.setting_dialog, parent, false);
    // Passing true with a null parent throws a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; a full
    // set of views returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_gxh;
      ConstraintLayout llGxh = rootView.findViewById(id);
      if (llGxh == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_us;
      LinearLayout llMineAboutUs = rootView.findViewById(id);
      if (llMineAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_mine_clear;
      LinearLayout llMineClear = rootView.findViewById(id);
      if (llMineClear == null) {
        break missingId;
      }

      id = R.id.ll_mine_message;
      LinearLayout llMineMessage = rootView.findViewById(id);
      if (llMineMessage == null) {
        break missingId;
      }

      id = R.id.ll_mine_yinsi;
      LinearLayout llMineYinsi = rootView.findViewById(id);
      if (llMineYinsi == null) {
        break missingId;
      }

      id = R.id.st_gxh;
      Switch stGxh = rootView.findViewById(id);
      if (stGxh == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      return new SettingDialogBinding((ConstraintLayout) rootView, btnClose, ivBack, linearLayout3,
          llGxh, llMineAboutUs, llMineClear, llMineMessage, llMineYinsi, stGxh, tvCache);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_cache is reported by its
    // full id name. Lookups stop at the first miss, so if both iv_back and tv_cache are absent,
    // only iv_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
