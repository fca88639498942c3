/*
 * Callback interface notified with the parameters of a logout.
 */
package unnamed;

import com.zebra.account.logout.LogoutLogicParam;

import org.jetbrains.annotations.NotNull;

public interface LogoutListener {
    void onLogout(@NotNull LogoutLogicParam logoutLogicParam);
}
