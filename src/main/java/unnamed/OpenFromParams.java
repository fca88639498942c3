/*
 * Holds three constant single-entry maps, each pairing the key OPEN_FROM with a different origin
 * string for callers to pass along.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class OpenFromParams {
    /**
     * Shared singleton instance; the class itself carries no instance state.
     */
    @NotNull
    public static final OpenFromParams INSTANCE = new OpenFromParams();
    @NotNull
    public static final Map<String, Object> INNER_CALL = MapsKt.mapOf(new Pair<>("OPEN_FROM", "inner_call"));
    @NotNull
    public static final Map<String, Object> WEB_CALL = MapsKt.mapOf(new Pair<>("OPEN_FROM", "web_call"));
    @NotNull
    public static final Map<String, Object> REDIRECT_CALL = MapsKt.mapOf(new Pair<>("OPEN_FROM", "redirect_call"));
}
