/*
 * Value holder for a pair of nullable string ids, duid and ouid, with equality, hashing and a text
 * form over both fields.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StdId {
    @Nullable
    public final String duid;
    @Nullable
    public final String ouid;

    public StdId(@Nullable String duid, @Nullable String ouid) {
        this.duid = duid;
        this.ouid = ouid;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Instances are equal when both ids match, with null matching null, so equal instances
        // also share a hashCode.
        if (this != other) {
            if (other instanceof StdId) {
                StdId that = (StdId)other;
                if (Objects.equals(this.duid, that.duid) && Objects.equals(this.ouid, that.ouid)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String duidValue = this.duid;
        // The hash is 31 times the duid hash plus the ouid hash, with null counting as 0; for
        // example, duid null and ouid "a" gives 97.
        int result = (duidValue != null ? duidValue.hashCode() : 0) * 31;
        String ouidValue = this.ouid;
        return result + (ouidValue != null ? ouidValue.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("StdId(duid=").append(this.duid).append(", ouid=");
        // The builder already holds "StdId(duid=<duid>, ouid=", and appendPair receives ouid and
        // the closing parenthesis.
        return FrogEventUtil.appendPair(builder, this.ouid, ")");
    }
}
