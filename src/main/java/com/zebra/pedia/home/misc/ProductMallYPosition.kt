/*
 * A function object that reads the current productMallY state value on each call instead of
 * capturing it once.
 */
package com.zebra.pedia.home.misc

import androidx.compose.runtime.MutableState

/** 提供 productMallY 的实时读取 */
private class ProductMallYPosition(
    private val productMallY: MutableState<Int>,
) : () -> Int {
    override fun invoke(): Int = productMallY.value
}
