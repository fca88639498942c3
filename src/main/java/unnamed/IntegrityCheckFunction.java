/*
 * One class fills two roles. As an androidx Function it returns whether a SupportSQLiteDatabase
 * passes its integrity check, and as an ExtractorsFactory it supplies extractors. It also carries
 * a StringBuilder helper.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;

public final class IntegrityCheckFunction implements Function, ExtractorsFactory {
    public static final IntegrityCheckFunction INSTANCE = new IntegrityCheckFunction();
    /**
     * A second, separate instance; it is not the same object as INSTANCE.
     */
    public static final IntegrityCheckFunction EXTRACTORS_FACTORY = new IntegrityCheckFunction();

    @Override
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
    }

    @Override
    public Extractor[] createExtractors() {
        return Ac4Extractor.a();
    }

    /**
     * Returns the whole builder content, not just the appended part: a builder holding "id=" with
     * 5 and ";" yields "id=5;".
     */
    public static String appendLong(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map headers) {
        // The Uri and headers variant delegates to ExtractorFactories and passes this factory
        // along.
        return ExtractorFactories.createExtractors(this, uri, headers);
    }
}
