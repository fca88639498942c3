/*
 * Turns a bound-service connection into a resumed or cancelled coroutine. Connecting stores the
 * binder as FrogInner's client and resumes the waiting continuation. Disconnecting clears the
 * client and cancels the continuation.
 */
package unnamed

import kotlin.Unit
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.bramenia.android.frog.FrogInner
import com.bramenia.android.frog.IFrogClient

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

internal class FrogServiceConnection(
    private val frogInner: FrogInner,
    private val connectionContinuation: CancellableContinuation<Unit>
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        frogInner.frogClient = IFrogClient.Stub.asInterface(service)
        // The guard prevents resuming an already completed or cancelled continuation, which would
        // throw, for example on a reconnect.
        if (connectionContinuation.isActive) {
            connectionContinuation.resume(Unit)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        frogInner.frogClient = null
        // Cancelling a continuation that has already completed has no effect.
        connectionContinuation.cancel()
    }
}
