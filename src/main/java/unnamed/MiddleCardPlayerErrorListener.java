package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.MiddleCardItemView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * When the middle card's player reports an error, logs the reason and shows the card cover again.
 */
public final class MiddleCardPlayerErrorListener implements PlayerListener {
    public final MiddleCardItemView view;

    public MiddleCardPlayerErrorListener(MiddleCardItemView view) {
        this.view = view;
    }

    @Override
    public void onError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.view.getLogger().error(exception, StringUtil2.concatInt("player failed with reason: ", reason));
        MiddleCardItemView.Companion.setCoverAlpha(this.view, 1.0F);
    }
}
