/*
 * Defines a provider that is initialised through init and then supplies a device id, access token,
 * share title and share content, each of which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AuthProvider {
    void init();

    @Nullable
    String getDeviceId();

    @Nullable
    String getAccessToken();

    @Nullable
    String getShareTitle();

    @Nullable
    String getShareContent();
}
