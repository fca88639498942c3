/*
 * Gives typed handles to the playing bell layout: an animation view, the time text, and the root
 * LinearLayout, also exposed as livePlayingBell. inflate produces the root and passes it to bind.
 * bind finds the two children by id and builds the binding only when both exist, throwing with the
 * first missing id otherwise.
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

import com.vallenix.android.zebralottie.SafeLottieAnimationView;
import com.vallenix.zebra.live.R;

public final class ConanliveViewPlayingBellBinding implements ViewBinding {
  /**
   * The inflated root; livePlayingBell holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view found under live_bell_animation but not a SafeLottieAnimationView throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final SafeLottieAnimationView liveBellAnimation;

  @NonNull
  public final LinearLayout livePlayingBell;

  @NonNull
  public final TextView liveTime;

  /**
   * Private; instances come only from bind after its null checks.
   */
  private ConanliveViewPlayingBellBinding(@NonNull LinearLayout rootView,
      @NonNull SafeLottieAnimationView liveBellAnimation, @NonNull LinearLayout livePlayingBell,
      @NonNull TextView liveTime) {
    this.rootView = rootView;
    this.liveBellAnimation = liveBellAnimation;
    this.livePlayingBell = livePlayingBell;
    this.liveTime = liveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewPlayingBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewPlayingBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.conanlive_view_playing_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewPlayingBellBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // The animation is looked up first, so with both children absent the message names
    // live_bell_animation.
    missingId: {
      id = R.id.live_bell_animation;
      SafeLottieAnimationView liveBellAnimation = ViewBindings.findChildViewById(rootView, id);
      if (liveBellAnimation == null) {
        break missingId;
      }

      // The bell container is the root itself, so it needs no id; a root that is not a
      // LinearLayout throws ClassCastException before the time lookup runs.
      LinearLayout livePlayingBell = (LinearLayout) rootView;

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      return new ConanliveViewPlayingBellBinding((LinearLayout) rootView, liveBellAnimation,
          livePlayingBell, liveTime);
    }
    // id still holds the failing lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
