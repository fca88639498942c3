/*
 * Copies the profile's stored baby name into the name field, using an empty string when there is
 * no profile or no name set.
 */
package com.vallenix.android.zebraenglish.activity.portal

class BabyNameSyncer(private val activity: EditProfileActivity) : suspend (String) -> Unit {
    override suspend fun invoke(name: String) {
        with(activity) {
            viewModel.run {
                if ((getUserProfile()?.let { getNameIfSet(it) } ?: "") != binding.babyNameEdit.text.toString()) {
                    binding.babyNameEdit.setText(getUserProfile()?.let { getNameIfSet(it) } ?: "")
                    // Moves the cursor to the end only after the text has actually been replaced.
                    binding.babyNameEdit.setSelection(binding.babyNameEdit.text.length)
                }
            }
        }
    }
}
