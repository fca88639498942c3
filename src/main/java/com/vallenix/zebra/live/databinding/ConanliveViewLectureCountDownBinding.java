/*
 * Binds the lecture countdown layout, a prefix text and a content text in a LinearLayout, to typed
 * fields. bind looks up the content view first and the prefix second, throwing for the first one
 * missing. A returned binding therefore has both.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveViewLectureCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveCountDownContent;

  @NonNull
  public final TextView liveCountDownPrefix;

  /**
   * Stores views that bind has already checked, so no null check is repeated here.
   */
  private ConanliveViewLectureCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveCountDownContent, @NonNull TextView liveCountDownPrefix) {
    this.rootView = rootView;
    this.liveCountDownContent = liveCountDownContent;
    this.liveCountDownPrefix = liveCountDownPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewLectureCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLectureCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly, so the returned view is the LinearLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.conanlive_view_lecture_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLectureCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // If both views are missing, only live_count_down_content is reported. The block breaks at
      // this lookup before the prefix is tried.
      id = R.id.live_count_down_content;
      TextView liveCountDownContent = ViewBindings.findChildViewById(rootView, id);
      if (liveCountDownContent == null) {
        break missingId;
      }

      id = R.id.live_count_down_prefix;
      TextView liveCountDownPrefix = ViewBindings.findChildViewById(rootView, id);
      if (liveCountDownPrefix == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ConanliveViewLectureCountDownBinding((LinearLayout) rootView,
          liveCountDownContent, liveCountDownPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
