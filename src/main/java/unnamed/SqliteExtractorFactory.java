/*
 * Combines unrelated roles behind two shared instances. As a Function it reports whether a
 * SupportSQLiteDatabase is read-only, and as an ExtractorsFactory it supplies ExoPlayer's AMR
 * extractors. Static helpers take the engine's write lock and start a log message builder.
 */
package unnamed;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vallenix.engine.sdk.impl.EngineManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteExtractorFactory implements Function, ExtractorsFactory {

    public static final SqliteExtractorFactory readOnlyChecker = new SqliteExtractorFactory();

    public static final SqliteExtractorFactory extractorsFactory = new SqliteExtractorFactory();

    /**
     * Takes the lock without releasing it; the caller must unlock the same write lock.
     */
    public static void lockWriteLock() {
        EngineManager.getInstance().getRwLock().writeLock().lock();
    }

    /**
     * Null-checks containerTag, reporting parameterName as its name, then returns a new builder
     * holding event followed by the char id.
     */
    public static StringBuilder buildLogMessage(ContainerTag containerTag, String parameterName, String event, char id) {
        Intrinsics.checkNotNullParameter(containerTag, parameterName);

        return new StringBuilder().append(event).append(id);
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a SupportSQLiteDatabase, or the cast throws ClassCastException.
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
    }

    @Override
    public Extractor[] createExtractors() {
        return AmrExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The URI-aware overload is passed to ExtractorFactories with this factory.
        return ExtractorFactories.createExtractors(this, uri, responseHeaders);
    }
}
