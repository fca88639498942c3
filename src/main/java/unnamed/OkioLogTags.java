/*
 * Exposes one logger tag named "OkioUtil", created once in the static initializer and checked for
 * null before it is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OkioLogTags {
    @NotNull
    public static final Logger.Tree TAG;

    static {
        Logger.Tree containerTag = Logger.tag("OkioUtil");
        Intrinsics.checkNotNullExpressionValue(containerTag, "tag(commonTag.tag)");
        TAG = containerTag;
    }
}
