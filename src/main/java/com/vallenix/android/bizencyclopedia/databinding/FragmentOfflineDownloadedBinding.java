/*
 * Binds the fragment_offline_downloaded layout, a ConstraintLayout root with a bottom bar, an
 * empty-state container, a footer TextView and a RecyclerView. The delete button is held as a
 * nested WidgetOfflineDeleteButtonBinding instead of a plain view. inflate builds the tree and
 * calls bind. bind looks up each id in order and wraps the delete button's view with the nested
 * binding's own bind. It throws on the first missing id.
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

import unnamed.Layout2;
import unnamed.IdRes4;

public final class FragmentOfflineDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Holds a nested binding built from the view with id btnDelete, so the button's own children are
   * reached through this object.
   */
  @NonNull
  public final WidgetOfflineDeleteButtonBinding btnDelete;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView footerStats;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOfflineDownloadedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOfflineDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment, if requested, is done by addView just below.
    View root = inflater.inflate(Layout2.fragment_offline_downloaded, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineDownloadedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = IdRes4.btnDelete;
      // Found as a plain View, because its type is decided by the nested binding rather than here.
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method before emptyContainer and the later views are checked.
      WidgetOfflineDeleteButtonBinding binding_btnDelete = WidgetOfflineDeleteButtonBinding.bind(btnDelete);

      id = IdRes4.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = IdRes4.footerStats;
      TextView footerStats = ViewBindings.findChildViewById(rootView, id);
      if (footerStats == null) {
        break missingId;
      }

      // Uses the id recyclerView, written in camel case in this layout.
      id = IdRes4.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only when every lookup succeeded, with the nested binding in place of the raw
      // btnDelete view. The root cast needs a ConstraintLayout.
      return new FragmentOfflineDownloadedBinding((ConstraintLayout) rootView, bottomBar,
          binding_btnDelete, emptyContainer, footerStats, recyclerView);
    }
    // id still holds the first id found missing, which getResourceName turns into a full name such
    // as one ending in id/footerStats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
