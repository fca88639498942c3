package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Whether a new download starts at once (Start) or waits for its start() (Empty). Subclasses pass
 * null for the marker; Empty.EMPTY is the shared empty instance.
 */
public abstract class DownloadStartMode {

    public static final class Empty extends DownloadStartMode {
        @NotNull
        public static final Empty EMPTY = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Start extends DownloadStartMode {
        @NotNull
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    public DownloadStartMode(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
