/*
 * Wraps a Java Class as a ClassSource, with equality, hashing and text all taken from that class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KClassWithoutReflection implements ClassSource {
    @NotNull
    public final Class<?> jClass;

    public KClassWithoutReflection(@NotNull Class<?> jClass, @NotNull String moduleName) {
        RuntimeChecks.checkParameterNotNull(jClass, "jClass");
        RuntimeChecks.checkParameterNotNull(moduleName, "moduleName");
        // moduleName is only passed to the check and not stored, so two wrappers of the same class
        // with different module names are equal and hash alike.
        this.jClass = jClass;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof KClassWithoutReflection) && RuntimeChecks.areEqual(this.jClass, ((KClassWithoutReflection) obj).jClass);
    }

    @Override // unnamed.ClassSource
    @NotNull
    public Class<?> getType() {
        return this.jClass;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
