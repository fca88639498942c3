/*
 * Groups two static helpers with an ExoPlayer extractor factory that also acts as a
 * track-selection invalidation listener. Two separate shared instances of it exist.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.Map;

public final class MediaExtractorsFactory implements TrackSelector.InvalidationListener, ExtractorsFactory {
    public static final MediaExtractorsFactory INSTANCE = new MediaExtractorsFactory();
    public static final MediaExtractorsFactory ALT_INSTANCE = new MediaExtractorsFactory();

    /**
     * Returns offset + sin(rad) * step; for example, rad π/2, step 2 and offset 1 give 3.
     */
    public static double sinScaleOffset(double rad, double step, double offset) {
        return (Math.sin(rad) * step) + offset;
    }

    /**
     * Replaces any entry already stored under key with a new Host.
     */
    public static void putHost(String host, boolean needAddParameter, boolean needParseDate, Map map, String key) {
        map.put(key, new Host(host, needAddParameter, needParseDate));
    }

    @Override
    public Extractor[] createExtractors() {
        // Delegates to the MPEG program stream extractor factory.
        return PsExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The variant that takes a URI and a header map is resolved by ExtractorFactories, which
        // is given this instance.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Like DownloadHelper's own listener, this does nothing.
    }
}
