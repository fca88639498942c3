/*
 * Stateless type with a shared INSTANCE, created when the class loads, that prints as kotlin.Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Unit {
    @NotNull
    public static final Unit INSTANCE;

    static {
        INSTANCE = new Unit();
    }

    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
