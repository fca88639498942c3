/*
 * Takes a triple of Long values and passes first, second and third, in that order, to the lock
 * guide dialog.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

internal class LockGuideObserver(
    private val activity: HDSaleCoursePackDetailActivity
) : suspend (Triple<Long, Long, Long>) -> Unit {

    override suspend fun invoke(p1: Triple<Long, Long, Long>) {
        HDSaleCoursePackDetailActivity.showLockGuideDialog(activity, p1.first, p1.second, p1.third)
    }
}
