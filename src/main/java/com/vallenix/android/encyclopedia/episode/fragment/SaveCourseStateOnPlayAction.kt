/*
 * Used by PlayFinishedAction after playback. It flags the matching web app in the course's last
 * chapter as finished and saves the course JSON to two per-user stores.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.KvStorage

/**
 * 播放结束后将对应 webApp 标记为已完成，并保存 course.
 */
class SaveCourseStateOnPlayAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
) : (PediaCourseState) -> Unit {

    override fun invoke(state: PediaCourseState) {
        with(fragment) {
            // Returns early without saving when the view model has no course.
            val course = viewModel.course ?: return
            // Looks up the content whose web-app id matches the entry at this index. The mutation
            // applies to the same course instance that is serialized below.
            val content = course.chapters?.lastOrNull()?.contents?.find {
                viewModel.webApps[index]?.id == it?.webApp?.id
            }
            // If no content matches, the flag stays as it was, but the course is still saved.
            content?.webApp?.finished = true
            val packId = state.courseArgs.packId
            val courseId = state.courseArgs.courseId
            // Keys are built from the pack id, the course id and the user id. For example, pack 3,
            // course 7 and user 42 give encyclopedia_episode_3_7_42.
            KvStorage.getStorage("encyclopedia_store", null)
                .put(
                    "encyclopedia_episode_${packId}_${courseId}_${AccountServiceApi.getUserLogic().getUserId()}",
                    course.writeJson(),
                )
            WebAppServiceApi.webAppLocalStorage.put(
                "encyclopedia_trialPage_getCourseInfo_${packId}_${courseId}_${AccountServiceApi.getUserLogic().getUserId()}",
                course.writeJson(),
            )
        }
    }
}
