/*
 * Opens the birthday picker by performing a click on its view, so the same click handler runs as
 * for a user tap.
 */
package com.vallenix.android.zebraenglish.activity.portal

import kotlinx.coroutines.CoroutineScope

class BirthdayPickerClicker(private val activity: EditProfileActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            binding.babyBirthdayPicker.performClick()
        }
    }
}
