/*
 * Binds item_wdrj, whose LinearLayout root contains an ImageView and six TextViews. Callers either
 * call inflate, which creates the layout and hands the root to bind, or bind an existing root
 * directly. bind resolves all seven views by id and throws a NullPointerException naming the first
 * one it cannot find. Field names and ids are the same as in ItemCgxBinding, but the layout
 * inflated is item_wdrj.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritor.exclusive.R;

public final class ItemWdrjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemNote;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRecover;

  private ItemWdrjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemNote,
      @NonNull TextView tvDelete, @NonNull TextView tvFx, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle, @NonNull TextView tvRecover) {
    this.rootView = rootView;
    this.ivItemNote = ivItemNote;
    this.tvDelete = tvDelete;
    this.tvFx = tvFx;
    this.tvItemContent = tvItemContent;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvRecover = tvRecover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWdrjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWdrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView then attaches only on request, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_wdrj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWdrjBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so a break leaves it on the view that was missing;
    // if tv_item_time alone is absent, four lookups succeed, the fifth breaks out, and
    // tv_item_title and tv_recover are skipped.
    missingId: {
      id = R.id.iv_item_note;
      ImageView ivItemNote = rootView.findViewById(id);
      if (ivItemNote == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fx;
      TextView tvFx = rootView.findViewById(id);
      if (tvFx == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      // All seven views were found; the root cast assumes a LinearLayout.
      return new ItemWdrjBinding((LinearLayout) rootView, ivItemNote, tvDelete, tvFx, tvItemContent,
          tvItemTime, tvItemTitle, tvRecover);
    }
    // getResourceName gives the package:id/name form used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
