/*
 * A completion callback that ignores every result it receives.
 */
package com.vallenix.android.zebraenglish.oss

private object NoOpResultCallback : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
    }
}
