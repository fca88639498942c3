/*
 * Holds typed references to the offline manager screen's back button, edit text, tab strip, title
 * bar, title text and pager. Callers either use inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a view that is already inflated. bind fills every field
 * or throws, so a returned instance never holds a null reference.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ActivityOfflineManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  /**
   * The tab strip and the pager are only held side by side; nothing in this class connects them,
   * so any linking happens in the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOfflineManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnEdit, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here. A true attachToParent then adds the
    // root by hand, which needs a non-null parent.
    View root = inflater.inflate(Layout2.activity_offline_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineManagerBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    // Lookups run in a fixed order and the block is left at the first null, so if both btnEdit and
    // tvTitle are missing, only btnEdit is named.
    missingId: {
      id = IdRes4.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = IdRes4.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = IdRes4.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = IdRes4.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six lookups succeeded; the root itself must be a ConstraintLayout for this cast to
      // pass.
      return new ActivityOfflineManagerBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          tabLayout, titleBar, tvTitle, viewPager);
    }
    // Reached only through a break, so id holds the failing id and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
