package unnamed;

import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Logs the current user out (AccountServiceApi.logoutLogic), from the given screen when there is
 * one.
 */
public interface LogoutLogic {
    void logout();

    void logout(@Nullable YtkActivity activity, boolean isLocal);

    void logout(@Nullable YtkActivity activity, @Nullable LogoutCallback callback);
}
