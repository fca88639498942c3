/*
 * Kotlin-style set builders plus a reporter that turns descriptor problems into exceptions.
 * hashSetOf, setOfNotEmpty and toSingleOrEmpty return compact sets for zero or one element.
 * resolveCommon picks one element from a set, either after merging in d3 or by preferring d over
 * d2. INSTANCE is a shared reporter.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public class CollectionUtils2 implements DescriptorErrorReporter {
    @NotNull
    public static final CollectionUtils2 INSTANCE = new CollectionUtils2();
    @NotNull
    public static final String[] LOGIN_KEYS = {"login"};

    @NotNull
    public static final <T> HashSet<T> hashSetOf(@NotNull T... tArr) {
        int length = tArr.length;
        // Presizes the set from the element count through CapacityUtils.mapCapacity before the
        // array is copied in.
        HashSet<T> hashSet = new HashSet<>(CapacityUtils.mapCapacity(length));
        ArraysKt.toCollection(tArr, hashSet);
        return hashSet;
    }

    @NotNull
    public static final <T> Set<T> singletonSet(T t) {
        Set<T> singleton = Collections.singleton(t);
        return singleton;
    }

    @NotNull
    public static final <T> Set<T> setOfNotEmpty(@NotNull T... tArr) {
        // An empty array yields the shared EmptySet instead of a new set.
        return tArr.length > 0 ? ArraysKt.toSet(tArr) : EmptySet.INSTANCE;
    }

    @NotNull
    public static final <T> Set<T> toSingleOrEmpty(@NotNull Set<T> set) {
        int size = set.size();
        // Size 0 gives EmptySet, size 1 gives a new singleton holding that element, and any larger
        // set is returned as is.
        return size != 0 ? size != 1 ? set : singletonSet(set.iterator().next()) : EmptySet.INSTANCE;
    }

    public static final <D> D resolveCommon(Set<? extends D> set, D d, D d2, D d3, boolean z) {
        D d4;
        // When z is false, a non-null d3 is merged into the set through SetUtils.plus before the
        // final pick.
        if (!z) {
            if (d3 != null) {
                Set combined = CollectionsKt.C0(SetUtils.plus(set, d3));
                if (combined != null) {
                    set = combined;
                }
            }
            return (D) CollectionsKt.n0(set);
        }
        // When z is true, d is preferred over d2 if both are present, and d4 stays null when
        // neither is.
        if (set.contains(d)) {
            d4 = d;
        } else if (set.contains(d2)) {
            d4 = d2;
        } else {
            d4 = null;
        }
        // Returns null when d4 is d and d3 is d2. Otherwise a non-null d3 wins, else d4. For
        // example, set {d2} with d3 null returns d2.
        return (Objects.equals(d4, d) && Objects.equals(d3, d2)) ? null : d3 == null ? d4 : d3;
    }

    /**
     * Both reporter callbacks fail fast with IllegalStateException rather than recording the
     * problem.
     */
    @Override
    public void onVisibilityNotInferred(@NotNull CallableMemberDescriptor callableMemberDescriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + callableMemberDescriptor);
    }

    @Override
    public void onIncompleteHierarchy(@NotNull ClassDescription classDescription, @NotNull List list) {
        throw new IllegalStateException("Incomplete hierarchy for class " + ((BaseClassDescription) classDescription).getName() + ", unresolved classes " + list);
    }
}
