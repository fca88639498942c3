/*
 * Callable that asks the sale use case to set a toast message for the current course id.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class LockGuideRetryAction(
    private val activity: SaleCoursePackDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.courseSellUseCase.setToastMessage(activity.viewModel.courseId)
    }
}
