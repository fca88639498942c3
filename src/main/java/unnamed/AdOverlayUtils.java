package unnamed;

import android.view.View;

import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** A collection of static utility methods relating to ad overlay views. */
public final class AdOverlayUtils {

  /** Builds the list of ad overlay infos including all views from {@code adViewProvider}. */
  public static List<AdsLoader.OverlayInfo> buildOverlayInfos(AdsLoader.AdViewProvider adViewProvider) {
    // The result is immutable, so callers cannot add overlays to it.
    ImmutableList.Builder<AdsLoader.OverlayInfo> overlayInfos = new ImmutableList.Builder<>();
    for (View view : adViewProvider.getAdOverlayViews()) {
      // Every view gets purpose 0. No view is treated as a close button or otherwise obstructing.
      overlayInfos.add(new AdsLoader.OverlayInfo(view, 0));
    }
    return overlayInfos.build();
  }

  @Deprecated
  public static View[] getLegacyAdOverlayViews(AdsLoader.AdViewProvider adViewProvider) {
    // Always empty, whatever views the provider holds.
    return new View[0];
  }

}
