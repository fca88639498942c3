/*
 * Opens the birthday picker with the current birthday as its argument and wires up its confirm and
 * cancel callbacks. A confirmed date that differs from the view model's birthday is stored there
 * and tracked. A cancel is only tracked.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2
import unnamed.Analytics

fun EditProfileActivity.showBirthPickDialog(birthday: Int) {
    // The result is nullable; when it is null, neither callback below is set.
    val birthPickDialog: BirthPickDialogV2? = showDialogForJava(
        supportFragmentManager,
        BirthPickDialogV2::class.java,
        this,
        BirthPickDialogV2::class.java.simpleName,
        false,
        bundleOf(
            "arg_birthday" to birthday,

        ),
        null
    )
    birthPickDialog?.dateSelectedAction = { selectBirthDay ->
        // 选择不同时的回调，即点击“确定”按钮时调用
        viewModel.run {
            // An equal date is ignored, so re-confirming the same birthday neither updates the
            // value nor sends an event.
            if (mutableBirthDay.value != selectBirthDay) {
                mutableBirthDay.value = selectBirthDay
                Analytics.track("/click/PersonalProfileEdit/selectBirthdayConfirm",
                    "entertype" to 1,
                    "fromtype" to viewModel.getFromType(),
                    "birthday" to selectBirthDay)
            }
        }
    }
    birthPickDialog?.cancelAction = {
        // 取消的回调
        viewModel.run {
            Analytics.track("/click/PersonalProfileEdit/selectBirthdayCancel",
                "entertype" to 1,
                "fromtype" to getFromType())
        }
    }

}
