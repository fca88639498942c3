/*
 * Binds a ConstraintLayout-rooted switch layout with eight children: four plain Views, bg1 to bg4,
 * and four ImageViews, model1Iv to model4Iv, each found by its own id. inflate builds the tree
 * from switch_model_view_layout and passes the root to bind. bind checks all four bg ids before
 * any model id and throws a NullPointerException naming the first id it cannot find. A built
 * instance therefore has every field set.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class SwitchModelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bg fields are typed only as View, so any view class with these ids is accepted. The model
   * fields are ImageViews, and a non-ImageView with one of those ids fails bind with
   * ClassCastException.
   */
  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  @NonNull
  public final View bg3;

  @NonNull
  public final View bg4;

  @NonNull
  public final ImageView model1Iv;

  @NonNull
  public final ImageView model2Iv;

  @NonNull
  public final ImageView model3Iv;

  @NonNull
  public final ImageView model4Iv;

  private SwitchModelViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull View bg2, @NonNull View bg3, @NonNull View bg4, @NonNull ImageView model1Iv,
      @NonNull ImageView model2Iv, @NonNull ImageView model3Iv, @NonNull ImageView model4Iv) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.model1Iv = model1Iv;
    this.model2Iv = model2Iv;
    this.model3Iv = model3Iv;
    this.model4Iv = model4Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchModelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchModelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params. The explicit addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(CatalogLayoutIds.switch_model_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchModelViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because bg ids are checked first, a layout missing both bg3 and model1Iv reports bg3. If
    // only model4Iv is missing, all seven earlier lookups succeed and the message names model4Iv.
    missingId: {
      id = CatalogViewIds.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = CatalogViewIds.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = CatalogViewIds.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = CatalogViewIds.bg4;
      View bg4 = ViewBindings.findChildViewById(rootView, id);
      if (bg4 == null) {
        break missingId;
      }

      id = CatalogViewIds.model1Iv;
      ImageView model1Iv = ViewBindings.findChildViewById(rootView, id);
      if (model1Iv == null) {
        break missingId;
      }

      id = CatalogViewIds.model2Iv;
      ImageView model2Iv = ViewBindings.findChildViewById(rootView, id);
      if (model2Iv == null) {
        break missingId;
      }

      id = CatalogViewIds.model3Iv;
      ImageView model3Iv = ViewBindings.findChildViewById(rootView, id);
      if (model3Iv == null) {
        break missingId;
      }

      id = CatalogViewIds.model4Iv;
      ImageView model4Iv = ViewBindings.findChildViewById(rootView, id);
      if (model4Iv == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. A root of another class then
      // throws ClassCastException instead of the missing-view exception.
      return new SwitchModelViewLayoutBinding((ConstraintLayout) rootView, bg1, bg2, bg3, bg4,
          model1Iv, model2Iv, model3Iv, model4Iv);
    }
    // id holds the failed lookup's value, and getResourceName resolves it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
