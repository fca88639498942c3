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

    /** The WeChat app id a payment registers with (PaymentHelper.payConfig's first value). */
    @Nullable
    String getAppId();

    /** The key that goes with it (PaymentHelper.payConfig's second value). */
    @Nullable
    String getAppKey();
}
