/*
 * Immutable holder for four values with value-based equality: tuples are equal when every slot
 * matches through ObjectChecks.areEqual, and hashCode mixes all four slots so equal tuples hash
 * alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Tuple4<A, B, C, D> {
    public final A a;
    public final B b;
    public final C c;
    public final D d;

    public Tuple4(A a, B b, C c, D d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The identity check returns true before any slot is compared; a null or non-Tuple4
        // argument fails instanceof and returns false.
        if (this != o) {
            if (o instanceof Tuple4) {
                Tuple4 tuple4 = (Tuple4) o;
                if (ObjectChecks.areEqual(this.a, tuple4.a) && ObjectChecks.areEqual(this.b, tuple4.b) && ObjectChecks.areEqual(this.c, tuple4.c) && ObjectChecks.areEqual(this.d, tuple4.d)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.a;
        int i = 0;
        // Folds the slots as ((a*31 + b)*31 + c)*31 + d, with null counting as 0, and int overflow
        // wraps. For example, slot hashes 1, 2, 3 and 4 give 29791 + 1922 + 93 + 4 = 31810.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.b;
        int hashCode2 = (hashCode + (b != null ? b.hashCode() : 0)) * 31;
        C c = this.c;
        int hashCode3 = (hashCode2 + (c != null ? c.hashCode() : 0)) * 31;
        D d = this.d;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces MvRxTuple4(a=..., b=..., c=..., d=...), with d and the closing parenthesis
        // added by StringBuilderEnd.appendAndBuild.
        return StringBuilderEnd.appendAndBuild(StringBuilderStart.of("MvRxTuple4(a=").append(this.a).append(", b=").append(this.b).append(", c=").append(this.c).append(", d="), this.d,
                ")");
    }
}
