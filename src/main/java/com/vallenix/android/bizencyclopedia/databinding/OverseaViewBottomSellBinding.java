/*
 * Binds the oversea_view_bottom_sell layout, whose root is a ConstraintLayout, to twenty-one typed
 * fields. The inflate overloads create a detached root, attach it to a parent only when asked, and
 * hand it to bind. bind checks each child in alphabetical field order, stops at the first absent
 * one and throws with its resource name, so a binding exists only when all twenty-one were found.
 * The fields are final and set once by the private constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class OverseaViewBottomSellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout root itself, cast from the View given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyTv;

  /**
   * dayTv, hourTv, minuteTv and secondTv are four independent TextViews; the binding creates no
   * link between them, so any coordinated update is up to the caller.
   */
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ConstraintLayout discountCl;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView hourTv;

  /**
   * A LinearLayout, whereas priceGroupType1 is a ConstraintLayout Group; hiding this layout hides
   * its own children, while hiding the Group changes the views it references.
   */
  @NonNull
  public final LinearLayout llPriceGroupType2;

  @NonNull
  public final TextView marketingTv;

  @NonNull
  public final TextView marketingTv2;

  @NonNull
  public final TextView minuteTv;

  /**
   * padLeftSpace and padRightSpace are Space views, which take up room in the layout but draw
   * nothing.
   */
  @NonNull
  public final Space padLeftSpace;

  @NonNull
  public final Space padRightSpace;

  /**
   * A Group helper: its visibility is applied to the views it references in the layout, so setting
   * a referenced view's visibility directly may be overridden by the Group.
   */
  @NonNull
  public final Group priceGroupType1;

  @NonNull
  public final TextView priceTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ConstraintLayout purchaseCl;

  @NonNull
  public final TextView purchaseTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final ConstraintLayout sellCl;

  @NonNull
  public final TextView timeSpecSeparateTv;

  @NonNull
  public final TextView timeSpecTv;

  /**
   * Typed LinearLayoutCompat from appcompat, unlike llPriceGroupType2, which is a framework
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat timerLl;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private OverseaViewBottomSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyTv, @NonNull TextView dayTv,
      @NonNull ConstraintLayout discountCl, @NonNull TextView expireTv, @NonNull TextView hourTv,
      @NonNull LinearLayout llPriceGroupType2, @NonNull TextView marketingTv,
      @NonNull TextView marketingTv2, @NonNull TextView minuteTv, @NonNull Space padLeftSpace,
      @NonNull Space padRightSpace, @NonNull Group priceGroupType1, @NonNull TextView priceTagTv,
      @NonNull TextView priceTv, @NonNull ConstraintLayout purchaseCl,
      @NonNull TextView purchaseTv, @NonNull TextView secondTv, @NonNull ConstraintLayout sellCl,
      @NonNull TextView timeSpecSeparateTv, @NonNull TextView timeSpecTv,
      @NonNull LinearLayoutCompat timerLl) {
    this.rootView = rootView;
    this.currencyTv = currencyTv;
    this.dayTv = dayTv;
    this.discountCl = discountCl;
    this.expireTv = expireTv;
    this.hourTv = hourTv;
    this.llPriceGroupType2 = llPriceGroupType2;
    this.marketingTv = marketingTv;
    this.marketingTv2 = marketingTv2;
    this.minuteTv = minuteTv;
    this.padLeftSpace = padLeftSpace;
    this.padRightSpace = padRightSpace;
    this.priceGroupType1 = priceGroupType1;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.purchaseCl = purchaseCl;
    this.purchaseTv = purchaseTv;
    this.secondTv = secondTv;
    this.sellCl = sellCl;
    this.timeSpecSeparateTv = timeSpecSeparateTv;
    this.timeSpecTv = timeSpecTv;
    this.timerLl = timerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseaViewBottomSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseaViewBottomSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than parent, which is the view bind needs.
    View root = inflater.inflate(LayoutIds.oversea_view_bottom_sell, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseaViewBottomSellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id pointing at the view that
      // was missing.
      id = ViewIds.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = ViewIds.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = ViewIds.discountCl;
      ConstraintLayout discountCl = ViewBindings.findChildViewById(rootView, id);
      if (discountCl == null) {
        break missingId;
      }

      id = ViewIds.expireTv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = ViewIds.hourTv;
      TextView hourTv = ViewBindings.findChildViewById(rootView, id);
      if (hourTv == null) {
        break missingId;
      }

      id = ViewIds.llPriceGroupType2;
      LinearLayout llPriceGroupType2 = ViewBindings.findChildViewById(rootView, id);
      if (llPriceGroupType2 == null) {
        break missingId;
      }

      id = ViewIds.marketingTv;
      TextView marketingTv = ViewBindings.findChildViewById(rootView, id);
      if (marketingTv == null) {
        break missingId;
      }

      id = ViewIds.marketingTv2;
      TextView marketingTv2 = ViewBindings.findChildViewById(rootView, id);
      if (marketingTv2 == null) {
        break missingId;
      }

      id = ViewIds.minuteTv;
      TextView minuteTv = ViewBindings.findChildViewById(rootView, id);
      if (minuteTv == null) {
        break missingId;
      }

      id = ViewIds.padLeftSpace;
      Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padLeftSpace == null) {
        break missingId;
      }

      id = ViewIds.padRightSpace;
      Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padRightSpace == null) {
        break missingId;
      }

      id = ViewIds.priceGroupType1;
      Group priceGroupType1 = ViewBindings.findChildViewById(rootView, id);
      if (priceGroupType1 == null) {
        break missingId;
      }

      id = ViewIds.priceTagTv;
      TextView priceTagTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTagTv == null) {
        break missingId;
      }

      id = ViewIds.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = ViewIds.purchaseCl;
      ConstraintLayout purchaseCl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCl == null) {
        break missingId;
      }

      id = ViewIds.purchaseTv;
      TextView purchaseTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTv == null) {
        break missingId;
      }

      id = ViewIds.secondTv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = ViewIds.sellCl;
      ConstraintLayout sellCl = ViewBindings.findChildViewById(rootView, id);
      if (sellCl == null) {
        break missingId;
      }

      id = ViewIds.timeSpecSeparateTv;
      TextView timeSpecSeparateTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSpecSeparateTv == null) {
        break missingId;
      }

      id = ViewIds.timeSpecTv;
      TextView timeSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSpecTv == null) {
        break missingId;
      }

      id = ViewIds.timerLl;
      LinearLayoutCompat timerLl = ViewBindings.findChildViewById(rootView, id);
      if (timerLl == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast comes after them, so a root
      // that is not a ConstraintLayout but has every child fails with ClassCastException instead
      // of the missing-view message.
      return new OverseaViewBottomSellBinding((ConstraintLayout) rootView, currencyTv, dayTv,
          discountCl, expireTv, hourTv, llPriceGroupType2, marketingTv, marketingTv2, minuteTv,
          padLeftSpace, padRightSpace, priceGroupType1, priceTagTv, priceTv, purchaseCl, purchaseTv,
          secondTv, sellCl, timeSpecSeparateTv, timeSpecTv, timerLl);
    }
    // For example, if priceTv is absent while the thirteen views checked before it exist, id holds
    // ViewIds.priceTv and the message carries its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
