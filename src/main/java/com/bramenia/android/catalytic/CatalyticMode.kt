package com.bramenia.android.catalytic

/**
 * How Catalytic hands an entry to its handlers: FCFS to the first handler whose predicate accepts
 * it, BROADCAST to every handler.
 */
enum class CatalyticMode {
    FCFS,
    BROADCAST
}
