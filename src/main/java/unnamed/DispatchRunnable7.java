/*
 * Runs one of several deferred actions chosen by the type code, casting the shared target field to
 * what that code expects. The actions are: cancel a dialog, shut down an audio recognizer, check a
 * weak reference for a leak, show a connect toast, run a no-argument block, or, for any other
 * code, hide a network tip. Every Throwable from these branches is rethrown unchanged through
 * sneakyThrow, so run needs no throws clause.
 */
package unnamed;

import com.vallenix.android.network.websocket.WebSocket;
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.record.VideoControlAudioRecognizer;
import com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles.LeakerActivityCallbacks;
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter;
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter$applyMicFunctionsContainer$1;
import com.zebra.video.player.features.netdiagno.NetworkTipView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable7 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable7(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            int i = this.type;
            if (i == 0) {
                BaseCommonDialog baseCommonDialog = (BaseCommonDialog) this.target;
                int companion = BaseCommonDialog.Companion;
                Intrinsics.checkNotNullParameter(baseCommonDialog, "this$0");
                baseCommonDialog.onNegativeClick();
            } else if (i == 1) {
                VideoControlAudioRecognizer videoControlAudioRecognizer = (VideoControlAudioRecognizer) this.target;
                Intrinsics.checkNotNullParameter(videoControlAudioRecognizer, "this$0");
                Logger4.tag("VideoControlAudioRec").i("try to stop sending");
                // Shutdown order is to wait for the sender first, then close the socket if its
                // weak reference still holds one, and only then put Unit on sendQueue.
                videoControlAudioRecognizer.waitForSender();
                Logger4.tag("VideoControlAudioRec").i("try to close socket");
                WebSocket webSocketClient = (WebSocketClient) videoControlAudioRecognizer.socketRef.get();
                if (webSocketClient != null) {
                    webSocketClient.close2();
                }
                Logger4.tag("VideoControlAudioRec").i("stop complete");
                videoControlAudioRecognizer.sendQueue.put(kotlin.Unit.INSTANCE);
            } else if (i == 2) {
                LeakerActivityCallbacks.checkLeak((WeakReference) this.target);
            } else if (i == 3) {
                VideoMicLivePresenter$applyMicFunctionsContainer$1.showTeacherConnectToast((VideoMicLivePresenter) this.target);
            } else if (i == 4) {
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$block");
                function0.invoke();
            } else {
                NetworkTipView.hideSwitchNetTipDelayed((NetworkTipView) this.target);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from the blocking queue) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and the original throwable
        // leaves as it is, neither wrapped nor converted.
        throw (T) thrown;
    }
}
