/*
 * Binds merc_show_bullet_screen_container, whose views are inflated straight into a parent
 * supplied by the caller instead of under a root of their own. That parent becomes the binding's
 * root, and the only inflate form takes a required parent. bind finds the first and second
 * FrameLayouts and throws, naming the first missing ID.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

import java.util.Objects;

/**
 * A view binding class for the layout <code>merc_show_bullet_screen_container.xml</code>.
 */
public final class MercShowBulletScreenContainerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.view.View rootView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout showBulletScreenFirst;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout showBulletScreenSecond;

  private MercShowBulletScreenContainerBinding(
      @androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull android.widget.FrameLayout showBulletScreenFirst,
      @androidx.annotation.NonNull android.widget.FrameLayout showBulletScreenSecond) {
    this.rootView = rootView;
    this.showBulletScreenFirst = showBulletScreenFirst;
    this.showBulletScreenSecond = showBulletScreenSecond;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MercShowBulletScreenContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // and returns parent, so the return value is not needed.
    inflater.inflate(R.layout.merc_show_bullet_screen_container, parent);
    // Binding on parent means the lookups search all of its descendants, including views it held
    // before this call.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static MercShowBulletScreenContainerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      // Checked before the second container, so the first is reported when both are missing.
      id = R.id.show_bullet_screen_first;
      android.widget.FrameLayout showBulletScreenFirst = ViewBindings.findChildViewById(rootView, id);
      if (showBulletScreenFirst == null) {
        break missingId;
      }

      id = R.id.show_bullet_screen_second;
      android.widget.FrameLayout showBulletScreenSecond = ViewBindings.findChildViewById(rootView, id);
      if (showBulletScreenSecond == null) {
        break missingId;
      }

      // No cast is applied, so any View is accepted as the root.
      return new MercShowBulletScreenContainerBinding(rootView, showBulletScreenFirst,
          showBulletScreenSecond);
    }
    // Names the container whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
