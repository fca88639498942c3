/*
 * Holds one startup entry in final fields: a name, an optional list of dependency names and two
 * flags. equals, hashCode and toString all draw on the four fields. The list is kept by reference,
 * so changing it afterwards changes equality and hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartupData {
    @NotNull
    public final String name;
    @Nullable
    public final List<String> dependencies;
    public final boolean runInMain;
    public final boolean isAnchor;

    public StartupData(@NotNull String name, @Nullable List<String> dependencies, boolean runInMain, boolean isAnchor) {
        this.name = name;
        this.dependencies = dependencies;
        this.runInMain = runInMain;
        this.isAnchor = isAnchor;
    }

    /**
     * @param other The other object
     * @return Whether `other` object is equal to this object
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartupData)) {
            return false;
        } else {
            StartupData other1 = (StartupData) other;
            // Intrinsics.areEqual treats two nulls as equal, so entries that both lack a
            // dependency list still compare equal.
            if (!Intrinsics.areEqual(this.name, other1.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dependencies, other1.dependencies)) {
                return false;
            } else if (this.runInMain != other1.runInMain) {
                return false;
            } else {
                return this.isAnchor == other1.isAnchor;
            }
        }
    }

    /**
     * @return The hashcode of this object.
     */
    @Override
    public int hashCode() {
        int hash = this.name.hashCode();
        hash = 31 * hash + (this.dependencies == null ? 0 : this.dependencies.hashCode());
        boolean _v = this.runInMain;
        // Each flag adds 1 when true and 0 when false, and both branches of the inner conditional
        // agree. Example: name "a" (hash 97), no list, runInMain true and isAnchor false give 97,
        // 3007, 93218, then 2889758.
        hash = 31 * hash + (_v ? 1 : (_v ? 1 : 0));
        _v = this.isAnchor;
        return 31 * hash + (_v ? 1 : (_v ? 1 : 0));
    }

    /**
     * @return The string representation of this object.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StartupData(name=").append(this.name).append(", dependencies=").append(this.dependencies).append(", runInMain=").append(this.runInMain).append(", isAnchor=");
        return BooleanToStringAppender.appendAndBuild(builder, this.isAnchor, ')');
    }
}
