/*
 * Packs one of four deferred calls into a single Runnable, chosen by an integer id and run later
 * on whatever executes it. The target and argument are stored as plain objects and cast to the
 * types each case expects only inside run. Ids 0, 1 and 2 select specific calls, and any other id
 * falls to the default branch. A mismatched id and object pair therefore fails with
 * ClassCastException when run, not when constructed.
 */
package unnamed;

import androidx.camera.core.ImageCapture;

import com.vallenix.android.zebraenglish.record.RecognizeAudioManager;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.heytap.mspsdk.proxy.InvokeRequest;
import com.heytap.mspsdk.proxy.PreConnectCoreInterceptor;

public final class DispatchRunnable22 implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, argument, id, though run reads the id first to pick the case.
     */
    public DispatchRunnable22(Object obj, Object obj2, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final void run() {
        switch (this.id) {
            case 0:
                ImageCapture.c((ImageCapture) this.target, (ImageCapture.OnImageCapturedCallback) this.argument);
                return;
            case 1:
                // Progress is reported only when a listener is set, and otherwise the case does
                // nothing. A missing recognizer passes a null result while key and file are still
                // sent.
                RecognizeAudioManager recognizeAudioManager = (RecognizeAudioManager) this.target;
                Object obj = this.argument;
                ProgressListener progressListener = recognizeAudioManager.listener;
                if (progressListener != null) {
                    String str = recognizeAudioManager.audioKey;
                    Recognizer recognizer = recognizeAudioManager.recognizer;
                    progressListener.onProgress(obj, str, recognizer != null ? recognizer.getResult() : null, recognizeAudioManager.audioFile);
                    return;
                }
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target,
                        (DecoderCounters) this.argument);
                return;
            default:
                PreConnectCoreInterceptor.a((PreConnectCoreInterceptor) this.target, (InvokeRequest) this.argument);
                return;
        }
    }
}
