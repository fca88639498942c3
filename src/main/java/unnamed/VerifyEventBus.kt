package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Said when the server refused an SMS verify code for good (400 wrong, 412 account written off).
 */
object VerifyEventBus {

    @JvmField
    val verifyFailed: MutableSharedFlow<kotlin.Unit> = MutableSharedFlow()
}
