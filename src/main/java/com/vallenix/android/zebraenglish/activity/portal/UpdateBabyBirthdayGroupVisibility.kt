/*
 * Shows the baby birthday group when visible is true; otherwise it uses GONE, so the group takes
 * no layout space.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.view.View

fun EditProfileActivity.updateBabyBirthdayGroupVisibility(visible: Boolean) {
    val babyBirthdayGroup = binding.babyBirthdayGroup
    if(visible){
        babyBirthdayGroup.visibility = View.VISIBLE
    }else{
        babyBirthdayGroup.visibility = View.GONE
    }
}
