package com.vallenix.android.encyclopedia.episode.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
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

    /** Called when the Unity card is done (continue tap or the feedback countdown's end). */
    var onUnityFinished: () -> Unit = {}

    private var unityPlayer: UnityPlayer? = null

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
