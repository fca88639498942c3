/*
 * Renders the baby gender label from an integer code, each case with its own text color: 0 shows a
 * select-gender prompt, 1 shows boy, and any other value shows girl.
 */
package com.vallenix.android.zebraenglish.activity.portal

import com.zebra.curry.resources.LangUtils
import unnamed.ResourceIds
import unnamed.StringResources

class BabyGenderUpdater(private val activity: EditProfileActivity) : suspend (Int) -> Unit {
    override suspend fun invoke(gender: Int) {
        with(activity) {
            binding.babyGender.run {
                if (gender == 0) {
                    // The color changes only when context and resources are available; the text is
                    // set either way.
                    context?.resources?.let { setTextColor(it.getColor(ResourceIds.profile_2)) }
                    setText(LangUtils.getString(StringResources.select_gender_desc))
                } else {
                    context?.resources?.let { setTextColor(it.getColor(ResourceIds.text_021)) }
                    setText(if (gender == 1) LangUtils.getString(StringResources.guide_boy) else LangUtils.getString(StringResources.guide_girl))
                }
            }
        }
    }
}
