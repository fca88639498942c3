/*
 * Binds a layout whose root is an HDKnowledgePanelContainer to typed fields for its content
 * containers, back button, share control and list. inflate creates the tree and hands the root to
 * bind. bind looks up eight descendants by id in the same order the fields are declared, and
 * leaves through the labeled block on the first absent one. A successful bind yields a binding
 * whose fields are all non-null and fixed for its lifetime.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Holds the same fields as FragmentBigCatalogTagHdBinding plus ivCatalogShare; the two classes
 * share no supertype besides ViewBinding, so code written against one cannot take the other.
 */
public final class FragmentBigCatalogTagBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts it to HDKnowledgePanelContainer, so the
   * layout root must be that class or a subclass.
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
  public final RelativeLayout ivCatalogShare;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout tagContentContainer;

  @NonNull
  public final ConstraintLayout tagOperateContainer;

  /**
   * Only assigns fields; it is reachable solely from bind, which guarantees none of the arguments
   * is null.
   */
  private FragmentBigCatalogTagBinding(@NonNull HDKnowledgePanelContainer rootView,
      @NonNull ConstraintLayout bigCatalogTagContent,
      @NonNull ConstraintLayout bigCatalogTagContentFlag, @NonNull LinearLayout btnDetailBack,
      @NonNull View catalogTagSapce, @NonNull RelativeLayout ivCatalogShare,
      @NonNull RecyclerView rvContent, @NonNull ConstraintLayout tagContentContainer,
      @NonNull ConstraintLayout tagOperateContainer) {
    this.rootView = rootView;
    this.bigCatalogTagContent = bigCatalogTagContent;
    this.bigCatalogTagContentFlag = bigCatalogTagContentFlag;
    this.btnDetailBack = btnDetailBack;
    this.catalogTagSapce = catalogTagSapce;
    this.ivCatalogShare = ivCatalogShare;
    this.rvContent = rvContent;
    this.tagContentContainer = tagContentContainer;
    this.tagOperateContainer = tagOperateContainer;
  }

  /**
   * Returns the panel container type, so callers can use its own methods without casting the root.
   */
  @Override
  @NonNull
  public HDKnowledgePanelContainer getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach; the caller must add getRoot to a
   * hierarchy before the views can appear.
   */
  @NonNull
  public static FragmentBigCatalogTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigCatalogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added below instead, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(LayoutResourceIds3.fragment_big_catalog_tag, parent, false);
    // A true flag with a null parent throws NullPointerException at parent.addView before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigCatalogTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The first id absent in this sequence is the one named in the exception, even if later ones
      // are also missing.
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

      id = CatalogViewIds.ivCatalogShare;
      RelativeLayout ivCatalogShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogShare == null) {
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

      // The cast of the root happens only after all eight children are found, so a wrong root
      // class reports ClassCastException, not a missing id.
      return new FragmentBigCatalogTagBinding((HDKnowledgePanelContainer) rootView,
          bigCatalogTagContent, bigCatalogTagContentFlag, btnDetailBack, catalogTagSapce,
          ivCatalogShare, rvContent, tagContentContainer, tagOperateContainer);
    }
    // Converts the failed id into its full resource name, so the message shows the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
