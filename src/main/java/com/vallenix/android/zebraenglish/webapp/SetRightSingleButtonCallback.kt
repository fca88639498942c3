/*
 * When invoked, passes the button's id to onReturn, or 0 when that id is null.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.webapp.data.WebAppButtonInfo

class SetRightSingleButtonCallback(
    private val onReturn: (Int) -> Unit,
    private val buttonInfo: WebAppButtonInfo,
) : () -> Unit {

    override fun invoke() {
        onReturn(buttonInfo.id ?: 0)
    }
}
