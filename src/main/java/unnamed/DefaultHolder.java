/*
 * Exposes one shared Companion instance, DEFAULT, which implements YfdTvTimeTickerFactory and
 * declares no further members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DefaultHolder {

    @NotNull
    public static final Companion DEFAULT = new Companion(null);

    public static final class Companion implements YfdTvTimeTickerFactory {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
