/*
 * Holds a version as an array of int components, and reads one from a binary stream as a count
 * followed by that many ints. Both the constructor and readFrom copy the arrays they are given
 * before BaseVersion sees them, so later changes to a caller's array do not reach the version.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BinaryVersion extends BaseVersion {
    @NotNull
    public static final BinaryVersion NO_VERSION;
    @NotNull
    public static final BinaryVersion BUILD_VERSION = new BinaryVersion(1, 0, 7);

    static {
        // Built with no components at all.
        NO_VERSION = new BinaryVersion();
    }

    public BinaryVersion(@NotNull int... numbers) {
        super(checkedCopy(numbers));
    }

    private static int[] checkedCopy(int[] numbers) {
        // A null array fails here before any copy is made.
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        return Arrays.copyOf(numbers, numbers.length);
    }

    @NotNull
    public static final BinaryVersion readFrom(@NotNull InputStream stream) throws IOException {
        // DataInputStream reads big-endian ints and throws EOFException if the stream ends early;
        // the stream is not closed here.
        DataInputStream input = new DataInputStream(stream);
        // first int is the count of version components that follow
        IntRangeBase range = new IntRange2(1, input.readInt());
        ArrayList<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntCursor iterator = range.iterator();
        while (((IntRangeCursor) iterator).hasNext) {
            iterator.nextInt();
            // One int is read per range element; for example, the ints 3, 1, 0, 7 give the version
            // 1.0.7.
            numbers.add(Integer.valueOf(input.readInt()));
        }
        int[] values = CollectionsKt.x0(numbers);
        int[] copy = Arrays.copyOf(values, values.length);
        return new BinaryVersion(copy);
    }
}
