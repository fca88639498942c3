/*
 * Gives typed handles to the views of the replay marker layout: a type image, a start time, a
 * target time and the text between them. The root is a FrameLayout, also exposed as
 * liveWardWrapper. Both inflate overloads hand the root to bind, which finds the four children by
 * id in order. bind builds the binding only when all four are found and throws with the first
 * missing id otherwise.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveViewReplayWardBinding implements ViewBinding {
  /**
   * The inflated root; liveWardWrapper refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView liveDiv;

  @NonNull
  public final TextView liveStartTime;

  @NonNull
  public final TextView liveTargetTime;

  @NonNull
  public final ImageView liveWardType;

  @NonNull
  public final FrameLayout liveWardWrapper;

  /**
   * Private so only bind, after its null checks, can create instances.
   */
  private ConanliveViewReplayWardBinding(@NonNull FrameLayout rootView, @NonNull TextView liveDiv,
      @NonNull TextView liveStartTime, @NonNull TextView liveTargetTime,
      @NonNull ImageView liveWardType, @NonNull FrameLayout liveWardWrapper) {
    this.rootView = rootView;
    this.liveDiv = liveDiv;
    this.liveStartTime = liveStartTime;
    this.liveTargetTime = liveTargetTime;
    this.liveWardType = liveWardType;
    this.liveWardWrapper = liveWardWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewReplayWardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewReplayWardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false for the inflater; a true attachToParent adds the root here
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.conanlive_view_replay_ward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewReplayWardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup sets id first; if live_start_time is missing, live_div is found, the block
    // breaks with id set to live_start_time, and that name appears in the error.
    missingId: {
      id = R.id.live_div;
      TextView liveDiv = ViewBindings.findChildViewById(rootView, id);
      if (liveDiv == null) {
        break missingId;
      }

      id = R.id.live_start_time;
      TextView liveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (liveStartTime == null) {
        break missingId;
      }

      id = R.id.live_target_time;
      TextView liveTargetTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTargetTime == null) {
        break missingId;
      }

      id = R.id.live_ward_type;
      ImageView liveWardType = ViewBindings.findChildViewById(rootView, id);
      if (liveWardType == null) {
        break missingId;
      }

      // The wrapper is the root itself and is cast only after all four lookups pass, so a missing
      // child is always reported before a root that is not a FrameLayout fails.
      FrameLayout liveWardWrapper = (FrameLayout) rootView;

      return new ConanliveViewReplayWardBinding((FrameLayout) rootView, liveDiv, liveStartTime,
          liveTargetTime, liveWardType, liveWardWrapper);
    }
    // The numeric id left by the failed lookup is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
