/*
 * When invoked, calls onReturn with Unit and no payload.
 */
package com.vallenix.android.zebraenglish.webapp

class ShowRightButtonCallback(
    private val onReturn: (Unit) -> Unit
) : () -> Unit {

    override fun invoke() {
        onReturn(Unit)
    }
}
