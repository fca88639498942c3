/*
 * Binds a FrameLayout-rooted intro banner made of a YtkViewPager, a plain background view and a
 * ZebraPediaBannerIndicator. inflate builds pedia_view_intro_banner detached and attaches it to
 * parent only when asked. bind then resolves the three children and returns them with the root, or
 * throws for the first one missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.newhome.view.banner.ZebraPediaBannerIndicator;
import com.vallenix.android.zebraenglish.ui.pager.YtkViewPager;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class PediaViewIntroBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtkViewPager bannerViewPager;

  /**
   * Typed as plain View, so any widget carrying the default_bg id satisfies bind.
   */
  @NonNull
  public final View defaultBg;

  @NonNull
  public final ZebraPediaBannerIndicator indicator;

  private PediaViewIntroBannerBinding(@NonNull FrameLayout rootView,
      @NonNull YtkViewPager bannerViewPager, @NonNull View defaultBg,
      @NonNull ZebraPediaBannerIndicator indicator) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.defaultBg = defaultBg;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaViewIntroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PediaViewIntroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since only that call attaches the
    // root.
    View root = inflater.inflate(Layout2.pedia_view_intro_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PediaViewIntroBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each id is stored before its lookup, so leaving the block carries the id that failed. If
    // only the indicator is missing, the pager and background were found but the exception names
    // indicator. Lookups search below rootView, not rootView itself.
    missingId: {
      id = IdRes4.banner_view_pager;
      YtkViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = IdRes4.default_bg;
      View defaultBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultBg == null) {
        break missingId;
      }

      id = IdRes4.indicator;
      ZebraPediaBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when bind gets a root of another type,
      // even if all three children were found.
      return new PediaViewIntroBannerBinding((FrameLayout) rootView, bannerViewPager, defaultBg,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
