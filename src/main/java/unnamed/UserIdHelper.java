package unnamed;

import com.zebra.service.account.AccountService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The signed-in user's id for event tags: null while no user is signed in, so the tag is left out.
 */
public final class UserIdHelper {
    private UserIdHelper() {
    }

    @Nullable
    public static Integer getUserId(@NotNull AccountService accountService) {
        UserLogic userLogic = accountService.getUserLogic();
        return userLogic.isSignedIn() ? Integer.valueOf(userLogic.getUserId()) : null;
    }
}
