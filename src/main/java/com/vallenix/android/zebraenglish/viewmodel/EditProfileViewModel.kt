/*
 * Holds the state of a profile edit screen (name, avatar, birthday, gender) and saves it through
 * the account service. The account profile seeds the screen's StateFlows, and collectors started
 * in init copy each change into the mutable profileDraft, so the draft always carries the latest
 * UI values. On submit, the nickname is validated and a new avatar file, if one is picked, is
 * uploaded first. The draft is then sent, and the response passes through three chained flows that
 * handle server errors, general errors and success in that order. One-shot events (birthday
 * picker, save success) go out through SharedFlows.
 */
package com.vallenix.android.zebraenglish.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.uploader.FileType
import com.zebra.service.uploader.UploaderServiceApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.AppUtils2
import unnamed.Analytics
import unnamed.AvatarState
import unnamed.BizTagProvider
import unnamed.PlaybackListener2
import unnamed.ZResponse

class EditProfileViewModel(val intent: Intent) : ViewModel(), IViewModel, BizTagProvider {
    val openType by lazy { intent.getIntExtra("ARG_OPEN_TYPE", 0) }
    private val autoOpenAge by lazy { intent.getBooleanExtra("ARG_AUTO_OPEN_AGE", false) }

    private val frogChannelId by lazy { intent.getIntExtra("channelId", 0) }

    private val frogLoginType by lazy { intent.getIntExtra("page_type", 0) }

    // Maps the open type passed by the caller to the "fromtype" analytics value
    private val frogFromType by lazy {
        // Only open type 2 or 6 enables the age field below; any unmapped value, including the 0
        // default when the extra is missing, reports "default".
        when (openType) {
            2 -> "login"
            3 -> "nativeurl"
            4 -> "personal"
            5 -> "account"
            6 -> "oldlogin"
            7 -> "rxb_firsttab"
            8 -> "rxb_page"
            9 -> "TrialWelcomePage"
            else -> "default"
        }
    }


    /**
     * Copies the stored profile only once, on first access, which happens when the init collectors
     * start. Birthday fields are copied only when the profile shows a birthday, but the birthDay
     * collector later writes its own value into the draft anyway.
     */
    val profileDraft by lazy {
        Profile().apply {
            getUserProfile()?.let {
                userId = it.userId
                name = it.name
                oralName = it.oralName
                isNameSetByUser = it.isNameSetByUser
                if (it.isShowBirthDay) {
                    birthDay = it.birthDay
                    isBirthdaySetByUser = it.isBirthdaySetByUser
                }
                avatarId = it.avatarId
                avatarUrl = it.avatarUrl
            } ?: run {
                // With no stored profile the draft keeps only the logged-in userId, and every
                // other field stays at its Profile default.
                userId = com.zebra.service.account.AccountServiceApi.userLogic.userId
            }
        }
    }

    private val mutableAvatar = MutableStateFlow(AvatarState(getUserProfile()?.avatarUrl ?: ""))

    val avatar = mutableAvatar.asStateFlow()

    /**
     * Starts empty when the stored name was not set by the user, so a default name never appears
     * in the field.
     */
    private val mutableName = MutableStateFlow(getUserProfile()?.let { getNameIfSet(it) } ?: "")

    val name = mutableName.asStateFlow()

    private val mutableAvatarUploading = MutableStateFlow<Boolean>(false)

    val avatarUploading = mutableAvatarUploading.asStateFlow()

    private val mutableSubmitting = MutableStateFlow<Boolean>(false)
    val submitting = mutableSubmitting.asStateFlow()

    /**
     * Has no replay, so a save-success event is lost if nothing is collecting when it is emitted.
     */
    private val mutableSaveSuccess = MutableSharedFlow<Unit>()

    val saveSuccess = mutableSaveSuccess.asSharedFlow()


    private val mutableBirthDayShown = MutableStateFlow<Boolean>(getUserProfile()?.isShowBirthDay == true)

    val birthDayShown = mutableBirthDayShown.asStateFlow()


    private val mutableBirthDayPicker = MutableSharedFlow<Int>()

    val birthDayPicker = mutableBirthDayPicker.asSharedFlow()

    /**
     * 0 means "no birthday"; the birthDay collector and getBirthDayIfSet both treat it that way.
     */
    val mutableBirthDay = MutableStateFlow<Int>(getUserProfile()?.let { getBirthDayIfSet(it) } ?: 0)

    val birthDay = mutableBirthDay.asStateFlow()

    val mutableGender = MutableStateFlow<Int>(getUserProfile()?.gender ?: 0)

    val gender = mutableGender.asStateFlow()


    /**
     * Reading openType here forces the lazy intent lookup while the ViewModel is being
     * constructed.
     */
    private val mutableAgeEnabled =
        MutableStateFlow<Boolean>(openType == 2 || openType == 6)

    val ageEnabled = mutableAgeEnabled.asStateFlow()

    /**
     * A StateFlow hands its current value to each new collector, so these collectors also
     * overwrite the draft with the initial values. For example, a profile with isShowBirthDay
     * false but isBirthdaySetByUser true and birthDay 5 ends with draft.birthDay 5 once the
     * birthday collector runs.
     */
    init {
        name.onEach {
            // The name counts as user-set exactly when it is non-empty; clearing the field marks
            // it unset again.
            profileDraft.isNameSetByUser = it.isNotEmpty()
            profileDraft.name = it
        }.launchIn(viewModelScope)
        avatar.onEach {
            profileDraft.avatarUrl = it.url
        }.launchIn(viewModelScope)
        birthDay.onEach {
            profileDraft.isBirthdaySetByUser = it != 0
            profileDraft.birthDay = it
        }.launchIn(viewModelScope)
        gender.onEach {
            profileDraft.gender = it
        }.launchIn(viewModelScope)
    }

    fun getChannelId(): Int {
        return frogChannelId
    }

    fun getFromType(): String {
        return frogFromType
    }

    /**
     * Builds a new tag object on every read; only its fixed tag string matters to callers.
     */
    override val bizTag: PlaybackListener2
        get() = EditProfileTag()

    class EditProfileTag : PlaybackListener2 {
        override fun getTag(): String = "EditProfile"
    }

    fun getPageType(): Int {
        return frogLoginType
    }

    fun getUserProfile(): Profile? {
        return AccountServiceApi.userLogic.getProfile()
    }

    /**
     * Hides birthdays that were not set by the user. For instance, birthDay 5 with
     * isBirthdaySetByUser false returns 0.
     */
    fun getBirthDayIfSet(profile: Profile): Int {
        return if (profile.isBirthdaySetByUser) {
            profile.birthDay
        } else {
            0
        }
    }

    fun getNameIfSet(profile: Profile): String {
        return if (profile.isNameSetByUser) {
            profile.name
        } else {
            ""
        }
    }

    fun onClickBirthdayPicker() {
        viewModelScope.launch {
            Analytics.log(
                "/click/PersonalProfileEdit/birthday",
                "entertype" to 1,
                "fromtype" to getFromType()
            )
            // Both steps give the same number: the draft's birthday if user-set, otherwise 0. The
            // picker then opens on that value, or on its own default for 0.
            val birthDay = profileDraft.let {
                getBirthDayIfSet(it)
            }.let {
                if (it != 0) {
                    profileDraft.birthDay
                } else {
                    0
                }
            }.also {
                mutableBirthDayPicker.emit(it)
            }


            Analytics.log(
                "/event/PersonalProfileEdit/selectBirthdayEnter",
                "entertype" to 1,
                "fromtype" to getFromType()
            )
        }
    }

    /**
     * Runs on the caller's thread up to the launch. Each failed check shows a toast and returns
     * before any network work starts.
     */
    fun onClickSubmit(isEnable: Boolean) {

        "onClickSubmit isEnable:$isEnable".let {
            BizTagProvider.buildTag(this@EditProfileViewModel).log(it)
            if (!isEnable) {
                ZToast.showResToast(unnamed.R.string.complete_profile_tip)
                return
            }
        }

        Analytics.log(
            "/click/PersonalProfileEdit/saveButton",
            "vendor" to LoginFrogUtil.getVendor(),
            "channelid" to getChannelId(),
            "page_type" to getPageType(),
            "fail_type" to LoginFrogUtil.failType,
            "entertype" to 1,
            "fromtype" to getFromType(),
            "status" to 2
        )

        "onClickSubmit isEnable:$isEnable".let {
            BizTagProvider.buildTag(this@EditProfileViewModel).log(it)
            if (!isEnable) {
                ZToast.showResToast(unnamed.R.string.complete_profile_tip)
                return
            }
        }



        // A missing avatar or an empty name is only logged here; neither stops the submit.
        val avatarState = avatar.value
        if (avatarState.url.isNullOrEmpty() && avatarState.file == null) {
            BizTagProvider.buildTag(this@EditProfileViewModel).log("avatar is null")
        }
        val babyName = name.value
        if (babyName.isEmpty()) {
            BizTagProvider.buildTag(this@EditProfileViewModel).log("baby name isEmpty")
        }
        // Any character that is neither a letter/digit nor in the listed range, such as a space or
        // "_", rejects the whole name.
        babyName.forEach {
            if (!it.isLetterOrDigit() && it !in '\u4e00'..'\u9fa5') {
                ZToast.showToast("昵称只能包含汉字、数字和字母")
                return
            }
        }

        // 检查昵称长度
        babyName.map { if (it in '\u4e00'..'\u9fa5') 2 else 1 }.sum().let {
            if (it > 16) {
                ZToast.showToast("昵称不超过8个汉字、16个字母或数字")
                return
            }
        }

        viewModelScope.launch {
            // A picked local file is uploaded before the profile is saved. On success the returned
            // URL replaces the avatar state, which the avatar collector then copies into
            // profileDraft.avatarUrl.
            avatar.value.file?.let { file ->
                mutableAvatarUploading.value = true
                // Turns the upload callbacks into a suspending call: the coroutine waits until
                // onSuccess or onFail resumes it with true or false.
                val isSuccess = suspendCancellableCoroutine<Boolean> { continuation ->
                    UploaderServiceApi.uploadManager.uploadFile(
                        context = AppUtils2.getAppContext(),
                        filePath = file.absolutePath,
                        fileType = FileType.IMAGE_FILE,
                        onSuccess = {
                            mutableAvatar.value = AvatarState(it.second)
                            continuation.resume(true)
                        },
                        onFail = {
                            BizTagProvider.buildTag(this@EditProfileViewModel).error("reason：${it.second}")
                            SlsClog.logToConan(
                                "account/editProfile",
                                "success" to java.lang.Boolean.FALSE.toString(),
                                "code" to "-1",
                                "reason" to it.second,
                                "stage" to "1",
                            )
                            continuation.resume(false)
                        }
                    )
                }
                // The uploading flag is cleared on both outcomes before the failure check. A
                // failed upload ends the submit without sending the profile.
                mutableAvatarUploading.value = false
                if (!isSuccess) {
                    ZToast.showToast("网络异常，请稍后重试")
                    return@launch
                }
            }
            if (profileDraft.avatarUrl.isNullOrEmpty()) {
                SlsClog.logToConan("account/editProfile/avatarUrlEmpty")
                BizTagProvider.buildTag(this@EditProfileViewModel).error("avatarUrl is empty before uploadProfile")
            }

            // The submitting flag is reset by onCompletion, so it clears when the response flow
            // finishes, whether it ends normally or with an error.
            mutableSubmitting.value = true
            val profile =
                AccountServiceApi.profileHelper.putUserProfile2(profileDraft, false)
                    .onCompletion { mutableSubmitting.value = false }
            // None of the wrapping flows below runs until launchIn collects the outermost one.
            // Each stage re-emits every state, so later stages see all responses.
            val serverErrorHandled = flow {
                profile.collect { state ->
                    if (state is ZResponse.ServerError) {
                        val result = state.response
                        // For these codes the matching field is rolled back to the stored
                        // profile's value, which the init collectors also copy back into the
                        // draft. Every server error is logged, whatever its code.
                        when (result.code) {
                            400001 -> {
                                mutableAvatar.value = AvatarState(getUserProfile()?.avatarUrl)
                            }

                            400002 -> {
                                mutableName.value = getUserProfile()?.let { getNameIfSet(it) } ?: ""
                            }

                            400008 -> {
                                BizTagProvider.buildTag(this@EditProfileViewModel).error("子账号数量创建超出最大限制")
                            }
                        }
                        BizTagProvider.buildTag(this@EditProfileViewModel).error("fail, code:${result.code}, msg:${result.message}")
                    }
                    emit(state)
                }
            }
            val errorHandled = flow {
                serverErrorHandled.collect { state ->
                    if (state is ZResponse.ErrorBase) {
                        SlsClog.logToConan(
                            "account/editProfile",
                            "success" to java.lang.Boolean.FALSE.toString(),
                            "code" to "${state.errorCode ?: -1}",
                            "reason" to (state.errorMessage ?: "result is null"),
                            "stage" to "2"
                        )
                        ZToast.showToast(state.errorMessage ?: "网络异常，请稍后重试")
                    }
                    emit(state)
                }
            }
            flow {
                errorHandled.collect { state ->
                    if (state is ZResponse.Success) {
                        val result = state.body
                        ZToast.showToast("提交成功")

                        BizTagProvider.buildTag(this@EditProfileViewModel).log("fill profile success")
                        val data = result.data
                        // The returned profile is stored only if it belongs to the currently
                        // logged-in user, so a response for another userId leaves the cached
                        // profile unchanged.
                        if (data != null && data.userId == AccountServiceApi.userLogic.userId) {
                            AccountServiceApi.userLogic.setProfile(data)
                        }


                        Analytics.log(
                            "/event/PersonalProfileEdit/savesuccessed",
                            "vendor" to LoginFrogUtil.getVendor(),
                            "channelid" to getChannelId(),
                            "page_type" to getPageType(),
                            "fail_type" to LoginFrogUtil.failType,
                            "entertype" to 1,
                            "fromtype" to getFromType()
                        )

                        SlsClog.logToConan(
                            "account/editProfile",
                            "success" to java.lang.Boolean.TRUE.toString(),
                            "code" to result.code.toString()
                        )

                        // Emitted last, after the stored profile and the logs are updated, so
                        // observers see the saved data.
                        mutableSaveSuccess.emit(Unit)
                    }
                    emit(state)
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * The analytics event fires only when the text differs from the stored user-set name. If no
     * name was ever set, typing an empty string logs nothing.
     */
    fun onNameChanged(name: String) {
        mutableName.value = name
        if (name != getUserProfile()?.let { getNameIfSet(it) }) {
            Analytics.log(
                "/event/PersonalProfileEdit/typeNamesave",
                "entertype" to 1,
                "fromtype" to getFromType()
            )
        }
    }
}
