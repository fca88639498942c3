/*
 * Returns a fixed top padding of 12, whatever view is passed.
 */
package com.zebra.android.ui.recycler

import android.view.View

private object RecyclerTopPaddingDefault : (View) -> Int {
    override fun invoke(parent: View): Int {
        return 12
    }
}
