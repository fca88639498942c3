/*
 * Holds a delegate whose refresh and loadMore lambdas each return Pair(false, null) when called.
 */
package com.zebra.android.ui.loading.helper

class RecyclerComponentViewModel {

    val delegate = object {
        val refresh: suspend () -> Pair<Boolean, Any?> = {
            Pair(false, null)
        }

        val loadMore: suspend () -> Pair<Boolean, Any?> = {
            Pair(false, null)
        }
    }
}
