/*
 * When invoked, calls onReturn with Unit and no other data.
 */
package com.vallenix.android.zebraenglish.webapp

class SetRightButtonCallback(
    private val onReturn: (Unit) -> Unit
) : () -> Unit {

    override fun invoke() {
        onReturn(Unit)
    }
}
