/*
 * Binds a panel of eighteen child views that the layout puts straight into a caller-supplied
 * parent, so the parent is the binding's root. inflate attaches the layout to the parent and calls
 * bind on it. bind looks up each ID in field order and returns a binding once all eighteen are
 * found, or throws naming the first one that is absent. The view references are fixed at
 * construction and handed to callers through public final fields.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.newhome.view.TrialZoneColonDotsView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class TrialMemberZoneViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind searched, which after inflate is the caller's parent rather than a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bannerBar;

  @NonNull
  public final TrialZoneColonDotsView colonDots1;

  @NonNull
  public final TrialZoneColonDotsView colonDots2;

  @NonNull
  public final LinearLayout countdownContent;

  @NonNull
  public final ConstraintLayout countdownPanel;

  @NonNull
  public final ConstraintLayout itemsContainer;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View ivColors;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout trialZoneItemsContainer;

  @NonNull
  public final ConstraintLayout trialZoneTitleContainer;

  @NonNull
  public final TextView tvDayPrefix;

  @NonNull
  public final TextView tvHourBlock;

  @NonNull
  public final TextView tvMinuteBlock;

  @NonNull
  public final TextView tvSecondBlock;

  @NonNull
  public final TextView tvSuffix;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TrialMemberZoneViewBinding(@NonNull View rootView, @NonNull ConstraintLayout bannerBar,
      @NonNull TrialZoneColonDotsView colonDots1, @NonNull TrialZoneColonDotsView colonDots2,
      @NonNull LinearLayout countdownContent, @NonNull ConstraintLayout countdownPanel,
      @NonNull ConstraintLayout itemsContainer, @NonNull ImageView ivArrow, @NonNull View ivColors,
      @NonNull ImageView ivMascot, @NonNull ImageView ivTitle, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout trialZoneItemsContainer,
      @NonNull ConstraintLayout trialZoneTitleContainer, @NonNull TextView tvDayPrefix,
      @NonNull TextView tvHourBlock, @NonNull TextView tvMinuteBlock, @NonNull TextView tvSecondBlock,
      @NonNull TextView tvSuffix) {
    this.rootView = rootView;
    this.bannerBar = bannerBar;
    this.colonDots1 = colonDots1;
    this.colonDots2 = colonDots2;
    this.countdownContent = countdownContent;
    this.countdownPanel = countdownPanel;
    this.itemsContainer = itemsContainer;
    this.ivArrow = ivArrow;
    this.ivColors = ivColors;
    this.ivMascot = ivMascot;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.trialZoneItemsContainer = trialZoneItemsContainer;
    this.trialZoneTitleContainer = trialZoneTitleContainer;
    this.tvDayPrefix = tvDayPrefix;
    this.tvHourBlock = tvHourBlock;
    this.tvMinuteBlock = tvMinuteBlock;
    this.tvSecondBlock = tvSecondBlock;
    this.tvSuffix = tvSuffix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialMemberZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate(int, ViewGroup) attaches the layout to a non-null root and returns that root, so a
    // null parent is rejected up front with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.trial_member_zone_view, parent);
    // bind runs on the parent because the inflated views have no single root of their own to
    // search from.
    return bind(parent);
  }

  @NonNull
  public static TrialMemberZoneViewBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdRes4.bannerBar;
      // Checks run top to bottom; for example, if colonDots2 is missing, bannerBar and colonDots1
      // were found, the fifteen lookups after it are skipped, and the message names colonDots2.
      ConstraintLayout bannerBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerBar == null) {
        break missingId;
      }

      id = IdRes4.colonDots1;
      // Both colon views share one custom type but have separate IDs, so each is looked up and
      // reported on its own.
      TrialZoneColonDotsView colonDots1 = ViewBindings.findChildViewById(rootView, id);
      if (colonDots1 == null) {
        break missingId;
      }

      id = IdRes4.colonDots2;
      TrialZoneColonDotsView colonDots2 = ViewBindings.findChildViewById(rootView, id);
      if (colonDots2 == null) {
        break missingId;
      }

      id = IdRes4.countdownContent;
      LinearLayout countdownContent = ViewBindings.findChildViewById(rootView, id);
      if (countdownContent == null) {
        break missingId;
      }

      id = IdRes4.countdownPanel;
      ConstraintLayout countdownPanel = ViewBindings.findChildViewById(rootView, id);
      if (countdownPanel == null) {
        break missingId;
      }

      id = IdRes4.itemsContainer;
      ConstraintLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = IdRes4.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = IdRes4.ivColors;
      View ivColors = ViewBindings.findChildViewById(rootView, id);
      if (ivColors == null) {
        break missingId;
      }

      id = IdRes4.ivMascot;
      ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = IdRes4.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = IdRes4.recyclerView;
      // A view of another class carrying this ID throws ClassCastException here, because the
      // generic lookup result is cast to RecyclerView at the assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes4.trialZoneItemsContainer;
      ConstraintLayout trialZoneItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (trialZoneItemsContainer == null) {
        break missingId;
      }

      id = IdRes4.trialZoneTitleContainer;
      ConstraintLayout trialZoneTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (trialZoneTitleContainer == null) {
        break missingId;
      }

      id = IdRes4.tvDayPrefix;
      TextView tvDayPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrefix == null) {
        break missingId;
      }

      id = IdRes4.tvHourBlock;
      TextView tvHourBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvHourBlock == null) {
        break missingId;
      }

      id = IdRes4.tvMinuteBlock;
      TextView tvMinuteBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteBlock == null) {
        break missingId;
      }

      id = IdRes4.tvSecondBlock;
      TextView tvSecondBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondBlock == null) {
        break missingId;
      }

      id = IdRes4.tvSuffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; arguments are passed in the
      // constructor's parameter order, which mirrors the lookup order.
      return new TrialMemberZoneViewBinding(rootView, bannerBar, colonDots1, colonDots2,
          countdownContent, countdownPanel, itemsContainer, ivArrow, ivColors, ivMascot, ivTitle,
          recyclerView, trialZoneItemsContainer, trialZoneTitleContainer, tvDayPrefix, tvHourBlock,
          tvMinuteBlock, tvSecondBlock, tvSuffix);
    }
    // id still holds the failed ID because each step sets it just before its null check;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
