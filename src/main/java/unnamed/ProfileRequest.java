package unnamed;

import com.vallenix.android.zebraenglish.util.LoginErrorData;

import org.jetbrains.annotations.NotNull;

/**
 * Told how loading the profile after a login ended (AccountService.loadProfile): the login method
 * on success, or the error data.
 */
public interface ProfileRequest {
    void onSuccess(int loginMethod);

    void onError(@NotNull LoginErrorData error);
}
