package com.vallenix.android.zebra.safecall

object TodoProvider : () -> Nothing {
    override fun invoke(): Nothing {
        TODO()
    }
}
