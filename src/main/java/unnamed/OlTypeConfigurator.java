/*
 * Singleton recognition-audio config. It builds its URL group once when the class loads and
 * registers it for host changes. isOlType reports whether the network store's current host name
 * equals the OL type's name.
 */
package unnamed;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.Type;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OlTypeConfigurator implements RecognizeAudioApi {
    @NotNull
    public static final OlTypeConfigurator INSTANCE = new OlTypeConfigurator();
    /**
     * The recognition servers' hosts, one per environment; it follows the app's host setting.
     */
    @NotNull
    public static final UrlGroup urlGroup;

    public boolean isOlType() {
        String hostName = NetworkStore.getInstance().getHostName();

        Type olType = Type.OL;
        //空安全调用
        return olType.getName() != null && Intrinsics.areEqual(olType.getName(), hostName);
    }

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        // Defaults are applied before build, so the built group already holds the per-environment
        // hosts.
        urlConfigBuilder.applyDefaults();
        urlGroup = urlConfigBuilder.build();
        urlGroup.type = UrlGroupType.DEFAULT;
        // The group's type is set before it is registered, so the listener never sees it without
        // one.
        NetworkTools.getHostListener().register(urlGroup);
    }
}
