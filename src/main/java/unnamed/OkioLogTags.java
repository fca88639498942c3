package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OkioLogTags {
    @NotNull
    public static final Logger2.ContainerTag2 TAG;

    static {
        // Creates the shared tag once when the class loads.
        Logger2.ContainerTag2 containerTag = Logger2.create("OkioUtil");
        Intrinsics.checkNotNullExpressionValue(containerTag, "tag(commonTag.tag)");
        TAG = containerTag;
    }
}
