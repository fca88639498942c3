/*
 * Supplies two lists of resource ids. The optional list is a fixed set of 23 ids from
 * StringResourceIds3. The required list is built by reflection from every public field of that
 * class.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RawResourceIndices implements IndexListSource {
    @Override
    @Nullable
    public List<Integer> getOptionalIndices() {
        return CollectionUtils3.mutableListOf(new Integer[]{StringResourceIds3.answer_right, StringResourceIds3.answer_wrong, StringResourceIds3.chinese_correct, StringResourceIds3.chinese_score_1, StringResourceIds3.chinese_score_2, StringResourceIds3.chinese_score_3, StringResourceIds3.chinese_try_again, StringResourceIds3.chn_dong, StringResourceIds3.excellent, StringResourceIds3.goodjob, StringResourceIds3.line_wrong, StringResourceIds3.multi_option_click, StringResourceIds3.music_sing_guide, StringResourceIds3.one_star, StringResourceIds3.report, StringResourceIds3.so_close, StringResourceIds3.start, StringResourceIds3.stop, StringResourceIds3.the_end, StringResourceIds3.three_star, StringResourceIds3.try_again, StringResourceIds3.two_star, StringResourceIds3.writing_correct});
    }

    @Override
    @NotNull
    public List<Integer> getRequiredIndices() {
        try {
            Field[] allRawFields = StringResourceIds3.class.getFields();
            Intrinsics.checkNotNullExpressionValue(allRawFields, "R.raw::class.java.fields");
            ArrayList<Integer> arrayList = new ArrayList<>(allRawFields.length);
            for (Field it : allRawFields) {
                // getInt on a static field ignores its argument, so passing the field itself
                // works. A non-int field throws.
                arrayList.add(it.getInt(it));
            }
            return arrayList;
        } catch (Throwable thrown) {
            // A checked IllegalAccessException leaves unchanged, without being wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
