/*
 * Wraps one nullable result with value equality: models are equal when their results are equal or
 * both are null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultModel<T> {
    @Nullable
    public final T result;

    public ResultModel(@Nullable T result) {
        this.result = result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultModel) || !Intrinsics.areEqual(this.result, ((ResultModel) obj).result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T t = this.result;
        if (t == null) {
            // A null result hashes to 0, which matches equals treating two null results as equal.
            return 0;
        }
        return t.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return Joiner.appendAndBuild(StringBuilderFactory.create("ResultModel(result="), this.result, ')');
    }
}
