/*
 * Action that always throws a RuntimeException when invoked, for crash testing.
 */
package com.vallenix.android.encyclopedia.episode.fragment

/**
 * 崩溃测试
 */
object TestCrashAction : () -> Unit {
    override fun invoke() {
        throw RuntimeException("test crash")
    }

}
