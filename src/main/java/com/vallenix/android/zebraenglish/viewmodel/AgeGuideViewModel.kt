/*
 * Drives a two-step guide that asks for the user's gender and then a birthday, saving each answer
 * to the account profile. Each upload reads the stored profile, changes the chosen fields and
 * sends it through uploadProfile. uploadProfile raises the loading flag, logs and toasts failures,
 * stores a successful result for the current user and then calls back. step starts at 0 and moves
 * to 1 only after a gender upload succeeds, and getPageParams reads it to name the current page.
 */
package com.vallenix.android.zebraenglish.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.zebra.android.user.UserEventFlows
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import unnamed.GsonUtils
import unnamed.ZResponse

class AgeGuideViewModel : ViewModel(), IViewModel {
    /**
     * 0 means the gender page; uploadGender moves it to 1, the birthday page.
     */
    val step: LiveData<Int> = MutableLiveData(0)

    /**
     * True from the start of an upload until its request flow completes, whether it succeeds or
     * fails.
     */
    val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    /**
     * Any step other than 0 reports "birthday".
     */
    fun getPageParams(): Array<Pair<String, Any>> = arrayOf(
        "pagetype" to if (step.value != 0) "birthday" else "gender",
        "pagefrom" to if (BizAccountServiceApi.getAuthLoginHelper().isQuickLogin) "quicklogin" else "avatar"
    )

    fun onGuideFinish(onFinish: () -> Unit) {
        // onFinish runs only after the refresh event has been emitted.
        viewModelScope.launch {
            UserEventFlows.refreshEvents.emit(Unit)
            onFinish()
        }
    }

    fun uploadBirthday(birthDay: Int, onSuccess: () -> Unit) {
        // The stored profile is serialized and parsed back, then only birthDay is changed before
        // upload.
        val profile = GsonUtils.fromJson2(AccountServiceApi.getUserLogic().getProfile()?.writeJson(), Profile::class.java)
        profile.birthDay = birthDay
        uploadProfile(profile) { onSuccess() }
    }

    fun uploadGender(male: Boolean, onSuccess: () -> Unit) {
        val profile = GsonUtils.fromJson2(AccountServiceApi.getUserLogic().getProfile()?.writeJson(), Profile::class.java)
        // Gender is encoded as 1 for male and 2 otherwise.
        profile.gender = if (male) 1 else 2
        profile.isGenderSetByUser = true
        // Without a user-set birthday, all age fields and birthDay are sent as 0.
        if (!profile.isBirthdaySetByUser) {
            profile.ageYear = 0
            profile.ageMonth = 0
            profile.ageDay = 0
            profile.birthDay = 0
        }
        uploadProfile(profile) {
            viewModelScope.launch {
                onSuccess.invoke()
                // The 1500 ms pause after onSuccess delays the switch to the birthday step.
                delay(1500)
                step.setLiveData(1)
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun uploadProfile(
        profile: Profile,
        onSuccess: () -> Unit
    ) {
        loading.value = true
        val uploadFlow = AccountServiceApi.getProfileHelper().putUserProfile2(profile, false)
            .onCompletion { loading.value = false }
        // On an error response: log it and show a toast, then pass the response on
        val errorHandledFlow = flow {
            uploadFlow.collect {
                // Logged with stage "2", using -1 when the error code is null, then the server
                // message or a fallback text is shown.
                if (it is ZResponse.ErrorBase) {
                    SlsClog.logToConan(
                        "account/editProfile",
                        "success" to java.lang.Boolean.FALSE.toString(),
                        "code" to (it.errorCode ?: -1).toString(),
                        "reason" to (it.errorMessage ?: "result is null"),
                        "stage" to "2",
                    )
                    showToastWithImage(it.errorMessage ?: "网络异常，请稍后重试", false)
                }
                emit(it)
            }
        }
        // On a successful response: store the profile if it belongs to the current user, log and notify
        flow {
            // Collection starts only through launchIn, so the upload runs in viewModelScope and is
            // cancelled when the ViewModel is cleared.
            errorHandledFlow.collect {
                if (it is ZResponse.Success) {
                    val result = it.body
                    val newUserData = result.data
                    // A returned profile whose userId differs from the current user is not stored
                    // locally.
                    if (newUserData != null && newUserData.userId == AccountServiceApi.getUserLogic().userId) {
                        AccountServiceApi.getUserLogic().setProfile(newUserData)
                    }
                    SlsClog.logToConan(
                        "account/editProfile",
                        "success" to java.lang.Boolean.TRUE.toString(),
                        "code" to result.code.toString()
                    )
                    // Only Success responses call onSuccess; error responses never do.
                    onSuccess.invoke()
                }
                emit(it)
            }
        }.launchIn(viewModelScope)
    }
}
