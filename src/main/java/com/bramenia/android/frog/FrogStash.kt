package com.bramenia.android.frog

import com.bramenia.android.frog.model.FrogData

/**
 * Keeps up to capacity events logged before Frog is ready; onFrog hands them over once, in order.
 */
internal class FrogStash(private val capacity: Int) {
    private var stashed: MutableList<FrogData>? = ArrayList()

    /** False when the stash is full or already handed over: the caller then logs the event directly. */
    @Synchronized
    fun stashData(data: FrogData): Boolean {
        val list = stashed ?: return false
        if (list.size >= capacity) return false
        list.add(data)
        return true
    }

    @Synchronized
    fun onFrog(restore: (List<FrogData>) -> Unit) {
        val list = stashed ?: return
        stashed = null
        restore(list)
    }
}
