package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.TrialMemberZoneItemView;

import org.jetbrains.annotations.NotNull;

public final class TrialZonePlayerListener implements PlayerListener {
    public final TrialMemberZoneItemView itemView;

    public TrialZonePlayerListener(TrialMemberZoneItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onPlayerError(int reason, @NotNull Exception exception) {
        TrialMemberZoneItemView.loggerOf(this.itemView).error(exception, "player failed with reason: " + reason);
        TrialMemberZoneItemView view = this.itemView;
        view.videoStarted = true;
        view.setCoverAlpha(1.0f);
    }
}
