/*
 * Config provider holding one AppInfoProvider, created together with the holder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProviderHolder extends PlayerConfigManager.ConfigProvider {
    @NotNull
    public final AppInfoProvider appInfoProvider = new AppInfoProvider();
}
