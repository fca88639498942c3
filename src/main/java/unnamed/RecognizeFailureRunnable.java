package unnamed;

import com.vallenix.android.zebraenglish.record.AudioRecognizerHelper;

import okhttp3.Response;

/**
 * Posted to the main thread when a recognition socket fails: the session tells its result callback.
 */
public final class RecognizeFailureRunnable implements Runnable {
    public final AudioRecognizerHelper<Object> helper;
    public final Throwable throwable;
    public final Response response;

    public RecognizeFailureRunnable(AudioRecognizerHelper<Object> helper, Throwable throwable, Response response) {
        this.helper = helper;
        this.throwable = throwable;
        this.response = response;
    }

    @Override
    public void run() {
        this.helper.onFailure(this.throwable, this.response);
    }
}
