/*
 * Plain holder pairing a nullable name with a nullable callback that takes no arguments and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class NamedCallback {
    @Nullable
    public String name;
    @Nullable
    public Function0<Unit> callback;
}
