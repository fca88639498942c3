/*
 * Holds the fully qualified name kotlin.suspend, built once when the class is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SuspendNames {
    @NotNull
    public static final FqName suspendFqName;

    static {
        FqName fqName = new FqName("kotlin.suspend");
        suspendFqName = fqName;
        new xn(kotlin.reflect.jvm.internal.impl.builtins.e.k, eq2.e("suspend"));
    }
}
