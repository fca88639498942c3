/*
 * Holds a shared FqName constant built from the string "java.lang.Class".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class JavaClassIds {
    @NotNull
    public static final FqName javaLangClassId = new FqName("java.lang.Class");

}
