/*
 * Removes the given resume observer from the owner's lifecycle whenever it is invoked, ignoring
 * the Throwable it receives.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import androidx.lifecycle.LifecycleOwner

class AuthLoginRemoveObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: AuthLoginResumeObserver
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
