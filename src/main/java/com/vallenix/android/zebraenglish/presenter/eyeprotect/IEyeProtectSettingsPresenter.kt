package com.vallenix.android.zebraenglish.presenter.eyeprotect

/** The eye-protect setting's switch, as the settings screens and course pages drive it. */
interface IEyeProtectSettingsPresenter {

    /** Before a course plays: asks for the camera when eye protection is on and the camera is not granted. */
    suspend fun checkOpenWhenUse()

    fun onSwitch()

    fun toEyeInfo()
}
