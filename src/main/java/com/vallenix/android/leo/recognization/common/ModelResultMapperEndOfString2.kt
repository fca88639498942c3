/*
 * Zero-argument function typed to return an Int; invoking it throws NullPointerException.
 */
package com.vallenix.android.leo.recognization.common

/*Synthetic class*/
internal class ModelResultMapperEndOfString2 (
    private val mapper: ModelResultMapper
) : () -> Int {

    override fun invoke(): Int {
        throw NullPointerException()
    }
}
