/*
 * Building an instance prepares ExoPlayer pieces for concatenated audio. It creates a data source
 * factory on the app context with the "zebra_multi_audio_exo_player" user agent and a progressive
 * media source factory over it, then starts a named handler thread.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerInitializer implements ConcatenatingAudioPlayer {

    public ExoPlayerInitializer() {
        // The app context must be non-null; the check throws otherwise.
        Context appContext = AppUtils2.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(appContext, "zebra_multi_audio_exo_player");
        new ProgressiveMediaSource.Factory(defaultDataSourceFactory);
        HandlerThread handlerThread = new HandlerThread("exo_concatenating_player");
        handlerThread.start();
    }
}
