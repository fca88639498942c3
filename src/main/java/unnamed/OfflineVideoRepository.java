/*
 * Reads and writes offline video settings and per-pack video info in key-value stores obtained
 * from ProfileHelper with the account service and the default KvStorage. Each accessor loads its
 * store by name on every call instead of keeping it in a field. The stored defaults are Wi-Fi-only
 * on, language "zh" and quality "1080". Turning Wi-Fi-only on also asks the download manager's
 * network guard to reconcile.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager;
import com.vallenix.android.encyclopedia.offlinedownload.policy.NetworkPolicyGuard;
import com.zebra.pedia.course.data.OfflineVideoInfo;
import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OfflineVideoRepository implements BizTagProvider {

  @Nullable
  public final OfflineVideoInfo getOfflineVideoInfo(long packId) {
    // Info is kept as JSON under "packId_" followed by the id, so pack 42 is read from key
    // "packId_42".
    String offlineVideoInfoStr = getVideoStorage().getString(
            "packId_" + packId);
    return GsonUtils.fromJson2(
            offlineVideoInfoStr, OfflineVideoInfo.class
    );
  }

  /**
   * A separate store from getVideoStorage, named "storage_offline_global_config".
   */
  @NotNull
  public final KeyValueStore getGlobalConfigStorage() {
    KvStorage kvStorage2 = KvStorage.DEFAULT;
    return ProfileHelper.loadUserProfile(
            AccountServiceApi.INSTANCE, kvStorage2,
            "storage_offline_global_config"
    );
  }

  public final KeyValueStore getVideoStorage() {
    KvStorage kvStorage = KvStorage.DEFAULT;
    return ProfileHelper.loadUserProfile(
            AccountServiceApi.INSTANCE, kvStorage,
            "storage_course_offline_video"
    );
  }

  public final boolean isOnlyWifiEnabled() {
    return getVideoStorage().getBoolean("last_only_wifi_enable", true);
  }

  @NotNull
  public final String getSelectedLanguage() {
    return getVideoStorage().get("last_selected_language", "zh");
  }

  @NotNull
  public final String getSelectedQuality() {
    return getVideoStorage().get("last_selected_quality", "1080");
  }

  public final void setOnlyWifiEnabled(boolean enabled) {
    getVideoStorage().putBoolean("last_only_wifi_enable", enabled);
    // Only enabling triggers reconciliation, and disabling just stores the flag. If the download
    // components or their guard are absent, nothing further happens.
    if (enabled) {
      final OfflineDownloadManager.Components components = OfflineDownloadManager.components;
      if (components != null) {
        final NetworkPolicyGuard networkPolicyGuard = components.getNetworkPolicyGuard();
        if (networkPolicyGuard != null) {
          final String reason = "reconcile()";
          networkPolicyGuard.reconcile(reason);
        }
      }
    }
  }

  @Override
  @NotNull
  public PlaybackListener2 getBizTag() {
    return new OfflineVideoBizTag();
  }
}
