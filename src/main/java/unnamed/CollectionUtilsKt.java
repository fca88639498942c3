/*
 * Helpers for building ordered, duplicate-free collections: mergeCollections adds a second
 * collection onto a first, reusing the first when it is already a LinkedHashSet, and
 * filterNonEmptyScopes copies scopes into a ScopeList while dropping some entries.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtilsKt {
    @Nullable
    public static final <T> Collection<T> mergeCollections(@Nullable Collection<? extends T> collection, @NotNull Collection<? extends T> collection2) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
        // An empty second collection returns the first unchanged, even when it is null or a list
        // with duplicates.
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        // A LinkedHashSet first collection is mutated in place and returned as the same instance.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        // Copying into a new set leaves the first collection intact and removes duplicates in
        // order: [a, b, a] merged with [b, c] gives {a, b, c}.
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    @NotNull
    public static final ScopeList<MemberScope> filterNonEmptyScopes(@NotNull Iterable<? extends MemberScope> iterable) {
        ScopeList scopeList2 = new ScopeList();
        for (Object obj : iterable) {
            MemberScope memberScope = (MemberScope) obj;
            // Drops null entries and any entry identical to MemberScope.a.b; the check is by
            // reference, not equals.
            if ((memberScope == null || memberScope == MemberScope.a.b) ? false : true) {
                scopeList2.add(obj);
            }
        }
        return scopeList2;
    }
}
