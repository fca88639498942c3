package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens the app's protocol pages (register protocol, privacy policy, child privacy policy, privacy
 * abstract); the privacy service hands it out as its protocol helper.
 */
public interface UserProtocolProvider {
    void showUserRegisterProtocol(@NotNull Context context);

    void showUserPrivacyProtocol(@NotNull Context context);

    boolean openInBrowser(@NotNull Context context, @Nullable String url);

    void showChildPrivacyProtocol(@NotNull Context context);

    void showUserPrivacyAbstract(@NotNull Context context);
}
