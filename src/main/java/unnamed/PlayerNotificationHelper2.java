/*
 * Static helper that returns null for every adapter and player, so callers never receive content
 * text from it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class PlayerNotificationHelper2 {

    @Nullable
    public static CharSequence getCurrentContentText(PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
