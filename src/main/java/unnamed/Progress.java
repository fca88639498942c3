/*
 * Immutable value holding current and total counts plus a show flag, with equality, hashing and
 * text form all derived from those three fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Progress {
	public final boolean show;
	public final long total;
	public final long current;

	public Progress(long current, long total, boolean show) {
		this.current = current;
		this.total = total;
		this.show = show;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Progress)) {
			return false;
		}
		Progress progress = (Progress) obj;
		// Two instances are equal only when all three fields match.
		return this.current == progress.current && this.total == progress.total && this.show == progress.show;
	}

	@Override
	public int hashCode() {
		long current = this.current;
		long total = this.total;
		// Each long is folded to an int by XOR-ing its high and low halves. The results are
		// combined with multiplier 31, and show adds 1 or 0, so equal objects always hash equally.
		return (((int) (current ^ (current >>> 32))) * 31 + ((int) (total ^ (total >>> 32)))) * 31 + (this.show ? 1 : 0);
	}

	@Override
	@NotNull
	public String toString() {
		// Produces text such as Progress(current=5, total=10, show=true).
		StringBuilder builder = StringBuilderFactory.create("Progress(current=");
		builder.append(this.current);
		builder.append(", total=");
		builder.append(this.total);
		builder.append(", show=");
		builder.append(this.show);
		builder.append(')');
		return builder.toString();
	}
}
