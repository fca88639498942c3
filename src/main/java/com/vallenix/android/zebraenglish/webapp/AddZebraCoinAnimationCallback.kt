/*
 * Adapts a no-argument callback into a call of onReturn with Unit.
 */
package com.vallenix.android.zebraenglish.webapp

class AddZebraCoinAnimationCallback(
    private val onReturn: (Unit) -> Unit
) : () -> Unit {
    override fun invoke() {
        onReturn.invoke(Unit)
    }
}
