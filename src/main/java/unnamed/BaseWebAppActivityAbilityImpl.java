package unnamed;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What BaseWebAppActivity asks of the app: a switch value, and routing a native:// url (true when
 * the router took it). The activity twin of ApkSignatureUtils' isSwitchOn / isSameUrl.
 */
public final class BaseWebAppActivityAbilityImpl implements KeyValueChecker {
    @Override
    public boolean check(@NotNull String key, boolean value) {
        return ConfigServiceApi.INSTANCE.getSwitchManager().isSwitchOn(key, value);
    }

    @Override
    public boolean equalsKey(@Nullable String first, @Nullable String second) {
        return ZebraActivityRouter.INSTANCE.routeSameUrl(first, OpenFromParams.WEB_CALL);
    }
}
