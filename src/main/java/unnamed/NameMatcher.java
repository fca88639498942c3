/*
 * Item filter that casts each item to NamedRecord and accepts it when its name equals the given
 * name; two nulls also match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameMatcher implements ItemFilter {
    public final String name;

    public NameMatcher(String str) {
        this.name = str;
    }

    @Override
    public boolean accept(Item item) {
        return Intrinsics.areEqual(((NamedRecord) item).name, this.name);
    }
}
