/*
 * Function object that forwards each call to the wrapped callback unchanged.
 */
package com.vallenix.android.zebraenglish.compose.ui

internal class NoRippleClickableOnClickLambda(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick.invoke()
    }
}
