/*
 * Filters cache entries, admitting files whose given size is at most a fixed positive limit.
 */
package unnamed;

import java.io.File;

public class MaxSizeFileFilter extends FileCacheFilter
{
    public final long maxSize;

    public MaxSizeFileFilter(long maxSize)
    {
        if (maxSize <= 0) throw new IllegalArgumentException("Max size must be positive number!");
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file, long fileSize, int fileCount)
    {
        // The file and the count are ignored; with a limit of 100, sizes 100 and 0 pass and 101
        // fails.
        return fileSize <= this.maxSize;
    }
}
