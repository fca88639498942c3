/*
 * Static entry points that forward to WindowMetricsCalculator's companion: one returns the
 * calculator, and two test-only methods swap or restore the decorator applied to it.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

import org.jetbrains.annotations.NotNull;

public final class WindowMetricsHelper {
    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion_2;
    }

    @NotNull
    public static final WindowMetricsCalculator getMetricsCalculator() {
        // getOrCreate passes the calculator through the current decorator, so a decorator set by
        // overrideDecorator affects every later result until reset is called.
        return WindowMetricsCalculator.Companion_2.getOrCreate();
    }

    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static final void overrideDecorator(@NotNull WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion_2.overrideDecorator(windowMetricsCalculatorDecorator);
    }

    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static final void reset() {
        WindowMetricsCalculator.Companion_2.reset();
    }
}
