/*
 * Combines small static helpers for bundles, string building and logging with a stateless object
 * that implements three library callbacks: an androidx Function, an Epoxy span-size override and
 * an ExoPlayer extractor factory. INSTANCE, SHARED_INSTANCE and DEFAULT_INSTANCE are separate
 * objects of the same class with no fields, so they behave the same.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vallenix.engine.common.Logger;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.List;
import java.util.Map;

public final class IntValueAppender implements Function, com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback, ExtractorsFactory {
    public static final IntValueAppender INSTANCE = new IntValueAppender();
    public static final IntValueAppender SHARED_INSTANCE = new IntValueAppender();
    public static final IntValueAppender DEFAULT_INSTANCE = new IntValueAppender();

    public static Bundle bundleOf(String key, int value) {
        Bundle bundleOf = new Bundle();
        bundleOf.putInt(key, value);
        return bundleOf;
    }

    /**
     * Returns the builder's full text, which sb keeps. For example, sb "ab", i 3 and c ':' give
     * "ab3:".
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A null exception message is appended as "null". str and the built text are then passed to
     * Logger.e.
     */
    public static void logError(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        Logger.e(str, sb.toString());
    }

    /**
     * Appends the size and then str, and returns nothing, so the caller keeps using the same
     * builder.
     */
    public static void appendListSize(List list, StringBuilder sb, String str) {
        sb.append(list.size());
        sb.append(str);
    }

    /**
     * Builds the text like logError, then hands str and the text to a different logging call.
     */
    public static void logErrorPush(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        com.vivo.push.util.p.a(str, sb.toString());
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object input) {
        // input must be a SupportSQLiteDatabase, or a ClassCastException follows. The boxed
        // Boolean result tells whether the transaction yielded.
        return ((SupportSQLiteDatabase) input).yieldIfContendedSafely();
    }

    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public int getSpanSize(int i, int j, int k) {
        // Every item spans 60, whatever the arguments.
        return 60;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return Mp4Extractor.FACTORY.createExtractors();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and headers variant goes through ExtractorFactories with this factory.
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
