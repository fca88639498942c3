/*
 * Logger that stamps every entry with a fixed tag, section and category. Each call builds a new
 * ClogBuilder.Entry from these three values and forwards to it, so no state carries over between
 * calls.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.clog.ClogCategory;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaggedClogLogger implements Logger7 {
    @NotNull
    public final String tag;
    @NotNull
    public final String section;
    @NotNull
    public final ClogCategory category;

    /**
     * All three values must be non-null, otherwise the Kotlin intrinsic checks throw.
     */
    public TaggedClogLogger(@NotNull String tag, @NotNull String section, @NotNull ClogCategory category) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(category, "category");
        this.tag = tag;
        this.section = section;
        this.category = category;
    }

    @Override
    public void e(@NotNull String path, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(path, "path");
        ClogBuilder.Entry builder = new ClogBuilder.Entry(this.tag, this.section, this.category);
        builder.e(path, Arrays.copyOf(args, args.length));
    }

    @Override
    @NotNull
    public Logger7 extra(@NotNull String key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        ClogBuilder.Entry builder = new ClogBuilder.Entry(this.tag, this.section, this.category);
        builder.extra(key, value);
        return builder;
    }

    @Override
    public void i(@NotNull String path, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(path, "path");
        ClogBuilder.Entry builder = new ClogBuilder.Entry(this.tag, this.section, this.category);
        builder.i(path, Arrays.copyOf(args, args.length));
    }

    @Override
    public void w(@NotNull String path, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(path, "path");
        ClogBuilder.Entry builder = new ClogBuilder.Entry(this.tag, this.section, this.category);
        builder.w(path, Arrays.copyOf(args, args.length));
    }
}
