/*
 * Binds item_biaoqing, a ConstraintLayout root holding one ImageView, through inflate and bind
 * factories.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draritor.exclusive.R;

public final class ItemBiaoqingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBiaoq;

  private ItemBiaoqingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBiaoq) {
    this.rootView = rootView;
    this.ivItemBiaoq = ivItemBiaoq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls parent.addView itself when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_biaoqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoqingBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block has one exit: a missing iv_item_biaoq breaks
    // out and the exception names it.
    missingId: {
      id = R.id.iv_item_biaoq;
      ImageView ivItemBiaoq = rootView.findViewById(id);
      if (ivItemBiaoq == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws a ClassCastException.
      return new ItemBiaoqingBinding((ConstraintLayout) rootView, ivItemBiaoq);
    }
    // Resolves the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
