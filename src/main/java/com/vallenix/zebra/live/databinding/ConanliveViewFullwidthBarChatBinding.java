/*
 * Binds the full-width chat bar layout, an input field and a send view in a LinearLayout, to typed
 * fields. bind finds the input first and then the send view by ID. It builds the binding only if
 * both exist.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveViewFullwidthBarChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so bind fails at the assignment if the view with this ID is not an
   * EditText.
   */
  @NonNull
  public final EditText liveInput;

  @NonNull
  public final TextView liveSend;

  private ConanliveViewFullwidthBarChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText liveInput, @NonNull TextView liveSend) {
    this.rootView = rootView;
    this.liveInput = liveInput;
    this.liveSend = liveSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewFullwidthBarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewFullwidthBarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conanlive_view_fullwidth_bar_chat, parent, false);
    // Attaching here rather than inside inflate keeps root as the layout root that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewFullwidthBarChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.live_input;
      EditText liveInput = ViewBindings.findChildViewById(rootView, id);
      if (liveInput == null) {
        break missingId;
      }

      // Reached only when liveInput was found. If the send view is missing, id now holds live_send
      // and the error names it.
      id = R.id.live_send;
      TextView liveSend = ViewBindings.findChildViewById(rootView, id);
      if (liveSend == null) {
        break missingId;
      }

      return new ConanliveViewFullwidthBarChatBinding((LinearLayout) rootView, liveInput, liveSend);
    }
    // The message ends with the full resource name of the missing view, for example
    // package:id/live_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
