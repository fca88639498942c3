/*
 * Holds three values in final fields, with value-based equality, hashing and text. equals compares
 * each field with Intrinsics.areEqual, so two nulls count as equal. hashCode uses the same fields,
 * so equal triples hash alike and can serve as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Triple2<A, B, C> {

    public final A a;

    public final B b;

    public final C c;

    public Triple2(
        A a,
        B b,
        C c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // instanceof ignores type arguments, so triples with different declared types but
            // equal field values compare equal.
            if (!(obj instanceof Triple2)) {
                return false;
            }
            Triple2 other = (Triple2) obj;
            if (!Intrinsics.areEqual(a, other.a) || !Intrinsics.areEqual(b, other.b) || !Intrinsics.areEqual(c, other.c)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = a;
        int i = 0;
        int j;
        if(obj != null) {
            j = obj.hashCode();
        } else {
            j=0;
        }
        j *= 31;
        Object obj1 = b;
        int k;
        if(obj1 != null) {
            k = obj1.hashCode();
        } else {
            k=0;
        }
        // Gives (h(a)*31 + h(b))*31 + h(c), with null as 0; for example Integers 1, 2, 3 give (31
        // + 2)*31 + 3 = 1026.
        k = (j + k) * 31;
        obj = c;
        if(obj != null){
            i = obj.hashCode();
        } else {
            i =0;
        }
        return k + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds text of the form MvRxTuple3(a=..., b=..., c=...), with c and the closing ")"
        // handed to StringBuilderFinisher.finish.
        StringBuilder stringbuilder = StringBuilderFactory.newBuilder("MvRxTuple3(a=");
        stringbuilder.append(a);
        stringbuilder.append(", b=");
        stringbuilder.append(b);
        stringbuilder.append(", c=");
        return StringBuilderFinisher.finish(stringbuilder, c, ")");
    }
}
