/*
 * Source info for a lazily loaded Java package fragment: it reports SourceFileInfo.NONE as its
 * file and prints itself as the fragment followed by the key set of the fragment's E0() map.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import org.jetbrains.annotations.NotNull;

public final class LazyPackageSource implements SourceInfo {
    @NotNull
    public final LazyJavaPackageFragment packageFragment;

    public LazyPackageSource(@NotNull LazyJavaPackageFragment fragment) {
        this.packageFragment = fragment;
    }

    @Override
    @NotNull
    public SourceFileInfo getSourceFile() {
        return SourceFileInfo.NONE;
    }

    @Override
    @NotNull
    public String toString() {
        return this.packageFragment + ": " + this.packageFragment.E0().keySet();
    }
}
