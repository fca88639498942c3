/*
 * Groups unrelated helpers. There are static builders for log tags and strings, and an androidx
 * Function that reports whether a SupportSQLiteDatabase is locked by the calling thread. There is
 * also an ExtractorsFactory that offers only an MP3 extractor. The two static fields are separate
 * instances of the same stateless class.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.util.Log;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractorHelper implements Function,
                                              ExtractorsFactory {

    public static final ExtractorHelper defaultInstance = new ExtractorHelper();

    /**
     * The caller's builder is modified in place. The logger tag is the concatenation of container
     * tag, separator and format. The last argument is only the message for the null check.
     */
    public static Logger4.Tree buildLogger(ContainerTag container, StringBuilder sb, char c, String format, String objectMethodName) {
        sb.append(container.getTag());
        sb.append(c);
        sb.append(format);
        String sb2 = sb.toString();
        Logger4.Tree tree = Logger4.tag(sb2);
        Intrinsics.checkNotNullExpressionValue(tree, objectMethodName);
        return tree;
    }

    public static void logWarning(String prefix, String suffix, String tag) {
        Log.w(tag, prefix + suffix);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    @Override
    public Object apply(Object db) {
        // The argument must be a SupportSQLiteDatabase or the cast throws, and the boolean result
        // is boxed.
        return ((SupportSQLiteDatabase) db).isDbLockedByCurrentThread();
    }

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new Mp3Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Defers to the interface default, which ignores the uri and headers and returns
        // createExtractors(), so the MP3-only list applies here too.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    public static final ExtractorHelper lockCheckInstance = new ExtractorHelper();
}
