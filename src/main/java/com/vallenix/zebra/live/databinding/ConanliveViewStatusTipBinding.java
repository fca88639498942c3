/*
 * Binds the status tip layout, a LinearLayout root holding a ProgressBar and a TextView, to typed
 * fields. The inflate overloads build the view tree and hand it to bind, which looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveViewStatusTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar liveLoading;

  @NonNull
  public final TextView liveTip;

  private ConanliveViewStatusTipBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar liveLoading, @NonNull TextView liveTip) {
    this.rootView = rootView;
    this.liveLoading = liveLoading;
    this.liveTip = liveTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewStatusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewStatusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build matching layout params. Attaching
    // is left to the addView below, so attachToParent alone decides whether the root joins the
    // parent.
    View root = inflater.inflate(R.layout.conanlive_view_status_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewStatusTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so when a break leaves this block, id names
    // the missing child and the message below can show its resource name.
    missingId: {
      id = R.id.live_loading;
      ProgressBar liveLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveLoading == null) {
        break missingId;
      }

      id = R.id.live_tip;
      TextView liveTip = ViewBindings.findChildViewById(rootView, id);
      if (liveTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ConanliveViewStatusTipBinding((LinearLayout) rootView, liveLoading, liveTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
