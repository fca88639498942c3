package com.vallenix.android.zebraenglish.util.encryption

/**
 * Error handler for RSA encrypt.
 */
object RsaEncryptErrorHandler :(Throwable) -> Unit{
    /**
     * Every throwable passed here is dropped, so a failed encryption leaves no log and is not
     * rethrown.
     */
    override operator fun invoke(throwable: Throwable) {
        // Do nothing.
    }
}
