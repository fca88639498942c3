/*
 * Declares account operations: checks for login and registration, loading a Profile for a User
 * with an optional error listener, trial registration, and updating a user.
 */
package unnamed;

import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.common.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface AccountService {
    boolean isLoggedIn();

    boolean isRegistered();

    @NotNull
    ProfileCallback<Profile> loadProfile(@NotNull User user, @Nullable LoginErrorListener profileRequest, int i, int i2);

    /**
     * The returned Retrofit Call sends nothing until the caller executes or enqueues it.
     */
    @NotNull
    Call<User> trialRegister(@Nullable String str);

    void updateUser(@Nullable User user);
}
