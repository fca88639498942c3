/*
 * Provider type whose single companion instance implements both the contract's Key and Marker
 * interfaces. The class itself declares no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ConfigProvider implements ProviderContract {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion implements ProviderContract.Key, ProviderContract.Marker {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
