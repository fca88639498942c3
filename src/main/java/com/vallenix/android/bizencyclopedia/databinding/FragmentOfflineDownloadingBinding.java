/*
 * Holds typed references to the child views of the fragment_offline_downloading layout, so callers
 * don't repeat id lookups. Both inflate overloads produce the root view and hand it to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first id that was missing. The fields are final
 * and set once in the private constructor, so an instance always reflects the view tree it was
 * bound from.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class FragmentOfflineDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Holds the binding of the view found under ViewIds.btnDelete, not the view itself; bind creates
   * it by passing that view to WidgetOfflineDeleteButtonBinding.bind.
   */
  @NonNull
  public final WidgetOfflineDeleteButtonBinding btnDelete;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView footerStats;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOfflineDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull WidgetOfflineDeleteButtonBinding btnDelete,
      @NonNull LinearLayout emptyContainer, @NonNull TextView footerStats,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDelete = btnDelete;
    this.emptyContainer = emptyContainer;
    this.footerStats = footerStats;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so the inflater can use the parent's layout
    // parameters for the root without attaching it; the attach happens separately just below.
    View root = inflater.inflate(LayoutIds.fragment_offline_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineDownloadingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = ViewIds.btnDelete;
      // Fetched as a plain View because only the nested binding built from it on the next lines is
      // kept.
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      WidgetOfflineDeleteButtonBinding binding_btnDelete = WidgetOfflineDeleteButtonBinding.bind(btnDelete);

      id = ViewIds.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ViewIds.footerStats;
      TextView footerStats = ViewBindings.findChildViewById(rootView, id);
      if (footerStats == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentOfflineDownloadingBinding((ConstraintLayout) rootView, bottomBar,
          binding_btnDelete, emptyContainer, footerStats, recyclerView);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // footerStats and recyclerView were both absent, the message names footerStats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
