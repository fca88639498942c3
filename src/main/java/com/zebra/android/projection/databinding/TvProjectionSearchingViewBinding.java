/*
 * Binds the tv_projection_searching_view layout to typed fields: two image views, a RecyclerView
 * list, three text views, two wrapper LinearLayouts, and the root LinearLayout, which doubles as
 * tvContainer. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child in field order, throws naming the first one it cannot find, and otherwise
 * builds the binding through the private constructor. No field of a returned binding is null.
 */
package com.zebra.android.projection.databinding;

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

import unnamed.Layouts;
import unnamed.ViewIds;

public final class TvProjectionSearchingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingTv;

  @NonNull
  public final ImageView refreshTv;

  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final LinearLayout tvEmptyWrap;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final RecyclerView tvList;

  @NonNull
  public final TextView tvSearchDeviceText;

  @NonNull
  public final LinearLayout tvSearchingWrap;

  @NonNull
  public final TextView tvText;

  private TvProjectionSearchingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingTv, @NonNull ImageView refreshTv,
      @NonNull LinearLayout tvContainer, @NonNull LinearLayout tvEmptyWrap,
      @NonNull TextView tvInstruction, @NonNull RecyclerView tvList,
      @NonNull TextView tvSearchDeviceText, @NonNull LinearLayout tvSearchingWrap,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.refreshTv = refreshTv;
    this.tvContainer = tvContainer;
    this.tvEmptyWrap = tvEmptyWrap;
    this.tvInstruction = tvInstruction;
    this.tvList = tvList;
    this.tvSearchDeviceText = tvSearchDeviceText;
    this.tvSearchingWrap = tvSearchingWrap;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvProjectionSearchingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvProjectionSearchingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach off still lets the root pick up its layout params from it;
    // attachToRoot true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(Layouts.tv_projection_searching_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvProjectionSearchingViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup and read only after a break, so the error always names the
    // view whose lookup failed; e.g. a layout lacking tv_list passes four lookups and then reports
    // tv_list.
    missingId: {
      id = ViewIds.loading_tv;
      ImageView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = ViewIds.refresh_tv;
      ImageView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      // tvContainer is the root itself, not a lookup result, because findChildViewById searches
      // only below the root. The earlier lookups succeeded, so the root is a ViewGroup, but this
      // cast throws ClassCastException if it is not a LinearLayout.
      LinearLayout tvContainer = (LinearLayout) rootView;

      id = ViewIds.tv_empty_wrap;
      LinearLayout tvEmptyWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWrap == null) {
        break missingId;
      }

      id = ViewIds.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = ViewIds.tv_list;
      // The list is bound as a RecyclerView; a view with this id but another type fails at this
      // assignment with ClassCastException, not with the missing-view error.
      RecyclerView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = ViewIds.tv_search_device_text;
      TextView tvSearchDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceText == null) {
        break missingId;
      }

      id = ViewIds.tv_searching_wrap;
      LinearLayout tvSearchingWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingWrap == null) {
        break missingId;
      }

      id = ViewIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TvProjectionSearchingViewBinding((LinearLayout) rootView, loadingTv, refreshTv,
          tvContainer, tvEmptyWrap, tvInstruction, tvList, tvSearchDeviceText, tvSearchingWrap,
          tvText);
    }
    // getResourceName gives a name of the form package:id/tv_list, so the NullPointerException
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
