/*
 * Connects the web page to mirror projection. When mirror projection is enabled, it watches the
 * projection play state for as long as the fragment lives and reports status 1 or 0 to the page
 * through sendMirrorProjectionStatus. It also hides the right panel when projection ends or stops.
 * The page calls startMirrorProjection with a layoutType: 0 shows a dialog and 1 places a
 * projection view in the right panel. The panel view is built once, kept in projectionView and
 * reused by later calls.
 */
package com.vallenix.android.zebraenglish.webapp.projection

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.mirror.AbsMirrorProjectionView
import com.vallenix.android.ytkjsbridge.callJsMethod
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.google.gson.reflect.TypeToken
import com.zebra.service.projection.ProjectionServiceApi
import org.json.JSONObject
import unnamed.BizTagProvider
import unnamed.GsonUtils
import unnamed.LogData
import unnamed.MirrorProjectionListener
import unnamed.TagProvider

class MirrorProjectionHandler(private val webAppFragment: WebAppFragment, private val rightPanelContainer: FrameLayout?) : MirrorProjectionListener, BizTagProvider {

    /**
     * Created on the first right-panel request and kept afterwards, so this handler adds at most
     * one view to the container.
     */
    private var projectionView: AbsMirrorProjectionView? = null

    init {
        // The observer is registered only if mirror projection is enabled when the handler is
        // constructed; otherwise the page never receives a status.
        if (ProjectionServiceApi.getProjectionManager().isMirrorProjection()) {
            ProjectionServiceApi.getProjectionManager().playState().observe(webAppFragment) { projectionPlayState ->
                logTree.info("projectionPlayState = $projectionPlayState")
                // Only PLAYING sends 1, and END, ERROR and STOP send 0; any other state sends
                // nothing.
                if (projectionPlayState == ProjectionPlayState.PLAYING) {
                    webAppFragment.webView().callJsMethod("sendMirrorProjectionStatus", JSONObject(mapOf("status" to 1)))
                } else if (projectionPlayState == ProjectionPlayState.PROJECTION_END || projectionPlayState == ProjectionPlayState.PLAYING_ERROR || projectionPlayState == ProjectionPlayState.PLAYING_STOP) {
                    webAppFragment.webView().callJsMethod("sendMirrorProjectionStatus", JSONObject(mapOf("status" to 0)))
                }
                // PLAYING_ERROR sends status 0 but, unlike END and STOP, leaves the panel visible.
                if (projectionPlayState == ProjectionPlayState.PROJECTION_END || projectionPlayState == ProjectionPlayState.PLAYING_STOP) {
                    this.rightPanelContainer?.gone()
                }
            }
        }
    }

    /**
     * Converts the params into a string map for LogData; if parsing fails, the error is logged and
     * null is returned instead of throwing.
     */
    private fun jsonToHashMap(projectionParam: JSONObject): HashMap<String, String>? {
        return runCatching { HashMap(GsonUtils.fromJsonMap(projectionParam.toString(), object : TypeToken<Map<String, String>>() {})) }.onFailure {
            logTree.error(it, "jsonToHashMap parseJson onFailure ")
        }.getOrElse {
            null
        }
    }

    override fun startMirrorProjection(params: JSONObject) {
        // A missing or non-integer layoutType becomes -1 and falls through to the unsupported
        // branch.
        val layoutType = params.optInt("layoutType", -1)
        logTree.info("startMirrorProjection layoutType = $layoutType")
        if (!ProjectionServiceApi.getProjectionManager().isMirrorProjection()) {
            logTree.info("startMirrorProjection enableMirrorProjection is false")
            return
        }
        when (layoutType) {
            // ダイアログで表示
            0 -> {
                logTree.info("projectionDialog")
                ProjectionServiceApi.showMirrorProjectionDialog(webAppFragment.ytkActivity, LogData(projectionParam = jsonToHashMap(params)))
            }

            // 右側面板を使用
            1 -> {
                // The local copy lets the null check smart-cast the value for the rest of the
                // branch.
                val rightPanelContainer = rightPanelContainer
                if (rightPanelContainer == null) {
                    logTree.info("projectionRightPanel rightPanelContainer is null")
                    return
                }
                // On a repeat call the existing view is shown again; the params from this call are
                // not passed to it.
                if (this.projectionView != null) {
                    logTree.info("projectionRightPanel projectionView is not null")
                    rightPanelContainer.visible()
                    this.projectionView?.stopMirror()
                } else {
                    // Setting a click listener, even an empty one, makes the container clickable,
                    // so taps on it are consumed and do not reach views underneath.
                    rightPanelContainer.setOnClickListener { }
                    val projectionView = ProjectionServiceApi.createMirrorProjectionView(webAppFragment.requireContext())
                    this.projectionView = projectionView
                    projectionView.bindPlayer(webAppFragment.viewLifecycleOwner, null, LogData(projectionParam = jsonToHashMap(params)), null)
                    // Gravity.END pins the view to the trailing edge at full height.
                    rightPanelContainer.addView(projectionView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
                    projectionView.stopMirror()
                }
            }

            else -> logTree.info("startMirrorProjection layoutType = $layoutType is not supported")
        }
    }


    override val bizTag get() = TagProvider { "MirrorProjectionHandler" }
}
