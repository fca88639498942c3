/*
 * Debounces edits of the tag field: each change cancels any pending job and starts a new one that,
 * after a second without further edits, trims the text and refreshes the list only when the
 * trimmed tag differs from the current filter.
 */
package com.vallenix.android.zebraenglish.debugWindow.view

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TagFilterWatcher(private val debugView: DebugView) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        debugView.apply {
            tagFilterJob?.cancel()
            tagFilterJob = GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                val tag = tagInput.text.toString()
                // Changing "net" to "net " trims back to "net", so no new query runs.
                if (filterTag != tag.trim()) {
                    filterTag = tag.trim()
                    refreshLogs(false)
                }
            }
        }
    }

}
