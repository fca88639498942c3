/*
 * Passes each received result to the callback given as lastArg, whether it arrives through invoke
 * or handleResult.
 */
package com.vallenix.android.ytkjsbridgex5

/**
 * 把收到的结果转交给最后一个参数所给的回调
 * @param lastArg 接收结果的回调
 */
class X5WebViewExtensionsGetJsInterfaceLambda(private val lastArg: Any?) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        handleResult(result)
    }

    fun handleResult(
        result: Any?
    ) {
        // At runtime only the Function1 type is checked, so a lastArg that is not a function fails
        // here when the first result arrives.
        @Suppress("UNCHECKED_CAST")
        (lastArg as (Any?) -> Unit).invoke(result)
    }
}
