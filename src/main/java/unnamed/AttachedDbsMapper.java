/*
 * Acts as two separate singletons. As a Function it maps a SupportSQLiteDatabase to its list of
 * attached databases. As an ExtractorsFactory it returns one Matroska extractor per call.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class AttachedDbsMapper implements Function, ExtractorsFactory {
    public static final AttachedDbsMapper INSTANCE = new AttachedDbsMapper();
    public static final AttachedDbsMapper EXTRACTORS_FACTORY = new AttachedDbsMapper();

    /**
     * Joins the three strings in order, so a null argument shows up as the text null.
     */
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    @Override
    public Object apply(Object supportSQLiteDatabase) {
        // The cast throws ClassCastException if the argument is not a SupportSQLiteDatabase.
        return ((SupportSQLiteDatabase) supportSQLiteDatabase).getAttachedDbs();
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new array and a new extractor, so no two callers share extractor
        // state.
        return new Extractor[]{new MatroskaExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and headers do not change the choice: Matroska extractors as above.
        return createExtractors();
    }
}
