/*
 * Switches the course screen between its full-size containers to match a PediaCoursePage, and runs
 * once per page value it is invoked with. It first needs the fragment's videoFragment player, and
 * with none it returns before touching any view. On the VIDEO page it shows the video and dot-mark
 * layers, calls disableScreenRecord and posts a delayed task to the main thread. Every other page
 * with a branch here calls enableScreenRecord, pauses detection and raises its own container. A
 * container is raised by setting it VISIBLE and calling bringToFront, so the one drawn on top is
 * the one brought forward last.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import unnamed.PediaCommonVideoPlayerView
import unnamed.postDelayedToMain

/**
 * Keeps the fragment whose binding and player it drives. Because it is a (PediaCoursePage) ->
 * Unit, it can be passed wherever a page callback is expected, and each call applies the whole
 * layout for that page again.
 */
internal class PediaCourseFragmentNewInitViewModel2(val fragment: PediaCourseFragmentNew) : (PediaCoursePage) -> Unit {
	override fun invoke(pediaPage: com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage): Unit {
		// With no player attached, the whole call does nothing: no container changes visibility
		// and the screen-record setting stays as it was.
		val videoFragment: PediaCommonVideoPlayerView = fragment.videoFragment ?: return
		// Runs before the branch for every page, including pages that fall to else, so the player
		// is told it is showing only for VIDEO. For example, QUESTION passes false.
		videoFragment.setShowing(pediaPage == PediaCoursePage.VIDEO)
		when (pediaPage) {
			PediaCoursePage.VIDEO -> {
				// Hands postDelayedToMain a 2_000L delay and a PediaCourseFragmentNewResumeDetect
				// built on this player, so that work runs later rather than inside this call.
				postDelayedToMain(2_000L, PediaCourseFragmentNewResumeDetect(videoFragment))
				fragment.disableScreenRecord()
				fragment.binding.videoContainer.visibility = android.view.View.VISIBLE
				fragment.binding.videoContainer.bringToFront()
				// The dot-mark layer is raised after the video container, so it ends up drawn
				// above the video.
				fragment.binding.dotMarkContainer.visibility = android.view.View.VISIBLE
				fragment.binding.dotMarkContainer.bringToFront()
				fragment.binding.webappContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.experimentContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.reportContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.mindMapContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.INVISIBLE
			}

			PediaCoursePage.QUESTION -> {
				fragment.enableScreenRecord()
				videoFragment.pauseDetect()
				fragment.binding.webappContainer.visibility = android.view.View.VISIBLE
				fragment.binding.webappContainer.bringToFront()
				fragment.binding.videoContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.experimentContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.dotMarkContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.reportContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.mindMapContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.INVISIBLE
				// The check comes first so that a seek view that is GONE stays GONE, and only a
				// VISIBLE one becomes INVISIBLE. The VIDEO branch never changes this view.
				if (fragment.binding.seekViewContainer.visibility == android.view.View.VISIBLE) {
					fragment.binding.seekViewContainer.visibility = android.view.View.INVISIBLE
				}
			}

			PediaCoursePage.MINDMAP -> {
				fragment.enableScreenRecord()
				videoFragment.pauseDetect()
				fragment.binding.mindMapContainer.visibility = android.view.View.VISIBLE
				fragment.binding.mindMapContainer.bringToFront()
				fragment.binding.videoContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.experimentContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.dotMarkContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.webappContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.reportContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.INVISIBLE
				if (fragment.binding.seekViewContainer.visibility == android.view.View.VISIBLE) {
					fragment.binding.seekViewContainer.visibility = android.view.View.INVISIBLE
				}
			}

			PediaCoursePage.EXPERIMENT -> {
				fragment.enableScreenRecord()
				videoFragment.pauseDetect()
				fragment.binding.experimentContainer.visibility = android.view.View.VISIBLE
				fragment.binding.experimentContainer.bringToFront()
				fragment.binding.mindMapContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.videoContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.dotMarkContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.webappContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.reportContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.INVISIBLE
				if (fragment.binding.seekViewContainer.visibility == android.view.View.VISIBLE) {
					fragment.binding.seekViewContainer.visibility = android.view.View.INVISIBLE
				}
			}

			// Only the mind map, experiment, VIP purchase and unity containers are hidden here.
			// The video, dot-mark and question containers keep their earlier visibility and sit
			// under the report once it is brought to front.
			PediaCoursePage.REPORT -> {
				fragment.enableScreenRecord()
				videoFragment.pauseDetect()
				fragment.binding.reportContainer.visibility = android.view.View.VISIBLE
				fragment.binding.reportContainer.bringToFront()
				fragment.binding.mindMapContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.experimentContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.INVISIBLE
				if (fragment.binding.seekViewContainer.visibility == android.view.View.VISIBLE) {
					fragment.binding.seekViewContainer.visibility = android.view.View.INVISIBLE
				}
			}

			// Hides only the unity and experiment containers. The rest keep their earlier
			// visibility, and the purchase container is brought above them.
			PediaCoursePage.VIP_PURCHASE -> {
				fragment.enableScreenRecord()
				videoFragment.pauseDetect()
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.VISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.experimentContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.vipPurchaseContainer.bringToFront()
				if (fragment.binding.seekViewContainer.visibility == android.view.View.VISIBLE) {
					fragment.binding.seekViewContainer.visibility = android.view.View.INVISIBLE
				}
			}

			// Hides every other listed container before showing unity, so unity is the only one of
			// them left visible.
			PediaCoursePage.UNITY -> {
				fragment.enableScreenRecord()
				videoFragment.pauseDetect()
				fragment.binding.vipPurchaseContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.videoContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.dotMarkContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.webappContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.reportContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.mindMapContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.experimentContainer.visibility = android.view.View.INVISIBLE
				fragment.binding.unityContainer.visibility = android.view.View.VISIBLE
				fragment.binding.unityContainer.bringToFront()
				if (fragment.binding.seekViewContainer.visibility == android.view.View.VISIBLE) {
					fragment.binding.seekViewContainer.visibility = android.view.View.INVISIBLE
				}
			}

			else -> {}
		}
	}
}
