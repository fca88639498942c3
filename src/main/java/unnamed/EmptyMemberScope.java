/*
 * Base member scope with nothing in it: the lookups by name check their arguments are non-null and
 * return an empty list or null, and f returns an empty list for any filter. a and d build name
 * sets by asking f for descriptors under two kind filters and keeping the names of those of type
 * g, so a subclass that overrides f gets these sets filled, while here they come out empty. e
 * returns null.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EmptyMemberScope implements MemberScope {
    @Override
    @NotNull
    public Collection<? extends kotlin.reflect.jvm.internal.impl.descriptors.g> c(@NotNull Name name, @NotNull LookupLocation location) {
        // Intrinsics throws NullPointerException naming the parameter when an argument is null,
        // even though the result uses neither.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public Collection<? extends PropertyDescriptor> b(@NotNull Name name, @NotNull LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return EmptyList.INSTANCE;
    }

    @Override
    @Nullable
    public ClassifierDescriptor g(@NotNull Name name, @NotNull LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        // Null means no classifier of that name is found.
        return null;
    }

    @Override
    @NotNull
    public Collection<DeclarationDescriptor> f(@NotNull DescriptorKindFilter kindFilter, @NotNull Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptyList.INSTANCE;
    }

    @Override
    @Nullable
    public Set<Name> e() {
        // Returns null, unlike a and d, which return empty sets here.
        return null;
    }

    @Override
    @NotNull
    public Set<Name> a() {
        Iterable iterable = f(DescriptorKindFilter.p, FunctionsKt.a);
        // LinkedHashSet keeps names in f's order and drops repeats, so two descriptors sharing a
        // name give one entry.
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        for (Object o : iterable) {
            // Items of any other type that f returns are skipped.
            if (o instanceof kotlin.reflect.jvm.internal.impl.descriptors.g) {
                Name name = ((kotlin.reflect.jvm.internal.impl.descriptors.g) o).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                set.add(name);
            }
        }
        return set;
    }

    @Override
    @NotNull
    public Set<Name> d() {
        Iterable iterable = f(DescriptorKindFilter.q, FunctionsKt.a);
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        for (Object o : iterable) {
            if (o instanceof kotlin.reflect.jvm.internal.impl.descriptors.g) {
                Name name = ((kotlin.reflect.jvm.internal.impl.descriptors.g) o).getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                set.add(name);
            }
        }
        return set;
    }
}
