package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * The payment library's general settings (IZebraPaymentConfig.getPaymentConfig(); ShareInfoProvider
 * gives them): whether the build checks signatures as a release does, and the share title and text.
 */
public interface PaymentConfig {
    boolean isNotDebugMode();

    @Nullable
    String getShareTitle();

    @Nullable
    String getShareContent();
}
