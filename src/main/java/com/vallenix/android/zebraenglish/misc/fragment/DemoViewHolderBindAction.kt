/*
 * Runs the item's action when it has one. If the action is null, invoking this callback does
 * nothing.
 */
package com.vallenix.android.zebraenglish.misc.fragment

import unnamed.DemoItem

class DemoViewHolderBindAction(private val data: DemoItem) : Function0<Unit> {
    override fun invoke() {
        data.action?.invoke()
    }
}
