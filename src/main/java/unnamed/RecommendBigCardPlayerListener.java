/*
 * Handles a player error for the card view it holds. It logs the exception with the reason code,
 * flags the card for reset and animates its cover to 1.0.
 */
package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.RecommendBigCardView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecommendBigCardPlayerListener implements PlayerListener {

    public final RecommendBigCardView view;

    public RecommendBigCardPlayerListener(RecommendBigCardView view) {
        this.view = view;
    }

    @Override
    public void onError(int reason, @NotNull Exception exception) {
        // Throws if exception is null, as the Kotlin non-null contract requires.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.view.getLogger().error(exception, StringUtil2.concatInt("player failed with reason: ", reason));
        RecommendBigCardView card = this.view;
        card.setNeedReset(true);
        card.animateCover(1.0F);
    }
}
