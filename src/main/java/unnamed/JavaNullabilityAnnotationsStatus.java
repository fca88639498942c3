/*
 * Immutable value holding a report level that applies before a version, that optional version, and
 * the level that applies after it. Equality, hash and text cover all three fields. STRICT is built
 * through the mask constructor, which fills in the version and the after-level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaNullabilityAnnotationsStatus {
    @NotNull
    public final ReportLevel reportLevelBefore;
    @Nullable
    public final AppVersion sinceVersion;
    @NotNull
    public final ReportLevel reportLevelAfter;
    @NotNull
    public static final Companion Companion = new Companion((ConstructorMarker)null);
    @NotNull
    public static final JavaNullabilityAnnotationsStatus STRICT;

    @Override
    public int hashCode() {
        int result = this.reportLevelBefore.hashCode();
        // The version contributes its versionCode rather than its own hashCode, and a null version
        // contributes 0.
        result = result * 31 + (this.sinceVersion == null ? 0 : this.sinceVersion.versionCode);
        result = result * 31 + this.reportLevelAfter.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        } else {
            JavaNullabilityAnnotationsStatus that = (JavaNullabilityAnnotationsStatus)other;
            // Report levels are compared by reference, while the version goes through areEqual,
            // which accepts null on either side.
            if (this.reportLevelBefore != that.reportLevelBefore) {
                return false;
            } else if (!Intrinsics.areEqual(this.sinceVersion, that.sinceVersion)) {
                return false;
            } else {
                return this.reportLevelAfter == that.reportLevelAfter;
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    public JavaNullabilityAnnotationsStatus(@NotNull ReportLevel reportLevelBefore, @Nullable AppVersion sinceVersion, @NotNull ReportLevel reportLevelAfter) {
        // Both levels are required at runtime; only the version may be null.
        Intrinsics.checkNotNullParameter(reportLevelBefore, "reportLevelBefore");
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    // Bits of mask select the default version (2) and the default "after" level (4)
    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, AppVersion sinceVersion, ReportLevel reportLevelAfter, int mask) {
        this(reportLevelBefore, (mask & 2) != 0 ? new AppVersion(1, 0, 0) : sinceVersion, (mask & 4) != 0 ? reportLevelBefore : reportLevelAfter);
    }

    static  {
        ReportLevel level = ReportLevel.STRICT;
        // Mask 6 sets both bit 2 and bit 4, so the null version becomes AppVersion(1, 0, 0) and
        // the null after-level becomes STRICT. Passing null for the after-level works only because
        // bit 4 replaces it; otherwise the main constructor's null check would throw.
        STRICT = new JavaNullabilityAnnotationsStatus(level, (AppVersion)null, (ReportLevel)null, 6);
    }
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}
