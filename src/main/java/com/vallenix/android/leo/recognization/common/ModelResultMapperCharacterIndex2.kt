/*
 * Zero-argument function typed to yield a String-to-Int HashMap for a held ModelResultMapper;
 * invoking it throws NullPointerException.
 */
package com.vallenix.android.leo.recognization.common

import java.util.HashMap

/*Synthetic class*/
internal class ModelResultMapperCharacterIndex2 (
    private val mapper: ModelResultMapper
) : () -> HashMap<String, Int> {

    override fun invoke(): HashMap<String, Int> {
        return HashMap<String, Int>().also {
            throw NullPointerException()
        }
    }
}
