/*
 * Binds the biaoqing_dialog layout. bind looks up a GridView, an ImageView and an inner
 * LinearLayout by id under a LinearLayout root and fails at once if any is absent. inflate creates
 * the layout before calling bind.
 */
package com.draritor.exclusive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritor.exclusive.R;

public final class BiaoqingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView imageGv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout popLayout;

  private BiaoqingDialogBinding(@NonNull LinearLayout rootView, @NonNull GridView imageGv,
      @NonNull ImageView imageView4, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.imageGv = imageGv;
    this.imageView4 = imageView4;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoqingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoqingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is done below by addView.
    View root = inflater.inflate(R.layout.biaoqing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoqingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so breaking out leaves id naming the first missing
    // view; for example, if image_gv is found but imageView4 is not, the exception cites
    // imageView4 and pop_layout is never searched.
    missingId: {
      id = R.id.image_gv;
      GridView imageGv = rootView.findViewById(id);
      if (imageGv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      return new BiaoqingDialogBinding((LinearLayout) rootView, imageGv, imageView4, popLayout);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
