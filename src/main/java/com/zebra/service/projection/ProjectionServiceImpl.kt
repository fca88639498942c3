/*
 * Supplies projection objects to callers that see only abstract types: each create method builds
 * one concrete mirror or TV view, view model or view holder from its arguments and returns it
 * typed as the abstraction. The class keeps no state, so its methods can be called in any order,
 * and each create call returns a new object. Two methods hand their work to
 * MirrorProjectionChooseDialogUtils, one of them after narrowing the activity reference to a
 * YtkActivity.
 */
package com.zebra.service.projection

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.projection.mirror.AbsMirrorProjectionView
import com.vallenix.android.projection.tv.AbsTVProjectionPlayingView
import com.vallenix.android.projection.tv.AbsTVProjectionView
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionChooseDialogUtils
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionView
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewModel
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionWithTimeoutViewModel
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionPlayingView
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionView
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity

import java.lang.ref.WeakReference

import unnamed.ActivityHandle
import unnamed.LogData
import unnamed.Lifecycle2
import unnamed.ProjectionController
import unnamed.ProjectionDelegate
import unnamed.TVProjectionCallback

/**
 * ARouter registers the class under this path, so callers that look the service up by path depend
 * on this exact string.
 */
@Route(path = "/ProjectionService/ProjectionService")
class ProjectionServiceImpl: ProjectionService {

    /**
     * Nothing is set up here, so the other methods do not depend on init having run.
     */
    override fun init(context: Context?) {

    }

    /**
     * Returns the ProjectionManager instance itself, the same one on every call, not a new object.
     */
    override fun getProjectionManager(): ProjectionController = ProjectionManager

    override fun createTVProjectionViewHolder(
        fragmentInstance: BaseFragment,
        rootView: View,
        tvProjectionEntry: ImageView?,
        projectionViewModel: AbsTVProjectionViewModel,
        callback: TVProjectionCallback
    ): Lifecycle2 {
        // Arguments are passed through unchanged, and the holder is returned as a Lifecycle2.
        return TVProjectionViewHolder(
            fragmentInstance,
            rootView,
            tvProjectionEntry,
            projectionViewModel,
            callback
        )
    }

    override fun createMirrorProjectionEntryViewHolder(
        viewLifecycleOwner: LifecycleOwner,
        version: ((isLive: Boolean) -> Unit)?,
        rootView: View,
        tvProjectionEntry: ImageView?,
        logData: LogData?
    ): MirrorProjectionEntryViewHolder {
        return MirrorProjectionEntryViewHolder(viewLifecycleOwner, version, rootView, tvProjectionEntry, logData)
    }

    override fun createMirrorProjectionView(context: Context): AbsMirrorProjectionView {
        return MirrorProjectionView(context)
    }

    override fun createTVProjectionViewModel(
        delegate: ProjectionDelegate,
        supportAirplay: Boolean
    ): AbsTVProjectionViewModel {
        return TVProjectionViewModel(delegate, supportAirplay)
    }

    override fun createTVProjectionWithTimeoutViewModel(
        delegate: ProjectionDelegate,
        supportAirplay: Boolean,
        failTimeoutMilli: Long
    ): AbsTVProjectionViewModel {
        // Same as the plain view model but with failTimeoutMilli; both return
        // AbsTVProjectionViewModel, so callers can switch between them.
        return  TVProjectionWithTimeoutViewModel(delegate, supportAirplay, failTimeoutMilli)
    }

    override fun createTvProjectionPlayingView(context: Context): AbsTVProjectionPlayingView {
        return TvProjectionPlayingView(context)
    }

    override fun createTvProjectionView(context: Context): AbsTVProjectionView {
        return TvProjectionView(context)
    }

    override fun initEpisodeCoverMirrorProjectionEntry(
        entry: ImageView?,
        activityHandler: WeakReference<out ActivityHandle>?,
        getLogData: () -> LogData
    ) {
        // A null reference, one whose activity has been collected, or one holding an activity that
        // is not a YtkActivity all give a null handler; otherwise the same activity is rewrapped
        // in a new WeakReference, so no strong reference is kept.
        val handler = if (activityHandler != null) {
            (activityHandler.get() as? YtkActivity)?.let { WeakReference(it) }
        } else null
        MirrorProjectionChooseDialogUtils.initEpisodeCoverMirrorProjectionEntry(entry, handler, getLogData)
    }

    override fun showMirrorProjectionDialog(activity: YtkActivity?, logData: LogData?) {
        // Activity and logData are forwarded as given, nulls included.
        MirrorProjectionChooseDialogUtils.showMirrorProjectionChooseDialog(activity, logData)
    }

}
