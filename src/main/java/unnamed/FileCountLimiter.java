package unnamed;

import java.io.File;

/**
 * Accepts files as long as their count doesn't exceed the given maximum.
 */
public class FileCountLimiter extends FileCacheFilter {

	public final int maxCount;

	public FileCountLimiter(int maxCount) {
		// Zero or a negative maxCount would reject every file, so construction fails instead.
		if (maxCount<=0)throw new IllegalArgumentException("Max count must be positive number!");
		this.maxCount = maxCount;
	}

	@Override
	public boolean accept(File fileIn, long sizeIn, int countIn) {
		// The limit is inclusive. With maxCount 5, a count of 5 passes and a count of 6 fails.
		return countIn <= maxCount;
	}
}
