/*
 * Binds the single required LinearLayout of the member_tab_list_hd layout. bind throws when it is
 * absent, and inflate adds the layout to a parent before binding that parent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class MemberTabListHdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tabWrap;

  private MemberTabListHdBinding(@NonNull View rootView, @NonNull LinearLayout tabWrap) {
    this.rootView = rootView;
    this.tabWrap = tabWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTabListHdBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id is always tab_wrap when this block is left, so any failure names
    // that ID.
    missingId: {
      id = IdRes4.tab_wrap;
      LinearLayout tabWrap = ViewBindings.findChildViewById(rootView, id);
      if (tabWrap == null) {
        break missingId;
      }

      return new MemberTabListHdBinding(rootView, tabWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MemberTabListHdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent and parent is bound, so getRoot returns parent rather than
    // the inflated content.
    inflater.inflate(Layout2.member_tab_list_hd, parent);
    return bind(parent);
  }
}
