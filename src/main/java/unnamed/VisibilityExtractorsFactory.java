/*
 * Puts several small stateless behaviours in one class: an ExoPlayer extractor factory, a Compose
 * color-space function that returns its input, and a view test. The class has no fields, so its
 * instances behave identically.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

public final class VisibilityExtractorsFactory implements ExtractorsFactory, DoubleFunction, ViewPredicate {
    /**
     * Three separate objects with no state, so they act alike, but reference comparison still
     * tells them apart.
     */
    public static final VisibilityExtractorsFactory FIRST_INSTANCE = new VisibilityExtractorsFactory();
    public static final VisibilityExtractorsFactory SECOND_INSTANCE = new VisibilityExtractorsFactory();
    public static final VisibilityExtractorsFactory THIRD_INSTANCE = new VisibilityExtractorsFactory();

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Hands this object, the Uri and the map on to ExtractorFactories.createExtractors.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        // Rgb's identity transfer function (its DoubleIdentity).
        return value;
    }

    @Override
    public boolean accepts(View view) {
        // True only for a view that is clickable and VISIBLE. INVISIBLE and GONE views fail the
        // test.
        return view.isClickable() && view.getVisibility() == View.VISIBLE;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // OggExtractor's own factory: a single Ogg extractor.
        return new Extractor[]{new OggExtractor()};
    }

    public static String concatFiveStrings(String element, String element2, String element3, String element4, String element5) {
        // Plain concatenation in argument order, so a null argument appears as the text "null".
        return element + element2 + element3 + element4 + element5;
    }

    @Override
    public boolean isEnabled() {
        // Always false, whatever the call.
        return false;
    }
}
