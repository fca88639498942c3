/*
 * Holds two static helpers. concatThree appends three strings to a caller's builder and returns
 * the builder's whole contents, and requireNonNullParams checks three Compose objects using names
 * supplied by the caller.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import kotlin.jvm.internal.Intrinsics;

public final class StringConcat {
    /**
     * The builder is not cleared, so its earlier contents come first: a builder holding "x" with
     * "a", "b", "c" returns "xabc" and still holds it afterwards.
     */
    public static String concatThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static void requireNonNullParams(Applier applier, String applierName,
                                           SlotWriter writer, String writerName,
                                           RememberManager manager, String managerName) {
        // Checks run in order, so the first null among applier, writer and manager throws, naming
        // that argument.
        Intrinsics.checkNotNullParameter(applier, applierName);
        Intrinsics.checkNotNullParameter(writer, writerName);
        Intrinsics.checkNotNullParameter(manager, managerName);
    }
}
