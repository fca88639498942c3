package unnamed

import com.zebra.android.login.verify.smscode.verify.SmsEditInfo
import com.zebra.android.login.verify.token.login.LoginTokenDto
import com.zebra.android.login.verify.token.login.RemoveTokenDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration

/**
 * Repository for SMS verification login, exposing SMS edit info as state and one-off events as a
 * shared flow.
 */
interface TokenLoginRepository {
    val smsEditInfoState: StateFlow<SmsEditInfo?>

    val events: SharedFlow<kotlin.Unit>

    /**
     * Polls the verification until a token comes back, or gives null once the timeout passes.
     */
    suspend fun smsVerification(phone: String, timeout: Duration): ZResponse<LoginTokenDto>?

    /**
     * Like smsVerification, asking for the token tied to this phone to be removed.
     */
    suspend fun smsRemoveVerification(phone: String, timeout: Duration): ZResponse<RemoveTokenDto>?

    fun getSmsEditInfo(phone: String): Flow<ZResponse<SmsEditInfo>>
}
