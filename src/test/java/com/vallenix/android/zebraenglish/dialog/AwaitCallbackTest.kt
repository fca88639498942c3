package com.vallenix.android.zebraenglish.dialog

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test

/** The dialog button callbacks resume the waiting caller with their answer, once. */
class AwaitCallbackTest {

    @Test
    fun positiveAndNegativeCallbacksResumeTheCaller() = runBlocking {
        val yes = suspendCancellableCoroutine<Boolean> { AwaitTrueCallback(it).invoke() }
        val no = suspendCancellableCoroutine<Boolean> {
            val callback = AwaitFalseCallback(it)
            callback.invoke()
            // A second click finds the caller already resumed and is ignored.
            callback.invoke()
        }
        assertEquals(true, yes)
        assertEquals(false, no)
    }
}
