package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The validator a DownloadOptions carries; Default is the one used when none is given.
 */
public interface DownloadValidator {
    final class Default implements DownloadValidator {
        @NotNull
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
