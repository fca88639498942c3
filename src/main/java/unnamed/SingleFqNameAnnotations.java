/*
 * Answers lookups for exactly one FqName. getPackageFragment returns EmptyAnnotations.INSTANCE
 * when the requested name equals the stored one and null for any other name. Iteration yields
 * nothing, and isEmpty always reports false.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SingleFqNameAnnotations implements PackageFragmentProvider {
    @NotNull
    public final FqName fqName;

    public SingleFqNameAnnotations(@NotNull FqName fqName) {
        this.fqName = fqName;
    }

    @Override // unnamed.PackageFragmentProvider
    public AnnotationDescriptor getPackageFragment(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (Intrinsics.areEqual(fqName, this.fqName)) {
            return EmptyAnnotations.INSTANCE;
        }
        return null;
    }

    @Override // unnamed.PackageFragmentProvider
    @NotNull
    public Iterator<AnnotationDescriptor> iterator() {
        return EmptyList.INSTANCE.iterator();
    }

    @Override // unnamed.PackageFragmentProvider
    public boolean contains(@NotNull FqName fqName) {
        // Membership is decided by the interface's default helper, which receives this provider
        // and the name.
        return PackageFragmentProvider.Defaults.hasPackageFragment(this, fqName);
    }

    @Override // unnamed.PackageFragmentProvider
    public boolean isEmpty() {
        return false;
    }
}
