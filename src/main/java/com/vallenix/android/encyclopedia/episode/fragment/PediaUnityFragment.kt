package com.vallenix.android.encyclopedia.episode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.vallenix.android.encyclopedia.data.EncyQuestionVO
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseUnityViewModel
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.unity3d.player.UnityPlayer
import com.vallenix.android.pedia.unity.UnityPreloadManager

/**
 * The course screen's Unity page: it hosts the shared Unity player view (UnityPreloadManager) in
 * the course's unityContainer and resumes / pauses it with the page, as ZebraCourseUnityPlayerActivity
 * does for its own screen.
 */
class PediaUnityFragment : Fragment() {
    /** The course language's code (Language.toCode), set by PediaCourseFragmentNew. */
    var languageCode: Int = 0

    /** The index of the course content whose Unity card shows, set when the card's task shows. */
    var taskIndex: Int = -1

    /** Called when the Unity card is done (continue tap or the feedback countdown's end). */
    var onUnityFinished: () -> Unit = {}

    private var unityPlayer: UnityPlayer? = null

    internal val viewModel: PediaCourseUnityViewModel by viewModels(factoryProducer = PediaUnityViewModelFactory)

    /** The card shown, its course and the course session (set by showQuestion). */
    var question: EncyQuestionVO? = null
    var courseArgs: PediaCourseArgs? = null
    var entryId: String? = null

    /** Shows a card: Unity loads the card's scene and models (PediaCourseUnityViewModel). */
    fun showQuestion(question: EncyQuestionVO, courseArgs: PediaCourseArgs, sessionId: String) {
        this.question = question
        this.courseArgs = courseArgs
        this.entryId = sessionId
        viewModel.showUnityModel(this, question, courseArgs, sessionId, languageCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val player = UnityPreloadManager.unityPlayer
        // The shared player leaves any earlier parent first.
        (player.parent as? ViewGroup)?.removeView(player)
        root.addView(player, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        UnityPlayer.currentActivity = requireActivity()
        unityPlayer = player
        return root
    }

    override fun onResume() {
        super.onResume()
        unityPlayer?.resume()
    }

    override fun onPause() {
        unityPlayer?.pause()
        super.onPause()
    }

    /** Pauses the player and takes it off this page; the page no longer owns it. */
    fun destroyUnity() {
        val player = unityPlayer ?: return
        unityPlayer = null
        player.pause()
        (player.parent as? ViewGroup)?.removeView(player)
        if (UnityPlayer.currentActivity == activity) {
            UnityPlayer.currentActivity = null
        }
    }

    override fun onDestroyView() {
        destroyUnity()
        super.onDestroyView()
    }
}
