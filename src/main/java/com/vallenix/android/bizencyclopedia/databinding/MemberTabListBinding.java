/*
 * Keeps final references to the two required child views of the member_tab_list layout, a
 * MemberTabItemView and a LinearLayout. bind finds them under an existing root and throws if
 * either is absent, while inflate adds the layout to a parent and then binds that parent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.member.view.MemberTabItemView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class MemberTabListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MemberTabItemView fixedMineView;

  @NonNull
  public final LinearLayout tabWrap;

  private MemberTabListBinding(@NonNull View rootView, @NonNull MemberTabItemView fixedMineView,
      @NonNull LinearLayout tabWrap) {
    this.rootView = rootView;
    this.fixedMineView = fixedMineView;
    this.tabWrap = tabWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTabListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just tried, so a null lookup breaks out with that ID and the
    // exception names the absent view. For example, a root that lacks only tab_wrap reports
    // tab_wrap, not fixed_mine_view.
    missingId: {
      id = IdRes4.fixed_mine_view;
      MemberTabItemView fixedMineView = ViewBindings.findChildViewById(rootView, id);
      if (fixedMineView == null) {
        break missingId;
      }

      id = IdRes4.tab_wrap;
      LinearLayout tabWrap = ViewBindings.findChildViewById(rootView, id);
      if (tabWrap == null) {
        break missingId;
      }

      return new MemberTabListBinding(rootView, fixedMineView, tabWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MemberTabListBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and parent itself is then bound, so
    // getRoot returns parent.
    inflater.inflate(Layout2.member_tab_list, parent);
    return bind(parent);
  }
}
