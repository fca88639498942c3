/*
 * Binds the fragment_pedia_big_catalog_group_hd layout to eight typed child-view fields plus its
 * HDKnowledgePanelContainer root. It follows the same flow as FragmentPediaBigCatalogGroupBinding,
 * but this layout has no ivCatalogShare, so bind checks one view fewer and the constructor takes
 * one argument fewer. inflate builds the tree and passes its root to bind. bind either returns a
 * complete instance or throws, naming the first missing ID.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

import unnamed.CatalogLayoutIds;
import unnamed.CatalogViewIds;

public final class FragmentPediaBigCatalogGroupHdBinding implements ViewBinding {
  /**
   * Set from the view passed to bind. The cast throws ClassCastException when that view is not an
   * HDKnowledgePanelContainer, which happens only after all eight lookups succeed.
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
  public final LinearLayout modelGroupHeader;

  @NonNull
  public final RecyclerView rvModelGroupList;

  @NonNull
  public final TextView tvModelGroupExit;

  @NonNull
  public final TextView tvModelGroupTitle;

  /**
   * Reachable only from bind, which calls it after all eight children are found; arguments follow
   * the field order.
   */
  private FragmentPediaBigCatalogGroupHdBinding(@NonNull HDKnowledgePanelContainer rootView,
                                                @NonNull View arrowBg, @NonNull ImageView arrowIv,
                                                @NonNull View audioContainer,
                                                @NonNull LinearLayout containerLl,
                                                @NonNull LinearLayout modelGroupHeader,
                                                @NonNull RecyclerView rvModelGroupList,
                                                @NonNull TextView tvModelGroupExit,
                                                @NonNull TextView tvModelGroupTitle) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.arrowIv = arrowIv;
    this.audioContainer = audioContainer;
    this.containerLl = containerLl;
    this.modelGroupHeader = modelGroupHeader;
    this.rvModelGroupList = rvModelGroupList;
    this.tvModelGroupExit = tvModelGroupExit;
    this.tvModelGroupTitle = tvModelGroupTitle;
  }

  @Override
  @NonNull
  public HDKnowledgePanelContainer getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, leaving the caller to
   * add the returned root to a container.
   */
  @NonNull
  public static FragmentPediaBigCatalogGroupHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaBigCatalogGroupHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, because attaching inside inflate would
    // make it return the parent instead of the new root that bind expects. The parent still
    // supplies layout params.
    View root = inflater.inflate(CatalogLayoutIds.fragment_pedia_big_catalog_group_hd, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPediaBigCatalogGroupHdBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view; id then holds its resource ID.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest
    // of them, for example arrowBg before tvModelGroupTitle. A found view whose class does not
    // match the local's declared type throws ClassCastException at the assignment.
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

      return new FragmentPediaBigCatalogGroupHdBinding((HDKnowledgePanelContainer) rootView,
          arrowBg, arrowIv, audioContainer, containerLl, modelGroupHeader, rvModelGroupList,
          tvModelGroupExit, tvModelGroupTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view. For example, a layout lacking only modelGroupHeader yields that view's
    // full resource name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
