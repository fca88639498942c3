package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.encyclopedia.model.PediaCourseTime
import com.zebra.pedia.addicted.AddictedControlRepo
import com.zebra.service.account.AccountServiceApi
import unnamed.KvStorage
import unnamed.DateUtils

internal suspend fun PediaCourseCoverActivity.checkAntiAddictionThenLoad() {
    val repo = AddictedControlRepo
    var shouldLimit = false
    // Limit only when a use time cap is set (-1 means none) and the user has not agreed to go on today
    if (repo.currentLimit != -1 && !DateUtils.isToday(repo.useCase.getLong("latestUserAgreeTimestamp"))) {
        // Usage is stored per user, so another account's time never counts toward this user's
        // limit.
        val time = KvStorage.getStore("encyclopedia_store", AccountServiceApi.userLogic.userId)
            .getObject("encyclopedia_course_use_time", PediaCourseTime::class.java)
        // A record from an earlier day is ignored, so usage starts over each day.
        if (time != null && DateUtils.isToday(time.timeStamp) && time.useTime >= repo.currentLimit) {
            shouldLimit = true
        }
    }
    // Either the dialog or the loading jobs run, never both.
    if(shouldLimit){
        showAntiAddictDialog()
    }else{
        startJobs()
    }
}
