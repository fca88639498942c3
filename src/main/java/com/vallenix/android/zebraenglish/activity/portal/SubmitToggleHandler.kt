/*
 * Passes a disabled flag to the view model's submit handler inverted, so true becomes false.
 */
package com.vallenix.android.zebraenglish.activity.portal

class SubmitToggleHandler(private val activity: EditProfileActivity) : Function1<Boolean, Unit> {
    override fun invoke(isDisabled: Boolean) {
        with(activity) {
            viewModel.onClickSubmit(!isDisabled)
        }
    }
}
