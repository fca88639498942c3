package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A screen that names its own page for the APM page records, instead of its class name.
 */
public interface PageNameProvider {
    @NotNull
    String getPageName();
}
