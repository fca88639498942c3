package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Subclasses pass null for the marker; Empty.EMPTY is the shared empty instance.
 */
public abstract class DownloadStartMode {

    public static final class Empty extends DownloadStartMode {
        @NotNull
        public static final Empty EMPTY = new Empty();

        public Empty() {
            super(null);
        }
    }

    public DownloadStartMode(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
