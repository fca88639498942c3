/*
 * Orders File objects by their last-modified time, and a shared INSTANCE serves all callers since
 * the comparator holds no state.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    public static final LastModifiedComparator INSTANCE = new LastModifiedComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        Charset charset = Constants.DEFAULT_CHARSET;
        // Older files sort first and equal times compare as 0; File.lastModified gives 0 for
        // missing files, so those sort earliest.
        return Long.compare(file.lastModified(), file2.lastModified());
    }
}
