/*
 * Zero-argument function typed to return a ByteBuffer for a held StrokesToImage; invoking it
 * throws NullPointerException.
 */
package com.vallenix.android.leo.recognization.common

import java.nio.ByteBuffer

/*Synthetic class*/
internal class StrokesToImageImageData2 (
    private val strokesToImage: StrokesToImage
) : () -> ByteBuffer {

    override fun invoke(): ByteBuffer {
        throw NullPointerException()
    }
}
