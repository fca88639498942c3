package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.encyclopedia.model.PediaCourseTime
import com.zebra.pedia.addicted.AddictedControlRepo
import com.zebra.service.account.AccountServiceApi
import unnamed.KvStorage
import unnamed.TimeUtils2

internal suspend fun PediaCourseCoverActivity.checkAntiAddictionThenLoad() {
    val repo = AddictedControlRepo
    var shouldLimit = false
    // Limit only when a use time cap is set (-1 means none) and the user has not agreed to go on today
    if (repo.getUseTimeLimit() != -1 && !TimeUtils2.isToday(repo.getStorage().get("latestUserAgreeTimestamp", 0L))) {
        // Usage is stored per user, so another account's time never counts toward this user's
        // limit.
        val time = KvStorage.getStore("encyclopedia_store", AccountServiceApi.userLogic.userId)
            .getObject("encyclopedia_course_use_time", PediaCourseTime::class.java)
        // A record from an earlier day is ignored, so usage starts over each day.
        if (time != null && TimeUtils2.isToday(time.timeStamp) && time.useTime >= repo.getUseTimeLimit()) {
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
