package unnamed;

import com.zebra.android.login.verify.smscode.verify.SmsEditInfo;
import com.zebra.android.login.verify.token.login.LoginTokenDto;
import com.zebra.android.login.verify.token.login.RemoveTokenDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository for token-based login, exposing SMS edit info as state and one-off events as a shared
 * flow.
 */
public interface TokenLoginRepository {
    @NotNull
    StateFlow<SmsEditInfo> smsEditInfoState();

    @NotNull
    SharedFlow<Unit> events();

    /**
     * Suspend function seen from Java: returns the result or a suspension marker, resuming through
     * the continuation.
     */
    @Nullable
    Object loginWithToken(@NotNull String token, long userId, @NotNull Continuation<? super ZResponse<LoginTokenDto>> continuation);

    /**
     * Suspend function like loginWithToken, asking for the token tied to this user to be removed.
     */
    @Nullable
    Object removeToken(@NotNull String token, long userId, @NotNull Continuation<? super ZResponse<RemoveTokenDto>> continuation);

    @NotNull
    Flow<ZResponse<SmsEditInfo>> getSmsEditInfo(@NotNull String mobile);
}
