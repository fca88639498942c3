/*
 * Looks up ViewModelHolder entries by FqName over an iterable collection, with a shared EMPTY
 * instance and static helpers. findPackageFragment scans the iteration for a matching FqName, and
 * hasPackageFragment reduces getPackageFragment to a yes or no. EMPTY's contains goes through that
 * helper, so it answers false for every name.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PackageFragmentProvider extends Iterable<ViewModelHolder>, ViewGroupMarker {
    public static final int DEFAULT_VALUE = 0;

    public static final class Companion {
        /**
         * Singleton of the companion holder; EMPTY is the member callers use.
         */
        public static final Companion $$INSTANCE = new Companion();
        @NotNull
        public static final PackageFragmentProvider EMPTY = new PackageFragmentProvider() {
            @Override
            public ViewModelHolder getPackageFragment(FqName fqName) {
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                return null;
            }

            @Override
            @NotNull
            public Iterator<ViewModelHolder> iterator() {
                return EmptyList.INSTANCE.iterator();
            }

            @Override
            public boolean contains(@NotNull FqName fqName) {
                // This goes through getPackageFragment, which returns null here, so the result is
                // false.
                return PackageFragmentProviderKt.hasPackageFragment(this, fqName);
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            @NotNull
            public String toString() {
                return "EMPTY";
            }
        };
    }

    boolean contains(@NotNull FqName fqName);

    @Nullable
    ViewModelHolder getPackageFragment(@NotNull FqName fqName);

    boolean isEmpty();

    public static final class PackageFragmentProviderKt {
        @Nullable
        public static ViewModelHolder findPackageFragment(@NotNull PackageFragmentProvider packageFragmentProvider, @NotNull FqName fqName) {
            Object obj;
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Iterator<ViewModelHolder> it = packageFragmentProvider.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((ViewModelHolder) obj).getFqName(), fqName)) {
                    break;
                }
            }
            return (ViewModelHolder) obj;
        }

        /**
         * True exactly when getPackageFragment returns non-null, so it relies on the provider's
         * own lookup rather than on iteration.
         */
        public static boolean hasPackageFragment(@NotNull PackageFragmentProvider packageFragmentProvider, @NotNull FqName fqName) {
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            return packageFragmentProvider.getPackageFragment(fqName) != null;
        }
    }
}
