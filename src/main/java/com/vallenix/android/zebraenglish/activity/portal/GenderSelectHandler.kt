/*
 * Stores a gender choice in the view model's mutable gender value and logs the chosen value as an
 * analytics event.
 */
package com.vallenix.android.zebraenglish.activity.portal

import unnamed.Analytics

class GenderSelectHandler(private val activity: EditProfileActivity) : Function1<Int, Unit> {
    override fun invoke(gender: Int) {
        with(activity) {
            with(viewModel) {
                // Reselecting the current gender, for example tapping 1 while it is already 1,
                // changes nothing and sends no event.
                if (mutableGender.value != gender) {
                    mutableGender.value = gender
                    Analytics.track(
                        "/click/PersonalProfileEdit/genderenumerate",
                        Pair("entertype", 1),
                        Pair("fromtype", getFromType()),
                        Pair("enumerate", gender)
                    )
                }
            }
        }
    }
}
