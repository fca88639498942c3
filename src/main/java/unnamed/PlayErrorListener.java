/*
 * Handles a player error for the AI video fragment. It logs the exception message with the reason
 * code, hides the loading indicator, and shows a toast whose message is chosen by whether the
 * network is connected at that moment.
 */
package unnamed;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.ui.ZToast;
import com.zebra.android.ui.loading.ZLoadingView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayErrorListener implements PlayerListener {
    public final PediaAiVideoFragment fragment;

    public PlayErrorListener(PediaAiVideoFragment pediaAiVideoFragment) {
        this.fragment = pediaAiVideoFragment;
    }

    @Override
    public void onPlayError(int reason, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        PediaAiVideoFragment pediaAiVideoFragment = this.fragment;
        pediaAiVideoFragment.getLogger().error("onPlayError " + exception.getMessage() + "  reason: " + reason);
        ZLoadingView zLoadingView = this.fragment.getBinding().loadingProgress;
        Intrinsics.checkNotNullExpressionValue(zLoadingView, "binding.loadingProgress");
        // Hiding the indicator keeps it from showing after playback has failed.
        ViewUtilsKt.gone(zLoadingView);
        ZToast.INSTANCE.showToast(NetworkUtils2.isNetworkConnected() ? "" : "");
    }
}
