/*
 * Decides, each time an activity is ready, whether to ask the current user for a rating by showing
 * PraiseGuideDialog. It reads that user's PraiseGuide record from key-value storage. With no
 * record the dialog shows at once. A recorded five-star praise stops it for good. Otherwise the
 * wait depends on how many times the user declined: 15 days under three, 60 days after that.
 * Nothing here writes the record back.
 */
package com.zebra.android.praiseguide.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.zebra.android.praiseguide.dialog.PraiseGuideDialog
import com.zebra.service.account.AccountServiceApi
import unnamed.FragmentActivityCallback
import unnamed.KvStorage
import unnamed.Logger

internal object PediaMainPraiseGuide : FragmentActivityCallback {

    override fun onActivityReady(activity: FragmentActivity) {
        // The store is keyed by user id, so every account keeps its own record.
        val kvStore = KvStorage.getStore("praise_guide_store", AccountServiceApi.userLogic.userId)
        val store = kvStore.getObject("praise_guide_data", PraiseGuide::class.java)
        if (null == store) {
            logger.log("has not show praise guide")
            showDialog(activity)
            return
        }
        // fiveStarPraise is a Boolean?, so both null and false fall through to the interval
        // checks.
        if (true == store.fiveStarPraise) {
            logger.log("has five star praise")
            return
        }
        logger.log("not five star praise, count:${store.notEvaluationCount}")
        // With the default of 0 the elapsed time spans decades, so isOverDay is true and the
        // dialog shows.
        val timeStamp = store.lastNotEvaluationTimeStamp
        // Fewer than 3 dismissals: ask again after 15 days, otherwise after 60 days
        if (store.notEvaluationCount < 3) {
            if (isOverDay(timeStamp, 15)) {
                logger.log("notEvaluationCount < 3")
                showDialog(activity)
            }
        } else {
            if (isOverDay(timeStamp, 60)) {
                logger.log("notEvaluationCount >= 3")
                showDialog(activity)
            }
        }
    }

    /**
     * The getter builds a new tagged logger on every access.
     */
    val logger: Logger.Tree
        get() = Logger.Tagged("PediaMainPraiseGuide", Logger.Tagged("PraiseGuide", "tag(commonTag.tag)"))

    fun isOverDay(timeStamp: Long, overDay: Int): Boolean {
        val currentTimeStamp = System.currentTimeMillis()
        logger.log("isOverDay, currentTimeStamp: $currentTimeStamp lastTimeStamp: $timeStamp")
        // Integer division gives whole days, and the test is strict. For example, 15 days and 23
        // hours gives 15, which is not over 15, so a 16th full day is needed. A clock set earlier
        // than the stored time gives a negative count, which returns false.
        return (currentTimeStamp - timeStamp) / 86400000L > overDay
    }

    fun showDialog(activity: FragmentActivity) {
        // launchWhenResumed holds the block until the activity reaches RESUMED, so the dialog is
        // only added while the activity is in the foreground.
        activity.lifecycleScope.launchWhenResumed {
            val name = PraiseGuideDialog::class.java.simpleName
            showDialogForJava(
                activity.supportFragmentManager, PraiseGuideDialog::class.java, activity, name, false, null, null
            )
        }
    }
}
