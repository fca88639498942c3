package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The customer service's record of the online user (CustomerService.getUserOnlineHelper): set at
 * login, cleared at logout.
 */
public class UserOnlineHelper implements IUserOnlineHelperConfig {
    @Nullable
    private UserOnlineState state;

    public void onLogin(@NotNull UserOnlineState state) {
        this.state = state;
        Logger4.tag("UserOnlineHelper").log("onLogin userId:" + state.userId);
    }

    public void onLogout() {
        Logger4.tag("UserOnlineHelper").log("onLogout userId:" + (state != null ? state.userId : -1));
        this.state = null;
    }
}
