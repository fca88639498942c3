/*
 * Marks the profile-edit result as OK, then closes the screen.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.app.Activity

fun EditProfileActivity.finishWithResult() {
    setResult(Activity.RESULT_OK)
    finish()
}
