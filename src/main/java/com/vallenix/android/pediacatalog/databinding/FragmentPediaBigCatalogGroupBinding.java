/*
 * Binds the view tree of the fragment_pedia_big_catalog_group layout to typed, non-null fields so
 * callers avoid repeated lookups. Either inflate overload builds the tree and hands its root to
 * bind, which checks every required child by ID in a fixed order and only then calls the private
 * constructor. A failed bind throws, so no instance exists with a missing view. The fields are
 * final and set once, and the object holds the views themselves rather than their IDs.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class FragmentPediaBigCatalogGroupBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to HDKnowledgePanelContainer; a root of any other type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final HDKnowledgePanelContainer rootView;

  @NonNull
  public final View arrowBg;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final View audioContainer;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final RelativeLayout ivCatalogShare;

  @NonNull
  public final LinearLayout modelGroupHeader;

  @NonNull
  public final RecyclerView rvModelGroupList;

  @NonNull
  public final TextView tvModelGroupExit;

  @NonNull
  public final TextView tvModelGroupTitle;

  /**
   * Private so that instances come only from bind, after all nine child views have been found.
   */
  private FragmentPediaBigCatalogGroupBinding(@NonNull HDKnowledgePanelContainer rootView,
                                              @NonNull View arrowBg, @NonNull ImageView arrowIv,
                                              @NonNull View audioContainer,
                                              @NonNull LinearLayout containerLl,
                                              @NonNull RelativeLayout ivCatalogShare,
                                              @NonNull LinearLayout modelGroupHeader,
                                              @NonNull RecyclerView rvModelGroupList,
                                              @NonNull TextView tvModelGroupExit,
                                              @NonNull TextView tvModelGroupTitle) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.arrowIv = arrowIv;
    this.audioContainer = audioContainer;
    this.containerLl = containerLl;
    this.ivCatalogShare = ivCatalogShare;
    this.modelGroupHeader = modelGroupHeader;
    this.rvModelGroupList = rvModelGroupList;
    this.tvModelGroupExit = tvModelGroupExit;
    this.tvModelGroupTitle = tvModelGroupTitle;
  }

  /**
   * Returns the same object that was passed to bind, typed as HDKnowledgePanelContainer rather
   * than plain View.
   */
  @Override
  @NonNull
  public HDKnowledgePanelContainer getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPediaBigCatalogGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaBigCatalogGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root.
    // Passing parent still lets the root get layout params that match it.
    View root = inflater.inflate(CatalogLayoutIds.fragment_pedia_big_catalog_group, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPediaBigCatalogGroupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds its resource ID.
    int id;
    // findChildViewById searches only below rootView. A found view whose class differs from the
    // local's declared type throws ClassCastException at the assignment rather than reaching the
    // null check.
    missingId: {
      id = CatalogViewIds.arrowBg;
      View arrowBg = ViewBindings.findChildViewById(rootView, id);
      if (arrowBg == null) {
        break missingId;
      }

      id = CatalogViewIds.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = CatalogViewIds.audioContainer;
      View audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = CatalogViewIds.ivCatalogShare;
      RelativeLayout ivCatalogShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogShare == null) {
        break missingId;
      }

      id = CatalogViewIds.modelGroupHeader;
      LinearLayout modelGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (modelGroupHeader == null) {
        break missingId;
      }

      id = CatalogViewIds.rvModelGroupList;
      RecyclerView rvModelGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvModelGroupList == null) {
        break missingId;
      }

      id = CatalogViewIds.tvModelGroupExit;
      TextView tvModelGroupExit = ViewBindings.findChildViewById(rootView, id);
      if (tvModelGroupExit == null) {
        break missingId;
      }

      id = CatalogViewIds.tvModelGroupTitle;
      TextView tvModelGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelGroupTitle == null) {
        break missingId;
      }

      return new FragmentPediaBigCatalogGroupBinding((HDKnowledgePanelContainer) rootView, arrowBg,
          arrowIv, audioContainer, containerLl, ivCatalogShare, modelGroupHeader,
          rvModelGroupList, tvModelGroupExit, tvModelGroupTitle);
    }
    // Example: if arrowBg and arrowIv exist but audioContainer does not, the block exits with id
    // equal to CatalogViewIds.audioContainer. The message then ends with that ID's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
