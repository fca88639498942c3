/*
 * On a player error, logs the reason and exception through the item view's logger, then marks the
 * video as started and restores the cover to full opacity.
 */
package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.TrialMemberZoneItemView;

import org.jetbrains.annotations.NotNull;

public final class TrialZonePlayerListener implements PlayerListener {
    public final TrialMemberZoneItemView itemView;

    public TrialZonePlayerListener(TrialMemberZoneItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onError(int reason, @NotNull Exception exception) {
        this.itemView.getLogger().error(exception, "player failed with reason: " + reason);
        TrialMemberZoneItemView view = this.itemView;
        view.setVideoStarted(true);
        view.setCoverAlpha(1.0f);
    }
}
