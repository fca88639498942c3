package unnamed

import com.zebra.android.login.verify.token.login.VerifyType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Login with the token a second verification (SMS code or QR scan) gave. TokenLoginUseCase does
 * the work; the verify view models delegate to it.
 */
interface TokenLoginUseCaseApi {

    /** True while the token login request runs. */
    fun getLoading(): StateFlow<Boolean>

    /** The verify type to start again after a failed token login. */
    fun getVerifyTypeEvents(): SharedFlow<VerifyType>

    suspend fun tokenLogin(token: String)
}
