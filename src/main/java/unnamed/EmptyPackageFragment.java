/*
 * Package fragment that passes its module and fully qualified name to PackageFragmentBase and
 * answers getMemberScope with the same MemberScope.a.b value on every call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public final class EmptyPackageFragment extends PackageFragmentBase {
    public EmptyPackageFragment(@NotNull ModuleDescriptor module, @NotNull FqName fqName) {
        super(module, fqName);
        // These null checks run only after super has already received both arguments.
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
    }

    @Override
    public MemberScope getMemberScope() {
        return MemberScope.a.b;
    }
}
