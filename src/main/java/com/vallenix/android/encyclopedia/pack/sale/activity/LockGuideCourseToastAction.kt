/*
 * When invoked, sets the course sell use case's toast message from the view model's current course
 * id.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

class LockGuideCourseToastAction(private val activity: HDSaleCoursePackDetailActivity):() -> Unit {
    override fun invoke() {
        activity.viewModel.courseSellUseCase.apply {
            setToastMessage(
                activity.viewModel.getCourseId()
            )
        }
    }
}
