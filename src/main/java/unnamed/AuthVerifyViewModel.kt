/*
 * ViewModel exposing a shared flow of Boolean events; each bizTag read builds a new tag object
 * returning "AuthVerifyVM".
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class AuthVerifyViewModel : ViewModel(), BizTagProvider {
    val verifyEvents = MutableSharedFlow<Boolean>()

    override val bizTag: BizTag2
        get() = AuthVerifyBizTag()

    class AuthVerifyBizTag : BizTag2 {
        override fun getTag(): String = "AuthVerifyVM"
    }
}
