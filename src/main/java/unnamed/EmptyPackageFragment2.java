/*
 * Represents a package fragment with no contents. It keeps only its FqName and answers every
 * lookup with an empty list, null or false. Equality and hashing rest on that FqName alone, so two
 * instances built for the same name are interchangeable, for example as map keys.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPackageFragment2 extends AbstractUploadEntity implements PageResult {
    @NotNull
    public final FqName module;

    public EmptyPackageFragment2(@NotNull FqName fqNameUnsafe) {
        this.module = fqNameUnsafe;
    }

    @Override
    @NotNull
    public Collection<PackageMember> getFunctions(@NotNull Function1<? super Name, Boolean> nameFilter) {
        // The filter is checked for null but never applied, because there are no functions to
        // filter.
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptyList.INSTANCE;
    }

    @Override
    @NotNull
    public FqName getModule() {
        return this.module;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof EmptyPackageFragment2) && Intrinsics.areEqual(this.module, ((EmptyPackageFragment2) obj).module);
    }

    @Override
    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public int hashCode() {
        return this.module.hashCode();
    }

    @Override
    @NotNull
    public Collection<PageResult> getSubPackages() {
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isInvalid() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return EmptyPackageFragment2.class.getName() + ": " + this.module;
    }

    @Override
    @Nullable
    public FragmentInfo findClass(@NotNull FqName fqName) {
        // Returns null for every name, since an empty fragment holds no classes.
        return null;
    }
}
