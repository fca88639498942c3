/*
 * Helpers for ExoPlayer extractor arrays: one returns an empty array, the other returns a
 * factory's extractors and ignores the URI and headers.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorFactories {

    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }

    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }

    static {
        ExtractorsFactory factory = ExtractorsFactory.EMPTY;
    }
}
