/*
 * CDN feature descriptor that holds an enabled flag and optional CDN groups, each inner list being
 * one group of strings. It always reports Available as a single-value flow, and release does
 * nothing.
 */
package unnamed;

import com.zebra.android.service.zebraVideoPlayer.ZebraVideoPlayerConfigManager;
import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoFeatureConfig implements ICdnFeature {
    public final boolean enabled;
    @Nullable
    public final List<List<String>> cdnGroups;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void release() {
    }

    @Override
    @NotNull
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoDelegate) {
        return FlowKt.flowOf(FeatureState.Available);
    }

    @Override
    @Nullable
    public List<List<String>> getCdnGroups() {
        return this.cdnGroups;
    }

    public VideoFeatureConfig(boolean enabled, @Nullable List<? extends List<String>> cdnGroups) {
        this.enabled = enabled;
        // The wildcard list is cast to the field type without copying, so later changes to the
        // caller's list show through getCdnGroups.
        this.cdnGroups = (List)cdnGroups;
    }

    // Default-arguments constructor: mask bit 0 forces enabled, bit 1 loads the configured CDN groups,
    // otherwise the passed groups are kept.
    public VideoFeatureConfig(boolean enabled, List cdnGroups, int mask) {
        // For example, mask 3 yields enabled true and the configured default groups, whatever was
        // passed in.
        if ((mask & 1) != 0) {
            enabled = true;
        }

        List<List<String>> defaultCdnGroupList;
        if ((mask & 2) != 0) {
            // The configured groups are read once here and stored in the final field; later
            // configuration changes do not replace the stored list.
            defaultCdnGroupList = ZebraVideoPlayerConfigManager.getConfig().getDefaultCdnGroupList();
        } else {
            defaultCdnGroupList = cdnGroups;
        }

        this.enabled = enabled;
        // The cdnGroups argument is used when bit 1 is clear; otherwise groups come from the
        // configuration.
        this.cdnGroups = defaultCdnGroupList;
    }
}
