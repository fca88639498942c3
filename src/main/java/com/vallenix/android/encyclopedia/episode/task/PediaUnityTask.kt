package com.vallenix.android.encyclopedia.episode.task

import com.vallenix.android.encyclopedia.data.EncyQuestionVO
import com.vallenix.android.encyclopedia.episode.fragment.PediaUnityFragment
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.EpisodeTask

/**
 * The Unity card step of a course: shown on the Unity page, done when that page reports the card
 * finished.
 */
class PediaUnityTask(
    val question: EncyQuestionVO,
    val courseArgs: PediaCourseArgs,
    val sessionId: String,
    val language: Int
) : EpisodeTask {

    /** Must be assigned before the task runs, or access throws. */
    lateinit var unityFragment: PediaUnityFragment
    lateinit var onShow: () -> Unit

    override fun show() {
        onShow.invoke()
    }

    override suspend fun execute() {
        unityFragment.showQuestion(question, courseArgs, sessionId)
        // Suspends until the Unity page reports the card finished; the hook clears itself first.
        suspendCancellableCoroutine<Unit> {
            unityFragment.onUnityFinished = {
                unityFragment.onUnityFinished = {}
                it.resume(Unit)
            }
        }
    }

    // The Unity page itself is created with the course screen; nothing to load per task.
    override suspend fun load() {
    }
}
