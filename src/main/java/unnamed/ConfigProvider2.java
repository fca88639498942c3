/*
 * Supplies a non-null ComponentConfig through a single getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConfigProvider2 {

    @NotNull
    ComponentConfig getConfig();
}
