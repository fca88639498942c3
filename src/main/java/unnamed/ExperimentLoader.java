/*
 * Declares one method that turns a list of string keys, a boolean flag and two lazily computed
 * string-to-boolean maps into a map of DownloadListener4 values keyed by string.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ExperimentLoader {
    @NotNull
    Map<String, DownloadListener4> loadExperiments(@NotNull List<String> keys, boolean flag, @NotNull Function0<? extends Map<String, Boolean>> firstSource, @NotNull Function0<? extends Map<String, Boolean>> secondSource);
}
