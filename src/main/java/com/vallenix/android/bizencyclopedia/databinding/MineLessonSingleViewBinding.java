/*
 * Holds the six required views of the mine_lesson_single_view layout: a cover ImageView and a
 * decoration ImageView, two RelativeLayout progress wrappers, a progress TextView and a TextView
 * stored as titleIv. bind looks them up in declaration order and throws on the first absent ID.
 * inflate attaches the layout to a parent and binds that parent as the root.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class MineLessonSingleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView decorationIv;

  @NonNull
  public final RelativeLayout progressFinishWrap;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout progressWrap;

  /**
   * Holds a TextView. If the view under titleIv were another class, the assignment in bind would
   * fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView titleIv;

  private MineLessonSingleViewBinding(@NonNull View rootView, @NonNull ImageView coverIv,
      @NonNull ImageView decorationIv, @NonNull RelativeLayout progressFinishWrap,
      @NonNull TextView progressTv, @NonNull RelativeLayout progressWrap,
      @NonNull TextView titleIv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.decorationIv = decorationIv;
    this.progressFinishWrap = progressFinishWrap;
    this.progressTv = progressTv;
    this.progressWrap = progressWrap;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLessonSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run coverIv, decorationIv, progress_finish_wrap, progress_tv, progress_wrap,
    // titleIv. A root lacking only progress_tv fails on the fourth lookup, after three successful
    // searches, and the message names progress_tv.
    missingId: {
      id = IdRes4.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = IdRes4.decorationIv;
      ImageView decorationIv = ViewBindings.findChildViewById(rootView, id);
      if (decorationIv == null) {
        break missingId;
      }

      id = IdRes4.progress_finish_wrap;
      RelativeLayout progressFinishWrap = ViewBindings.findChildViewById(rootView, id);
      if (progressFinishWrap == null) {
        break missingId;
      }

      id = IdRes4.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = IdRes4.progress_wrap;
      RelativeLayout progressWrap = ViewBindings.findChildViewById(rootView, id);
      if (progressWrap == null) {
        break missingId;
      }

      id = IdRes4.titleIv;
      TextView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new MineLessonSingleViewBinding(rootView, coverIv, decorationIv,
          progressFinishWrap, progressTv, progressWrap, titleIv);
    }
    // The ID here is the one assigned just before the failed lookup, converted to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MineLessonSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here. Otherwise the layout is attached under parent and parent is bound,
    // so getRoot returns parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.mine_lesson_single_view, parent);
    return bind(parent);
  }
}
