/*
 * Unpacks a triple of nullable Long values and passes them, first to third, to showLockGuideDialog
 * without any login step.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class SaleCoursePackDetailActivityInitViewModel8(
    private val activity: SaleCoursePackDetailActivity,
) {

    suspend operator fun invoke(
        triple: Triple<Long?, Long?, Long?>,
    ) {
        SaleCoursePackDetailActivity.showLockGuideDialog(activity, triple.first, triple.second, triple.third)
    }
}
