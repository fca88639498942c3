/*
 * Holds typed references to the offline pack detail screen: a title bar with back and edit
 * controls, a RecyclerView, an emptyContainer layout, a footer text, a bottom bar and a nested
 * delete-button binding. inflate builds the layout and forwards its root to bind. bind resolves
 * all nine ids in order and creates the instance only if every one is present. A missing id ends
 * the lookups at once and is reported by name in a NullPointerException.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ActivityOfflinePackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Not a plain view but the binding of an included widget layout; the delete control's own
   * children are reached through it.
   */
  @NonNull
  public final WidgetOfflineDeleteButtonBinding btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView footerStats;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityOfflinePackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull AppCompatImageView btnBack,
      @NonNull WidgetOfflineDeleteButtonBinding btnDelete, @NonNull TextView btnEdit,
      @NonNull LinearLayout emptyContainer, @NonNull TextView footerStats,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.emptyContainer = emptyContainer;
    this.footerStats = footerStats;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflinePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflinePackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that this method itself decides whether to add the
    // root. With attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(Layout2.activity_offline_pack_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflinePackDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    // A labeled block: any null lookup breaks out to the throw below, skipping all later lookups
    // and the constructor.
    missingId: {
      id = IdRes4.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = IdRes4.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Found as a plain View first, so a missing include is reported under btnDelete's id before
      // the nested bind is reached.
      id = IdRes4.btnDelete;
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. It is therefore built even if
      // a later id turns out to be missing and the whole call throws.
      WidgetOfflineDeleteButtonBinding binditbtnDelete = WidgetOfflineDeleteButtonBinding.bind(btnDelete);

      id = IdRes4.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = IdRes4.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes4.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all nine views found; the root must be a ConstraintLayout for the cast.
      return new ActivityOfflinePackDetailBinding((ConstraintLayout) rootView, bottomBar, btnBack,
          binditbtnDelete, btnEdit, emptyContainer, footerStats, recyclerView, titleBar, tvTitle);
    }
    // id still holds the id whose lookup returned null; for example, a layout without the list
    // gives a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
