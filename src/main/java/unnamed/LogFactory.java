/*
 * Static helpers for loggers, log-then-return exceptions, string building and file checks, plus a
 * Function whose apply reads a database's version.
 */
package unnamed;

import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zebra.lib.log.tags.CommonBizTag;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class LogFactory implements Function {
    public static final LogFactory INSTANCE = new LogFactory();

    /**
     * paramName and expression are only the names reported if the tag or the returned logger is
     * null; they are not logged.
     */
    public static Logger4.Logger2 createLogger(CommonBizTag tag, String paramName, String expression) {
        Intrinsics.checkNotNullParameter(tag, paramName);
        Logger4.Logger2 logger = Logger4.forTag(tag.getTag());
        Intrinsics.checkNotNullExpressionValue(logger, expression);
        return logger;
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it after the message is
     * written to Logcat.
     */
    public static NullPointerException newLoggedNpe(String tag, String message, String npeMessage) {
        Log.e(tag, message);
        return new NullPointerException(npeMessage);
    }

    public static StringBuilder concat(String left, String right) {
        return new StringBuilder(left).append(right);
    }

    public static StringBuilder concatAll(
            String arg1,
            String arg2,
            String arg3,
            String arg4,
            String arg5) {
        return new StringBuilder()
                .append(arg1)
                .append(arg2)
                .append(arg3)
                .append(arg4)
                .append(arg5);
    }

    public static boolean fileExists(String file) {
        return new File(file).exists();
    }

    /**
     * The argument must be a SupportSQLiteDatabase, or a ClassCastException is thrown; the int
     * version is returned boxed as an Integer.
     */
    @Override
    public Object apply(Object database) {
        return ((SupportSQLiteDatabase) database).getVersion();
    }
}
