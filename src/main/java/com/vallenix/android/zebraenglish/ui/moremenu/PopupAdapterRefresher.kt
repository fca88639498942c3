/*
 * A callback that ignores the list it receives and tells the RecyclerView's adapter, if there is
 * one, to rebind every item.
 */
package com.vallenix.android.zebraenglish.ui.moremenu

import androidx.recyclerview.widget.RecyclerView

private class PopupAdapterRefresher(private val recyclerView: RecyclerView): (List<Any>?) -> Unit {
    override fun invoke(list: List<Any>?) {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
