/*
 * Asks the player to preload the decryption key for a video URL. The key server host is chosen by
 * whether the product configuration reports the online host, and a null or empty URL does nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.engine.playerv2.YLPlayerDataSource;
import com.vallenix.engine.playerv2.YLPlayerDecryptionKeyPreloader;
import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PlayerPreloadKt {
    public static final void preloadVideo(String url) {
        if (!(url == null || url.length() == 0)) {
            Intrinsics.checkNotNullParameter(url, "url");
            YLPlayerDataSource source = new YLPlayerDataSource();
            source.path = url;
            // Online and test configurations build the key server from different prefixes and
            // endings around the same shared host suffix.
            source.keyServer = ProductConfigManager.getInstance().isOnlineHost() ? FrogEventUtil.appendPair(StringBuilderFactory.newBuilder("maple."), UrlConfig.hostSuffix, ".com") : FrogEventUtil.appendPair(StringBuilderFactory.newBuilder("maple-test."), UrlConfig.hostSuffix, ".biz");
            YLPlayerDecryptionKeyPreloader.preload(source);
        }
    }
}
