/*
 * Creates share group items in two forms, each built from a no-argument callback supplied by the
 * caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ShareGridDataCreator {

    @NotNull
    ShareGroupItem createSingle(@NotNull Function0<Unit> function0);

    @NotNull
    ShareGroupItem createRepeating(@NotNull Function0<Unit> function0);
}
