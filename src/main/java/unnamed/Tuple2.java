/*
 * Immutable pair with value equality. equals compares both parts through Checks.areEqual, hashCode
 * combines them and toString prints both.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Tuple2<A, B> {
    public final A a;
    public final B b;

    public Tuple2(A a, B b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once; otherwise only a Tuple2 can be equal, whatever
        // its type arguments.
        if (this != obj) {
            if (!(obj instanceof Tuple2)) {
                return false;
            }
            Tuple2 tuple2 = (Tuple2) obj;
            if (!Checks.areEqual(this.a, tuple2.a) || !Checks.areEqual(this.b, tuple2.b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        A first = this.a;
        int i = 0;
        // The result is 31 times a's hash plus b's hash, with a null part counted as 0; a null a
        // and a b hashing to 5 give 5.
        int hashCode = (first != null ? first.hashCode() : 0) * 31;
        B second = this.b;
        if (second != null) {
            i = second.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with MvRxTuple2(a= followed by a, then ", b=" and b.
        return AnkoHelper.appendWithSeparator(
                StringBuilders.create("MvRxTuple2(a=").append(this.a).append(", b="), this.b, ")");
    }
}
