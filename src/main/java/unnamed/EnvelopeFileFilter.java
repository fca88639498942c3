/*
 * Accepts files whose name ends with ".envelope"; the directory argument is ignored and the match
 * is case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EnvelopeFileFilter implements FilenameFilter {
    public static final EnvelopeFileFilter INSTANCE = new EnvelopeFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        return name.endsWith(".envelope");
    }
}
