package unnamed;

import com.vallenix.android.encyclopedia.newhome.view.NewPostView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * When the new-post card's player reports an error, logs the reason and shows the cover again.
 */
public final class NewPostPlayerErrorListener implements PlayerListener {
    public final NewPostView view;

    public NewPostPlayerErrorListener(NewPostView view) {
        this.view = view;
    }

    @Override
    public void onError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.view.getLogger().error(exception, StringUtil2.concatInt("player failed with reason: ", reason));
        this.view.setCoverHidden(true);
        this.view.setCoverAlpha(1.0F);
    }
}
