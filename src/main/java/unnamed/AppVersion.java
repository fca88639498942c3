/*
 * Immutable three-part version whose parts must each be in 0..255. The parts are packed into one
 * int code, and that code alone drives ordering, equality and hashing. CURRENT is 1.8.20.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppVersion implements Comparable<AppVersion> {
    @NotNull
    public static final AppVersion CURRENT = new AppVersion(1, 8, 20);
    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public AppVersion(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        // The range check throws before code is assigned, so no out-of-range instance is ever
        // returned, e.g. 1.256.0 is rejected.
        if (!(new IntRange2(0, 255).contains(i) && new IntRange2(0, 255).contains(i2) && new IntRange2(0, 255).contains(i3))) {
            throw new IllegalArgumentException(("Version components are out of range: " + i + '.' + i2 + '.' + i3).toString());
        }
        // One byte per part: 1.8.20 gives 65536 + 2048 + 20 = 67604, so codes order by major, then
        // minor, then patch.
        this.code = (i << 16) + (i2 << 8) + i3;
    }

    @Override // java.lang.Comparable
    public final int compareTo(@NotNull AppVersion appVersion) {
        // Codes never exceed 0xFFFFFF, so this subtraction cannot overflow.
        return this.code - appVersion.code;
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        AppVersion appVersion = obj instanceof AppVersion ? (AppVersion) obj : null;
        return appVersion != null && this.code == appVersion.code;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.code;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
