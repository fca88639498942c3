/*
 * Player error callback that logs the failure code through the view's logger, then brings the item
 * view's cover back by marking it shown and animating its alpha to fully opaque (1f).
 */
package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.AgeRankingItemView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AgeRankingPlayerListener implements PlayerListener {
    public final AgeRankingItemView view;

    @Override
    public void onError(int i, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        view.getLogger().error(exception, StringUtil2.concatInt("player failed with reason: ", i));
        final AgeRankingItemView age = view;
        age.setCoverShown(true);
        age.animateCoverAlpha(1f);
    }

    public AgeRankingPlayerListener(AgeRankingItemView view) {
        this.view = view;
    }
}
