/*
 * Holds one shared typed key, named KotlinTypeRefiner, for a value reference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KotlinTypeRefinerHolder {

    @NotNull
    public static final TypedKey<ValueRef<Object>> KEY = new TypedKey<>("KotlinTypeRefiner");
}
