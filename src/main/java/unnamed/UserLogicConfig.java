package unnamed;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.common.model.User;

import org.jetbrains.annotations.NotNull;

/**
 * The host app's side of the user logic (IAccountConfig.getUserLogicConfig): told when a user or
 * a profile is set.
 */
public interface UserLogicConfig {
    void setUser(@NotNull User user);

    void setProfile(@NotNull Profile profile);
}
