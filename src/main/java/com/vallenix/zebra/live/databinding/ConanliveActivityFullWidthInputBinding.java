/*
 * Wraps the views of the conanlive_activity_full_width_input layout in one holder. inflate builds
 * the view tree and passes it to bind, which looks up the required children by id and stores them
 * with the root. The root RelativeLayout also serves as liveChatContainer, so bind makes only two
 * lookups.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveActivityFullWidthInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View liveBlank;

  @NonNull
  public final RelativeLayout liveChatContainer;

  @NonNull
  public final LinearLayout liveInputBlock;

  /**
   * Private, so instances come only from bind, and bind passes only views it has already found.
   */
  private ConanliveActivityFullWidthInputBinding(@NonNull RelativeLayout rootView,
      @NonNull View liveBlank, @NonNull RelativeLayout liveChatContainer,
      @NonNull LinearLayout liveInputBlock) {
    this.rootView = rootView;
    this.liveBlank = liveBlank;
    this.liveChatContainer = liveChatContainer;
    this.liveInputBlock = liveInputBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveActivityFullWidthInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveActivityFullWidthInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies layout params. Attaching is then done by hand, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.conanlive_activity_full_width_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveActivityFullWidthInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the failing id. If
    // several views are missing, the first one in check order is reported.
    missingId: {
      id = R.id.live_blank;
      View liveBlank = ViewBindings.findChildViewById(rootView, id);
      if (liveBlank == null) {
        break missingId;
      }

      // This is not a lookup: the root is reused as liveChatContainer, so a root of any other type
      // throws ClassCastException.
      RelativeLayout liveChatContainer = (RelativeLayout) rootView;

      id = R.id.live_input_block;
      LinearLayout liveInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (liveInputBlock == null) {
        break missingId;
      }

      return new ConanliveActivityFullWidthInputBinding((RelativeLayout) rootView, liveBlank,
          liveChatContainer, liveInputBlock);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
