package com.zebra.service.projection

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.projection.mirror.AbsMirrorProjectionView
import com.vallenix.android.projection.tv.AbsTVProjectionPlayingView
import com.vallenix.android.projection.tv.AbsTVProjectionView
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity

import java.lang.ref.WeakReference



import unnamed.ActivityHandle
import unnamed.Lifecycle2
import unnamed.LogData
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder
import unnamed.ProjectionController
import unnamed.ProjectionDelegate
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TVProjectionCallback

/**
 * Singleton facade that forwards every ProjectionService call to one implementation resolved once
 * at class load.
 */
object ProjectionServiceApi : ProjectionService {
    private val service: ProjectionService

    init {
        // Falls back to the service loader when the router has no implementation
        var o: Any? = RouterUtils.getService(ProjectionService::class.java)
        // If both lookups return null, every forwarded call fails with NullPointerException.
        if (o == null) {
            o = ServiceLoaderHelper.load(ProjectionService::class.java)
        }
        // The cast throws ClassCastException during class initialisation if the located object
        // does not implement ProjectionService.
        service = o as ProjectionService
    }

    override fun init(context: Context?) {
        service.init(context)
    }

    override fun getProjectionManager(): ProjectionController {
        return service.getProjectionManager()
    }

    override fun createTvProjectionView(context: Context): AbsTVProjectionView {
        return service.createTvProjectionView(context)
    }

    override fun createTvProjectionPlayingView(context: Context): AbsTVProjectionPlayingView {
        return service.createTvProjectionPlayingView(context)
    }

    override fun createMirrorProjectionView(context: Context): AbsMirrorProjectionView {
        return service.createMirrorProjectionView(context)
    }

    override fun showMirrorProjectionDialog(activity: YtkActivity?, logData: LogData?) {
        // Both arguments are nullable by contract, so nothing is checked before forwarding.
        service.showMirrorProjectionDialog(activity, logData)
    }

    override fun initEpisodeCoverMirrorProjectionEntry(imageBg: ImageView?, activityReference: WeakReference<out ActivityHandle>?, getLogData: () -> LogData) {
        // Only the log-data supplier is checked; imageBg and activityReference may be null.
        service.initEpisodeCoverMirrorProjectionEntry(imageBg, activityReference, getLogData)
    }

    override fun createTVProjectionViewHolder(fragmentInstance: BaseFragment, rootView: View, imageView: ImageView?, projectionViewModel: AbsTVProjectionViewModel, callback: TVProjectionCallback): Lifecycle2 {
        // Four non-null arguments are checked in declaration order; imageView is deliberately left
        // unchecked because it may be null.
        return service.createTVProjectionViewHolder(fragmentInstance,rootView,imageView,projectionViewModel,callback)
    }

    override fun createMirrorProjectionEntryViewHolder(viewLifecycleOwner: LifecycleOwner, onMirrorVipCallback: ((Boolean) -> Unit)?, rootView: View, imageView: ImageView?, logData: LogData?): MirrorProjectionEntryViewHolder {
        // onMirrorVipCallback, imageView and logData are nullable and passed through unchecked.
        return service.createMirrorProjectionEntryViewHolder(viewLifecycleOwner,onMirrorVipCallback,rootView,imageView,logData)
    }

    override fun createTVProjectionViewModel(delegate: ProjectionDelegate, destroyProjectionWhenOnCleared: Boolean): AbsTVProjectionViewModel {
        return service.createTVProjectionViewModel(delegate, destroyProjectionWhenOnCleared)
    }

    override fun createTVProjectionWithTimeoutViewModel(delegate: ProjectionDelegate, destroyProjectionWhenOnCleared: Boolean, sdkCallbackTimeoutLimit: Long): AbsTVProjectionViewModel {
        // The timeout is a primitive long and is forwarded without any range check, so zero or
        // negative values reach the implementation unchanged.
        return service.createTVProjectionWithTimeoutViewModel(delegate, destroyProjectionWhenOnCleared, sdkCallbackTimeoutLimit)
    }
}
