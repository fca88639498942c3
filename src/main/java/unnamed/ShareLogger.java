/*
 * Routes share-module log calls to a tagged logger built from the BizTagProvider on each call. log
 * picks the level method that matches LoggerLevel, and logThrowable records the error locally and
 * also sends it to SlsClog under "newShare/error".
 */
package unnamed;

import com.vallenix.android.zebra.shareinterface.log.LoggerLevel;
import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class ShareLogger implements LogSink {
    public final BizTagProvider context;

    public ShareLogger(BizTagProvider shareContext) {
        this.context = shareContext;
    }

    @Override
    public void log(@Nullable LoggerLevel loggerLevel, @Nullable String str) {
        // A null level logs a fixed error message instead, and str is dropped.
        if (loggerLevel == null) {
            BizTagProvider.TagBuilder.buildTag(this.context).error("logger level is null");
            return;
        }
        switch (loggerLevel) {
            case DEBUG:
                BizTagProvider.TagBuilder.buildTag(this.context).debug(str);
                return;
            case INFO:
                BizTagProvider.TagBuilder.buildTag(this.context).info(str);
                return;
            case WARN:
                BizTagProvider.TagBuilder.buildTag(this.context).warn(str);
                return;
            // Levels other than DEBUG, INFO and WARN end up here. They record str
            // at error level.
            default:
                BizTagProvider.TagBuilder.buildTag(this.context).error(str);
                return;
        }
    }

    @Override
    public void logThrowable(@Nullable String str, @Nullable Throwable th) {
        // The failure is recorded twice: locally with the throwable attached, then remotely as a
        // single errorDesc text.
        BizTagProvider.TagBuilder.buildTag(this.context).error(th, str);
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] pairArr = new Pair[1];
        StringBuilder stringBuilder = StringBuilderFactory.startBuilder(str, ", ");
        // errorDesc is built by StringBuilderFactory.startBuilder from str and ", ", then the
        // throwable's message is appended. A null throwable or a null message appends the text
        // "null".
        pairArr[0] = new Pair("errorDesc", stringBuilder.append(th != null ? th.getMessage() : null).toString());
        SlsClog.Companion.logToConan("newShare/error", pairArr);
    }

}
