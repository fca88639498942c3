/*
 * Binds a layout whose root is an HDKnowledgePanelContainer to typed fields for its content
 * containers, back button, spacer view and list. It has no share control field. inflate builds the
 * tree and passes the root to bind, which checks seven descendants by id in declaration order and
 * throws on the first one absent. Only a fully resolved lookup reaches the private constructor, so
 * every field of a returned instance is non-null.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

/**
 * Same fields as FragmentBigCatalogTagBinding minus ivCatalogShare; a share view present in this
 * layout would simply stay unbound.
 */
public final class FragmentBigCatalogTagHdBinding implements ViewBinding {
  /**
   * bind casts the layout root to HDKnowledgePanelContainer, so a different root class fails with
   * ClassCastException.
   */
  @NonNull
  private final HDKnowledgePanelContainer rootView;

  @NonNull
  public final ConstraintLayout bigCatalogTagContent;

  @NonNull
  public final ConstraintLayout bigCatalogTagContentFlag;

  @NonNull
  public final LinearLayout btnDetailBack;

  @NonNull
  public final View catalogTagSapce;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout tagContentContainer;

  @NonNull
  public final ConstraintLayout tagOperateContainer;

  /**
   * Stores the already-validated views; nothing is checked here.
   */
  private FragmentBigCatalogTagHdBinding(@NonNull HDKnowledgePanelContainer rootView,
      @NonNull ConstraintLayout bigCatalogTagContent,
      @NonNull ConstraintLayout bigCatalogTagContentFlag, @NonNull LinearLayout btnDetailBack,
      @NonNull View catalogTagSapce, @NonNull RecyclerView rvContent,
      @NonNull ConstraintLayout tagContentContainer, @NonNull ConstraintLayout tagOperateContainer) {
    this.rootView = rootView;
    this.bigCatalogTagContent = bigCatalogTagContent;
    this.bigCatalogTagContentFlag = bigCatalogTagContentFlag;
    this.btnDetailBack = btnDetailBack;
    this.catalogTagSapce = catalogTagSapce;
    this.rvContent = rvContent;
    this.tagContentContainer = tagContentContainer;
    this.tagOperateContainer = tagOperateContainer;
  }

  /**
   * Typed as HDKnowledgePanelContainer, so callers reach the panel's own API without a cast.
   */
  @Override
  @NonNull
  public HDKnowledgePanelContainer getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout attributes are not resolved against one; the caller attaches
   * the root later.
   */
  @NonNull
  public static FragmentBigCatalogTagHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigCatalogTagHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the layout root itself; any attaching is done
    // separately just below.
    View root = inflater.inflate(LayoutResourceIds3.fragment_big_catalog_tag_hd, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to its field type unchecked, so an id on a view of another
   * class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentBigCatalogTagHdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The order of these steps fixes which id is reported: if bigCatalogTagContent and rvContent
      // were both absent, only bigCatalogTagContent would be named.
      id = CatalogViewIds.bigCatalogTagContent;
      ConstraintLayout bigCatalogTagContent = ViewBindings.findChildViewById(rootView, id);
      if (bigCatalogTagContent == null) {
        break missingId;
      }

      id = CatalogViewIds.bigCatalogTagContentFlag;
      ConstraintLayout bigCatalogTagContentFlag = ViewBindings.findChildViewById(rootView, id);
      if (bigCatalogTagContentFlag == null) {
        break missingId;
      }

      id = CatalogViewIds.btnDetailBack;
      LinearLayout btnDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBack == null) {
        break missingId;
      }

      id = CatalogViewIds.catalogTagSapce;
      View catalogTagSapce = ViewBindings.findChildViewById(rootView, id);
      if (catalogTagSapce == null) {
        break missingId;
      }

      id = CatalogViewIds.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = CatalogViewIds.tag_content_container;
      ConstraintLayout tagContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContentContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.tagOperateContainer;
      ConstraintLayout tagOperateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagOperateContainer == null) {
        break missingId;
      }

      // Casts the root only after all seven children are found.
      return new FragmentBigCatalogTagHdBinding((HDKnowledgePanelContainer) rootView,
          bigCatalogTagContent, bigCatalogTagContentFlag, btnDetailBack, catalogTagSapce, rvContent,
          tagContentContainer, tagOperateContainer);
    }
    // getResourceName maps the id left by the failed step to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
