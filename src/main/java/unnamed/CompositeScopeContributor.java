/*
 * Combines several ScopeContributor objects into one by forwarding every call to each entry of
 * inner, in list order. Name queries gather every contributor's names into one new ArrayList,
 * keeping order and duplicates. Generation calls hand the same output collection to every
 * contributor, so each one receives it after earlier contributors have added to it. With an empty
 * inner list, name queries return empty lists and generation calls change nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import org.jetbrains.annotations.NotNull;

public final class CompositeScopeContributor implements ScopeContributor {
    /**
     * Holds the caller's list itself, cast rather than copied, so later changes to that list
     * change which contributors run.
     */
    @NotNull
    public final List<ScopeContributor> inner;

    public CompositeScopeContributor(@NotNull List<? extends ScopeContributor> list) {
        Intrinsics.checkNotNullParameter(list, "inner");
        this.inner = (List<ScopeContributor>) list;
    }

    /**
     * Concatenates each contributor's member function names; e.g. contributors returning [a, b]
     * and [b] give [a, b, b].
     */
    @Override
    @NotNull
    public List<Name> getFunctionNames(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Iterable<ScopeContributor> iterable = this.inner;
        ArrayList<Name> arrayList = new ArrayList<>();
        for (ScopeContributor contributor : iterable) {
            CollectionsKt.addAll(arrayList, contributor.getFunctionNames(javaResolveContext, classDescriptor));
        }
        return arrayList;
    }

    /**
     * Contributors append to list one after another, so the order of inner decides the order of
     * the constructors added to it.
     */
    @Override
    public void generateConstructors(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor, @NotNull List<ClassConstructorDescriptor> list) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        for (ScopeContributor contributor : this.inner) {
            contributor.generateConstructors(javaResolveContext, classDescriptor, list);
        }
    }

    /**
     * Same concatenation as getFunctionNames, applied to static function names.
     */
    @Override
    @NotNull
    public List<Name> getStaticFunctionNames(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Iterable<ScopeContributor> iterable = this.inner;
        ArrayList<Name> arrayList = new ArrayList<>();
        for (ScopeContributor contributor : iterable) {
            CollectionsKt.addAll(arrayList, contributor.getStaticFunctionNames(javaResolveContext, classDescriptor));
        }
        return arrayList;
    }

    /**
     * Called for one name at a time; each contributor gets the shared collection after the earlier
     * contributors have had their turn with it.
     */
    @Override
    public void generateFunctions(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor, @NotNull Name name, @NotNull Collection<SimpleFunctionDescriptor> collection) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        for (ScopeContributor contributor : this.inner) {
            contributor.generateFunctions(javaResolveContext, classDescriptor, name, collection);
        }
    }

    /**
     * Static counterpart of generateFunctions, with the same contributor order and shared
     * collection.
     */
    @Override
    public void generateStaticFunctions(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor, @NotNull Name name, @NotNull Collection<SimpleFunctionDescriptor> collection) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        for (ScopeContributor contributor : this.inner) {
            contributor.generateStaticFunctions(javaResolveContext, classDescriptor, name, collection);
        }
    }

    /**
     * Concatenates nested class names in contributor order, keeping duplicates.
     */
    @Override
    @NotNull
    public List<Name> getNestedClassNames(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        Iterable<ScopeContributor> iterable = this.inner;
        ArrayList<Name> arrayList = new ArrayList<>();
        for (ScopeContributor contributor : iterable) {
            CollectionsKt.addAll(arrayList, contributor.getNestedClassNames(javaResolveContext, classDescriptor));
        }
        return arrayList;
    }

    /**
     * Each contributor in turn may add nested class descriptors for name to the shared list.
     */
    @Override
    public void generateNestedClasses(@NotNull JavaResolveContext javaResolveContext, @NotNull ClassDescriptor classDescriptor, @NotNull Name name, @NotNull List<ClassDescriptor> list) {
        Intrinsics.checkNotNullParameter(javaResolveContext, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "thisDescriptor");
        for (ScopeContributor contributor : this.inner) {
            contributor.generateNestedClasses(javaResolveContext, classDescriptor, name, list);
        }
    }
}
