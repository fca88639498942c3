/*
 * Runnable that holds two untyped values and a type code and, when run, dispatches on that code to
 * one of two fixed actions. Code 0 passes the pair to TakePictureRequest.b; every other code
 * treats the pair as an audio recognizer and a token and hands the token to the recognizer's
 * success callback. The casts in run rely on callers pairing each code with matching value types.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.TakePictureRequest;

import com.vallenix.android.zebraenglish.record.VideoControlAudioRecognizer;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Type code comes last; the two values are stored unchanged for use in run.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TakePictureRequest.b((TakePictureRequest) this.first, (ImageCapture.OutputFileResults) this.second);
                return;
            // Any nonzero code lands here; the Kotlin null checks throw if either value is null.
            default:
                VideoControlAudioRecognizer videoControlAudioRecognizer = (VideoControlAudioRecognizer) this.first;
                VideoControlWKSToken videoControlWKSToken = (VideoControlWKSToken) this.second;
                Intrinsics.checkNotNullParameter(videoControlAudioRecognizer, "this$0");
                Intrinsics.checkNotNullParameter(videoControlWKSToken, "$token");
                // The callback is read once into a local, so a null callback simply drops the
                // token without error.
                SuccessCallback<VideoControlWKSToken> successCallback = videoControlAudioRecognizer.callback;
                if (successCallback != null) {
                    successCallback.onSuccess(videoControlWKSToken);
                    return;
                }
                return;
        }
    }
}
