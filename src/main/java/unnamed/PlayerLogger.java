/*
 * Logging front end for the player. Each logging call gets a new logger from logger$default with
 * mask 1, which passes the ZPlayerInternal tag to LogFactory.createLogger. The message and
 * parameters are then forwarded to that logger. The MediaLogger log method uses withTag, which
 * follows the same path.
 */
package unnamed;

import com.zebra.lib.log.tags.CommonBizTag;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayerLogger implements MediaLogger {
    @NotNull
    public static final PlayerLogger INSTANCE = new PlayerLogger();
    @NotNull
    public static final CommonBizTag tag;

    public static void info(@NotNull String message, @NotNull Object ...params) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger4.Logger2 logger = logger$default(INSTANCE, null, 1);
        // The varargs array is wrapped as the single element of a new Object array. The logger
        // therefore receives one argument holding all params, not each param as a separate
        // argument.
        logger.info(message, new Object[]{params});
    }

    public static void debug(@NotNull String message, @NotNull Object ...params) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger4.Logger2 logger = logger$default(INSTANCE, null, 1);
        logger.debug(message, new Object[]{params});
    }

    public static void warn(@NotNull String message, @NotNull Object ...params) {
        withTag().warn(message, new Object[]{params});
    }

    public static void error(@NotNull String message, @NotNull Object ...params) {
        withTag().error(message, new Object[]{params});
    }

    @NotNull
    public static Logger4.Logger2 withTag() {
        return logger$default(INSTANCE, null, 1);
    }

    @Override
    public void log(@NotNull String message) {
        withTag().log(message);
    }

    // The tag argument is ignored; bit 1 of mask selects the player tag, otherwise no tag is passed.
    public static Logger4.Logger2 logger$default(PlayerLogger playerLogger, CommonBizTag commonTag, int mask) {
        return LogFactory.createLogger((mask & 1) != 0 ? tag : null, "commonTag", "tag(commonTag.tag)");
    }

    static {
        // This is set once at class load and is the tag chosen whenever bit 1 of the mask is set.
        tag = CommonBizTag.ZPlayerInternal;
    }
}
