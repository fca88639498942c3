package unnamed;

import android.content.Context;

import com.vallenix.android.solar.push.log.PushAnalysisReporter;

import org.jetbrains.annotations.NotNull;

/**
 * The chosen push target's handler (PushSdkManager.initSdk): an arrived message (a shown
 * notification or a pass-through message) is reported to the push analysis host, a tapped
 * notification goes to the app's listener.
 */
public final class PushMessageHandler implements ContextCallback {
    @NotNull
    public final PushListener listener;
    @NotNull
    public final String hostWithScheme;
    public final int naId;

    public PushMessageHandler(@NotNull PushListener listener, @NotNull String hostWithScheme, int naId) {
        this.listener = listener;
        this.hostWithScheme = hostWithScheme;
        this.naId = naId;
    }

    @Override
    public void onAttach(@NotNull Context context, @NotNull PushPayload payload) {
        PushAnalysisReporter.reportArrive(context, hostWithScheme, payload, naId);
    }

    @Override
    public void onDetach(@NotNull Context context, @NotNull PushPayload payload) {
        listener.onMessageClicked(context, payload);
    }

    @Override
    public void onRelease(@NotNull Context context, @NotNull PushPayload payload) {
        PushAnalysisReporter.reportArrive(context, hostWithScheme, payload, naId);
    }
}
