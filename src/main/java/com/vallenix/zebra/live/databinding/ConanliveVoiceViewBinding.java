/*
 * Binds the voice view layout, a RelativeLayout root with two ImageViews, to typed fields. inflate
 * builds the tree from the layout resource, and bind looks up content first and then head,
 * throwing a NullPointerException that names the first missing id.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveVoiceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveVoiceContent;

  @NonNull
  public final ImageView liveVoiceHead;

  private ConanliveVoiceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveVoiceContent, @NonNull ImageView liveVoiceHead) {
    this.rootView = rootView;
    this.liveVoiceContent = liveVoiceContent;
    this.liveVoiceHead = liveVoiceHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. Attaching happens only through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.conanlive_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveVoiceViewBinding bind(@NonNull View rootView) {
    int id;
    // If any child is missing, the labeled break skips the return, and id still holds the failed
    // lookup's id for the error message.
    missingId: {
      id = R.id.live_voice_content;
      ImageView liveVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (liveVoiceContent == null) {
        break missingId;
      }

      id = R.id.live_voice_head;
      ImageView liveVoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (liveVoiceHead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here.
      return new ConanliveVoiceViewBinding((RelativeLayout) rootView, liveVoiceContent,
          liveVoiceHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
