package com.vallenix.android.zebraenglish.misc.fragment

import unnamed.MutableData

class DemoViewHolderBindAction(private val data: MutableData) : Function0<Unit> {
    override fun invoke() {
        // When action is null the click does nothing.
        data.action?.invoke()
    }
}
