/*
 * Binds the twelve views of feature_quality_switch_view to fields: the qualityContainer
 * LinearLayout, four FrameLayout containers, four TextViews and three plain Views named
 * lineHdAndLd, lineUdAndHd and lineUhdAndUd. inflate attaches the layout to the caller's parent
 * and passes that parent to bind, which makes the parent the root. bind resolves the ids in a
 * fixed order, the three line views first and the text views last, and throws a
 * NullPointerException naming the first id it cannot find; only when all twelve resolve does it
 * build a binding.
 */
package com.zebra.video.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutResIds;
import unnamed.ViewResIds;

public final class FeatureQualitySwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineHdAndLd;

  @NonNull
  public final View lineUdAndHd;

  @NonNull
  public final View lineUhdAndUd;

  @NonNull
  public final LinearLayout qualityContainer;

  @NonNull
  public final FrameLayout qualityHdContainer;

  @NonNull
  public final FrameLayout qualityLdContainer;

  @NonNull
  public final FrameLayout qualityUdContainer;

  @NonNull
  public final FrameLayout qualityUhdContainer;

  @NonNull
  public final TextView textHd;

  @NonNull
  public final TextView textLd;

  @NonNull
  public final TextView textUd;

  @NonNull
  public final TextView textUhd;

  /**
   * Takes the root plus the twelve views in the same order bind finds them; private so bind is the
   * only way in.
   */
  private FeatureQualitySwitchViewBinding(@NonNull View rootView, @NonNull View lineHdAndLd,
      @NonNull View lineUdAndHd, @NonNull View lineUhdAndUd,
      @NonNull LinearLayout qualityContainer, @NonNull FrameLayout qualityHdContainer,
      @NonNull FrameLayout qualityLdContainer, @NonNull FrameLayout qualityUdContainer,
      @NonNull FrameLayout qualityUhdContainer, @NonNull TextView textHd,
      @NonNull TextView textLd, @NonNull TextView textUd, @NonNull TextView textUhd) {
    this.rootView = rootView;
    this.lineHdAndLd = lineHdAndLd;
    this.lineUdAndHd = lineUdAndHd;
    this.lineUhdAndUd = lineUhdAndUd;
    this.qualityContainer = qualityContainer;
    this.qualityHdContainer = qualityHdContainer;
    this.qualityLdContainer = qualityLdContainer;
    this.qualityUdContainer = qualityUdContainer;
    this.qualityUhdContainer = qualityUhdContainer;
    this.textHd = textHd;
    this.textLd = textLd;
    this.textUd = textUd;
    this.textUhd = textUhd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureQualitySwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent rather than returning a detached tree.
    inflater.inflate(LayoutResIds.feature_quality_switch_view, parent);
    // Searches parent, which now contains the new views.
    return bind(parent);
  }

  @NonNull
  public static FeatureQualitySwitchViewBinding bind(@NonNull View rootView) {
    // Holds the id being tried so the throw can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order: a layout lacking both text_ud and lineHdAndLd reports
      // lineHdAndLd, because it is tried first and the break stops all later lookups.
      id = ViewResIds.lineHdAndLd;
      View lineHdAndLd = ViewBindings.findChildViewById(rootView, id);
      if (lineHdAndLd == null) {
        break missingId;
      }

      id = ViewResIds.lineUdAndHd;
      View lineUdAndHd = ViewBindings.findChildViewById(rootView, id);
      if (lineUdAndHd == null) {
        break missingId;
      }

      id = ViewResIds.lineUhdAndUd;
      View lineUhdAndUd = ViewBindings.findChildViewById(rootView, id);
      if (lineUhdAndUd == null) {
        break missingId;
      }

      id = ViewResIds.quality_container;
      LinearLayout qualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityContainer == null) {
        break missingId;
      }

      id = ViewResIds.quality_hd_container;
      FrameLayout qualityHdContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityHdContainer == null) {
        break missingId;
      }

      id = ViewResIds.quality_ld_container;
      FrameLayout qualityLdContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityLdContainer == null) {
        break missingId;
      }

      id = ViewResIds.quality_ud_container;
      FrameLayout qualityUdContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityUdContainer == null) {
        break missingId;
      }

      id = ViewResIds.quality_uhd_container;
      FrameLayout qualityUhdContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityUhdContainer == null) {
        break missingId;
      }

      // The text views are checked last, after all four containers; the TextView type is cast at
      // this assignment, so a view of another class here raises ClassCastException instead of the
      // missing-id error.
      id = ViewResIds.text_hd;
      TextView textHd = ViewBindings.findChildViewById(rootView, id);
      if (textHd == null) {
        break missingId;
      }

      id = ViewResIds.text_ld;
      TextView textLd = ViewBindings.findChildViewById(rootView, id);
      if (textLd == null) {
        break missingId;
      }

      id = ViewResIds.text_ud;
      TextView textUd = ViewBindings.findChildViewById(rootView, id);
      if (textUd == null) {
        break missingId;
      }

      id = ViewResIds.text_uhd;
      TextView textUhd = ViewBindings.findChildViewById(rootView, id);
      if (textUhd == null) {
        break missingId;
      }

      // Runs only once all twelve lookups returned views.
      return new FeatureQualitySwitchViewBinding(rootView, lineHdAndLd, lineUdAndHd, lineUhdAndUd,
          qualityContainer, qualityHdContainer, qualityLdContainer, qualityUdContainer,
          qualityUhdContainer, textHd, textLd, textUd, textUhd);
    }
    // Resource name of the id held when the break fired, for example the name for text_uhd if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
