/*
 * Exposes the views of the LayoutIds.dialog_change_country_region layout, whose root is a
 * LinearLayout: five RadioButtons, a RadioGroup and three TextViews. The inflate overloads create
 * the tree and hand it to bind. bind resolves nine children by ViewIds constant in a fixed order.
 * It constructs the binding only when each one is found; otherwise it throws, naming the first
 * absent ID.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class DialogChangeCountryRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton envIndia;

  @NonNull
  public final RadioButton envKorea;

  @NonNull
  public final RadioButton envMy;

  @NonNull
  public final RadioButton envSg;

  @NonNull
  public final RadioButton none;

  @NonNull
  public final RadioGroup radiobuttonGroup;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textConfirmRestart;

  @NonNull
  public final TextView tips;

  /**
   * Private, and bind is its only caller; bind supplies each view only after its null check, so
   * every public field is non-null once an instance exists.
   */
  private DialogChangeCountryRegionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton envIndia, @NonNull RadioButton envKorea, @NonNull RadioButton envMy,
      @NonNull RadioButton envSg, @NonNull RadioButton none, @NonNull RadioGroup radiobuttonGroup,
      @NonNull TextView textConfirm, @NonNull TextView textConfirmRestart, @NonNull TextView tips) {
    this.rootView = rootView;
    this.envIndia = envIndia;
    this.envKorea = envKorea;
    this.envMy = envMy;
    this.envSg = envSg;
    this.none = none;
    this.radiobuttonGroup = radiobuttonGroup;
    this.textConfirm = textConfirm;
    this.textConfirmRestart = textConfirmRestart;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, which bind
    // needs. Attaching is left to addView below, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.dialog_change_country_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCountryRegionBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the failure path after the block knows which one
    // returned null.
    int id;
    missingId: {
      // Resource names use underscores (env_india) while fields use camel case (envIndia); a new
      // lookup must use the ViewIds constant, not the field name.
      id = ViewIds.env_india;
      RadioButton envIndia = ViewBindings.findChildViewById(rootView, id);
      if (envIndia == null) {
        break missingId;
      }

      id = ViewIds.env_korea;
      RadioButton envKorea = ViewBindings.findChildViewById(rootView, id);
      if (envKorea == null) {
        break missingId;
      }

      id = ViewIds.env_my;
      RadioButton envMy = ViewBindings.findChildViewById(rootView, id);
      if (envMy == null) {
        break missingId;
      }

      id = ViewIds.env_sg;
      RadioButton envSg = ViewBindings.findChildViewById(rootView, id);
      if (envSg == null) {
        break missingId;
      }

      id = ViewIds.none;
      RadioButton none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      // ViewIds.radiobutton_group and text_confirm are also looked up by DialogChangeHostBinding.
      // Each search is confined to the views under rootView, so the shared IDs do not clash across
      // the two layouts.
      id = ViewIds.radiobutton_group;
      RadioGroup radiobuttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonGroup == null) {
        break missingId;
      }

      id = ViewIds.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = ViewIds.text_confirm_restart;
      TextView textConfirmRestart = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmRestart == null) {
        break missingId;
      }

      id = ViewIds.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root to LinearLayout fails with ClassCastException for
      // a root of another class.
      return new DialogChangeCountryRegionBinding((LinearLayout) rootView, envIndia, envKorea,
          envMy, envSg, none, radiobuttonGroup, textConfirm, textConfirmRestart, tips);
    }
    // Example: if only tips is absent, the eight earlier lookups pass, id is ViewIds.tips at the
    // break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
