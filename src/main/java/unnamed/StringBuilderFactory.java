package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the StringBuilders that string concatenations are built on.
 */
public final class StringBuilderFactory {

    /**
     * A builder holding the given start text; the text must be non-null, as the StringBuilder
     * constructor rejects null.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * Checks that the first argument, named firstName, is non-null (the second is not checked),
     * and gives an empty builder for the tag text the caller appends.
     */
    public static StringBuilder create(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder withPrefix(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
