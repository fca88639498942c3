package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The end of a second verification (SMS code or QR scan): the token login finished, or the
 * account turned out written off. The verify pages close on it and the login pages take it as
 * logged in (BizLoginVerifyService.onVerifyFinish).
 */
object LoginFlowEvents {

    @JvmField
    val finishEvents: MutableSharedFlow<kotlin.Unit> = MutableSharedFlow()
}
