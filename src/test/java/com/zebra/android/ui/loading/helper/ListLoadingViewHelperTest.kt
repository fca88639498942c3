/*
 * Runs a refresh and a load-more on one helper and collects the flag that each result hands to its
 * finishing action.
 */
package com.zebra.android.ui.loading.helper

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A refresh or load-more result reaches the finishing action with its success flag. */
class ListLoadingViewHelperTest {

    @Test
    fun resultsReachTheFinishingAction() = runBlocking {
        val helper = ListLoadingViewHelper(
            firstLoad = { Pair(true, listOf("a", "b")) },
            secondLoad = { Pair(false, emptyList<String>()) },
        )
        val finished = mutableListOf<Boolean>()

        helper.handleNetworkResult(helper.refresh()) { finished += it }
        helper.handleNetworkResult(helper.loadMore()) { finished += it }

        // This order holds only if refresh carries firstLoad's true and loadMore carries
        // secondLoad's false.
        assertEquals(listOf(true, false), finished)
    }
}
