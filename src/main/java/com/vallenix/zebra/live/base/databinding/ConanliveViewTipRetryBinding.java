/*
 * Binds the three text views of the conanlive_view_tip_retry layout. The layout is inflated
 * straight into a caller-supplied parent, and that parent becomes the binding's root. bind then
 * searches the root's descendants by id and either returns the populated binding or throws an
 * exception naming the first missing id.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveViewTipRetryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView liveRetry;

  @NonNull
  public final TextView liveTip;

  @NonNull
  public final TextView liveTipDesc;

  private ConanliveViewTipRetryBinding(@NonNull View rootView, @NonNull TextView liveRetry,
      @NonNull TextView liveTip, @NonNull TextView liveTipDesc) {
    this.rootView = rootView;
    this.liveRetry = liveRetry;
    this.liveTip = liveTip;
    this.liveTipDesc = liveTipDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewTipRetryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the layout can only be
    // attached to, and bound through, an existing view group.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout and returns parent, so
    // the result is not needed and parent is bound below.
    inflater.inflate(R.layout.conanlive_view_tip_retry, parent);
    // getRoot therefore returns the caller's parent, which may also hold children that did not
    // come from this layout.
    return bind(parent);
  }

  @NonNull
  public static ConanliveViewTipRetryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_retry;
      TextView liveRetry = ViewBindings.findChildViewById(rootView, id);
      if (liveRetry == null) {
        break missingId;
      }

      id = R.id.live_tip;
      TextView liveTip = ViewBindings.findChildViewById(rootView, id);
      if (liveTip == null) {
        break missingId;
      }

      id = R.id.live_tip_desc;
      TextView liveTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveTipDesc == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View works as long as all three ids exist among its
      // descendants.
      return new ConanliveViewTipRetryBinding(rootView, liveRetry, liveTip, liveTipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
