/*
 * Shows the avatar picker dialog for the profile edit screen and connects its camera and gallery
 * callbacks back to the activity. Each call first handles the typed baby name and logs a click
 * event, then shows the dialog. Callbacks are attached only when the dialog helper returns an
 * instance; a null result is returned as is, with nothing connected.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ImagePickerUtils
import unnamed.KvStorage

class AvatarDialogProvider(private val activity: EditProfileActivity) : () -> SelectAvatarDialog? {
    override fun invoke(): SelectAvatarDialog? {

        with(activity) {
            // Runs before the dialog appears, so any pending name edit is handled first.
            saveBabyName()
            with(viewModel) {
                Analytics.track(
                    "/click/PersonalProfileEdit/avatar",
                    Pair("entertype", 1),
                    Pair("fromtype", getFromType())
                )
            }

            return showDialogForJava(
                supportFragmentManager,
                SelectAvatarDialog::class.java,
                this,
                SelectAvatarDialog::class.java.simpleName,
                false,
                null,
                null
            )?.apply {
                openCamera = {
                    takePicture()
                }
                // The gallery opens directly on Android 16 or above, or when the per-user
                // "agreeOpenGallery" flag is stored as true. A missing flag counts as false.
                openGallery = {
                    picFromCamera = false
                    val allow = ImagePickerUtils.isAndroid16OrAbove() ||
                            KvStorage.instance.open(
                                "EditProfileData",
                                AccountServiceApi.userLogic.userId,
                            ).getBoolean("agreeOpenGallery", false)

                    if (allow.not()) {
                        // Launched in the activity's lifecycle scope, so the confirmation is
                        // cancelled if the activity is destroyed.
                        this@with.lifecycleScope.launch {
                            confirmGalleryPermission()
                        }
                    } else {
                        BaseSubjectServiceApi.toChoosePicture(activity)
                    }
                }
            }
        }
    }
}
