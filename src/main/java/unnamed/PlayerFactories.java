/*
 * Gathers small callbacks for player, list, database and extraction code in one class. Five static
 * instances exist, yet they share the same methods, so any instance can serve any of the
 * implemented interfaces. The extractor and playlist-tracker methods hand work to ExoPlayer
 * classes or to ExtractorFactories, the listener method fires a seek-processed event, apply reads
 * a database path, and mix is a standalone arithmetic helper.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.util.List;
import java.util.Map;

public final class PlayerFactories implements Function, com.airbnb.epoxy.d.b, BasePlayer.ListenerInvocation, ExtractorsFactory, HlsPlaylistTracker.Factory {
    public static final PlayerFactories dbPathFunction = new PlayerFactories();

    public static final PlayerFactories extractorsFactory = new PlayerFactories();

    public static final PlayerFactories trackerFactory = new PlayerFactories();

    public static final PlayerFactories invokeListenerFactory = new PlayerFactories();

    public static final PlayerFactories packetFactory = new PlayerFactories();

    /**
     * Applies two multiply-add steps: mix(2, 3, 1, 4, 5) gives ((2 × 3) + 1) × 4 + 5 = 33. Long
     * arithmetic wraps silently on overflow.
     */
    public static long mix(long base, long scale, long add, long secondScale, long secondAdd) {
        return ((base * scale) + add) * secondScale + secondAdd;
    }

    @Override // com.google.android.exoplayer2.BasePlayer.ListenerInvocation
    public final void invokeListener(Player.EventListener eventListener) {
        eventListener.onSeekProcessed();
    }

    @Override // com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy handlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Each call builds a new tracker from the two given factories and the error policy.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, handlingPolicy, hlsPlaylistParserFactory);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }

    @Override // com.airbnb.epoxy.d.b
    public final int b(int first, int second, int third) {
        // Ignores its three arguments and returns 6 every time.
        return 6;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Any argument that is not a SupportSQLiteDatabase raises ClassCastException.
        return ((SupportSQLiteDatabase) obj).getPath();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Passes this factory along with the URI and header map to ExtractorFactories.
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
