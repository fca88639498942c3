/*
 * Deletes a file and then recreates it. An error thrown by either step is turned into a Result
 * failure and logged under the WebViewTinker tag instead of being propagated.
 */
package unnamed;

import java.io.File;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class FileRecreator {

    public static final Logger.Tree getTinkerLogger() {
        Logger.Tree logger = Logger.tag("WebViewTinker");
        Intrinsics.checkNotNullExpressionValue(logger, "tag(\"WebViewTinker\")");
        return logger;
    }

    public static final void recreateFile(File file) {
        Object deleteResult;
        Object createResult;
        try {
            // The boolean is boxed only to share the Object slot with a failure. A false return
            // from delete or createNewFile is not logged.
            deleteResult = Boolean.valueOf(file.delete());
        } catch (Throwable th) {
            deleteResult = AccountProfileHelper.createFailure(th);
        }
        Throwable deleteError = deleteResult instanceof Result.Failure ? ((Result.Failure) deleteResult).exception : null;
        if (deleteError != null) {
            getTinkerLogger().error(deleteError, "recreate delete onFailure: ");
        }
        // The create step runs even when deletion threw, so both failures can be logged.
        try {
            createResult = Boolean.valueOf(file.createNewFile());
        } catch (Throwable th2) {
            createResult = AccountProfileHelper.createFailure(th2);
        }
        Throwable createError = createResult instanceof Result.Failure ? ((Result.Failure) createResult).exception : null;
        if (createError != null) {
            getTinkerLogger().error(createError, "recreate createNewFile onFailure: ");
        }
    }
}
