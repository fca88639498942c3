/*
 * Binds three checkable level views, each a CheckedTextView found by id under the root. inflate
 * attaches the layout to a non-null parent and binds against that parent, so getRoot returns the
 * caller's container. bind either returns with all three levels set or throws NullPointerException
 * naming the first id it could not find.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ReportStarLayoutNewHdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView level1;

  @NonNull
  public final CheckedTextView level2;

  @NonNull
  public final CheckedTextView level3;

  private ReportStarLayoutNewHdBinding(@NonNull View rootView, @NonNull CheckedTextView level1,
      @NonNull CheckedTextView level2, @NonNull CheckedTextView level3) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportStarLayoutNewHdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run level_1, level_2, level_3. The first null records its id and breaks to the
    // throw, so later ids are not checked. For example, if only level_2 and level_3 are absent,
    // the message names level_2.
    missingId: {
      CheckedTextView level1 = ViewBindings.findChildViewById(rootView, IdResources2.level_1);
      if (level1 == null) {
        id = IdResources2.level_1;
        break missingId;
      }
      CheckedTextView level2 = ViewBindings.findChildViewById(rootView, IdResources2.level_2);
      if (level2 == null) {
        id = IdResources2.level_2;
        break missingId;
      }
      CheckedTextView level3 = ViewBindings.findChildViewById(rootView, IdResources2.level_3);
      if (level3 == null) {
        id = IdResources2.level_3;
        break missingId;
      }
      return new ReportStarLayoutNewHdBinding(rootView, level1, level2, level3);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ReportStarLayoutNewHdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException reading "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.report_star_layout_new_hd, parent);
    return bind(parent);
  }
}
