package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.CheckedTextView
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.payment.data.Payment
import com.vallenix.android.zebraenglish.webapp.data.WebAppButtonInfo
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.PermissionDialogFragment
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.bindClick
import unnamed.dpToPx
import unnamed.postDelayedToMain
import unnamed.showFragment

@Keep
class WebAppApi : WebBridge {

    val TAG: String = javaClass.simpleName

    // Audio type whose url carries an encoded local file id instead of a playable address
    private val AUDIO_TYPE_FILEID = 0

    private lateinit var webApiHandler: WebAppHost
    private lateinit var webAppFragment: WebAppFragment

    val audioIdMap = ArrayMap<String, String>()

    private var audioReleased: Boolean = false

    private var payOnReturn: ((JSONObject) -> Unit)? = null

    private var payChannel = -1

    /**
     * Answers the pending pay callback at most once, then resets the channel to -1 so a later
     * resume does not resolve it again.
     */
    internal fun onPayResult(integer: Int?) {
        payOnReturn?.invoke(jsonObjectOf("payCode" to integer))
        payOnReturn = null
        payChannel = -1
    }

    private val mediaPlayerMap = mutableMapOf<String, MediaPlayer>()

    // Actions queued until the web page is showing
    private val pendingActionList = mutableListOf<() -> Unit>()

    private fun playAudioNew(type: Int, url: String, onReturn: (Unit) -> Unit) {
        launch(Dispatchers.IO) {
            try {
                // One player is kept per url and reused. reset() returns it to the idle state so a
                // new data source can be set even if it played before.
                val mediaPlayer = mediaPlayerMap.getOrPut(url) { MediaPlayer() }
                mediaPlayer.apply {
                    reset()
                    if (type == AUDIO_TYPE_FILEID) {
                        val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(url)
                        setDataSource(file?.absolutePath)
                    } else {
                        activity?.let { setDataSource(it, Uri.parse(url)) }
                    }
                    // prepareAsync is called from an IO coroutine here, so start is moved back to
                    // the UI thread once preparation ends.
                    setOnPreparedListener {
                        runOnUiThread { mediaPlayer.start() }
                    }
                    setOnCompletionListener {
                        onReturn(Unit)
                    }
                    prepareAsync()
                }
            } catch (ex: Throwable) {
                logger.e(ex, "playAudioNew with exception")
                // Setup or prepare errors are passed to the caller's callback instead of leaving
                // it waiting for a completion that never comes.
                AppContextProvider.reportFailure(onReturn, ex)
            }
        }
    }

    private fun playAudioOld(type: Int, url: String, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            try {
                val mediaPlayer = mediaPlayerMap.getOrPut(url) { MediaPlayer() }
                mediaPlayer.apply {
                    reset()
                    if (type == AUDIO_TYPE_FILEID) {
                        val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(url)
                        setDataSource(file?.absolutePath)
                    } else {
                        activity?.let { setDataSource(it, Uri.parse(url)) }
                    }
                    setOnPreparedListener {
                        start()
                    }
                    setOnCompletionListener {
                        onReturn(Unit)
                    }
                    prepareAsync()
                }
            } catch (ex: Throwable) {
                logger.e(ex, "playAudioOld with exception")
                AppContextProvider.reportFailure(onReturn, ex)
            }
        }
    }

    private fun playLocalAudio(
        url: String, isLoop: Boolean = false, onCompletion: ((String) -> Unit)? = null
    ) {
        // Once audio has been released, further play requests are dropped.
        if (audioReleased) {
            return
        }
        val path =
            if (isHttpUrl(url)) {
                val cachedFile = cacheStorage.getCachedFile(url)
                if (cachedFile?.exists() == true) {
                    cachedFile.absolutePath
                } else {
                    url
                }
            } else {
                // Non-http urls go through the file interceptor, falling back to the raw url when
                // no file is mapped.
                WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(url)?.absolutePath ?: url
            }
        logger.i("playAudio, url:$url isLoop:$isLoop path:$path")
        // Tracks the current play id per url so it can be looked up while playing. The entry is
        // removed on completion before the caller is notified.
        audioIdMap[url] = ZebraMediaServiceApi.audioPlayerUtils.play(
            path = path,
            isOnlineSource = true,
            isLoop = isLoop,
            needRequestAudioFocus = false,
            cacheKey = url,
            onCompletion = {
                audioIdMap.remove(url)
                onCompletion?.invoke(url)
            }
        )
    }

    private fun registerLifecycleObserver() {
        webAppFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                logger.i("$TAG onResume")
                val payResolveDelay=
                    ConfigServiceApi.switchManager.isEnabled("web.pay.resumeResult", true)
                logger.i("$TAG payResult delay, enable:$payResolveDelay")
                // After a WeChat app payment, returning to the page may not bring a result. If
                // none has arrived one second after resume, the caller is answered with a null
                // payCode.
                if (payResolveDelay && payChannel == Payment.PAYCHANNEL_WEIXIN_APP) {
                    postDelayedToMain(1000) {
                        // onPayResult clears payOnReturn, so a real result that arrived within the
                        // delay prevents this second, null answer.
                        if (payOnReturn != null) {
                            onPayResult(null)
                        }
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Any unfinished recording is discarded when the fragment is destroyed.
                if (wavRecordFileHelper.hasRecording()){
                    wavRecordFileHelper.clearRecording {
                        logger.i("$TAG onDestroy, recording cleared")
                    }
                }
                super.onDestroy(owner)
            }
        })
    }

    private fun requestCalendarPermissions(
        successCallback: (suspend () -> Unit)?,
        failedCallback: (() -> Unit)?
    ) {
        // Main.immediate runs at once when already on the main thread, so the permission request
        // is not deferred.
        launch(Dispatchers.Main.immediate) {
            // Without an attached activity the request is skipped, and neither callback is called.
            val activity = activity ?: return@launch
            log("calendarEvent request permissions")
            val isForbidden = Ref.IntRef()
            val isPermissionRequested = Ref.IntRef()
            activity.safeRxPermission { rxPermissions ->
                val calendarPermissions =
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                rxPermissions.requestEach(*calendarPermissions).subscribe { permission ->
                    isPermissionRequested.element++
                    if (!permission.granted) {
                        isForbidden.element = 1
                    }
                    // Decide only once every requested permission has answered
                    if (isPermissionRequested.element < calendarPermissions.size) {
                        return@subscribe
                    }
                    if (isForbidden.element == 0) {
                        // successCallback is a suspend function, so it has to be started inside a
                        // coroutine rather than called from the Rx subscriber.
                        launch(Dispatchers.Main.immediate) { successCallback?.invoke() }
                    } else {
                        log("calendarEvent permissions denied")
                        failedCallback?.invoke()
                    }
                }
            }
        }
    }

    private fun runOnUiThread(block: () -> Unit) {
        // Does nothing when no activity is attached.
        activity?.runOnUiThread { block() }
    }

    /**
     * While the page is not showing, actions are queued in pendingActionList instead of being run.
     */
    private fun runWhenShowing(block: () -> Unit) {
        if (webApiHandler.isShowing()) {
            block()
        } else {
            pendingActionList.add(block)
        }
    }

    private fun setRightSingleButton(
        rightButton: CheckedTextView, buttonInfo: WebAppButtonInfo, onReturn: ((Int?) -> Unit)
    ) {
        if (!buttonInfo.icon.isNullOrBlank()) {
            val padding = dpToPx(8)
            rightButton.setPadding(padding, padding, padding, padding)
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes that are not an image. Either case fails
            // before any drawable is set.
            val decodedString = Base64.decode(buttonInfo.icon, Base64.DEFAULT)
            val icon = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            // Target icon box is 26x22 dp; each axis is scaled on its own, so the aspect ratio is
            // not kept. A 52x44 px source at 2x density maps exactly, while a square source is
            // stretched wider than tall.
            var width = dpToPx(26)
            var height = dpToPx(22)
            val oldWidth = icon.width
            val oldHeight = icon.height
            val matrix = Matrix()
            matrix.postScale(
                width.toFloat() / oldWidth.toFloat(), height.toFloat() / oldHeight.toFloat()
            )
            val newBitMap = Bitmap.createBitmap(
                icon, 0, 0, oldWidth, oldHeight, matrix, true
            )
            val iconDrawable = BitmapDrawable(rightButton.resources, newBitMap)
            rightButton.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        } else if (!buttonInfo.title.isNullOrBlank()) {
            rightButton.text = buttonInfo.title
            rightButton.setTextColor(Color.BLACK)
            rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The hidden flag is applied after content is set, so an icon or title may still be set on
        // a hidden button.
        rightButton.visibility = if (buttonInfo.hidden) View.GONE else View.VISIBLE
        // The click reports the button's index back to the page; a null index is passed on as is.
        rightButton.bindClick(onClick = { onReturn(buttonInfo.index) })
    }

    private fun showPermissionAlertDialog(activity: YtkActivity, permissionRequestCode: Int) {
        val bundle = Bundle()
        bundle.putInt("permission.request.code", permissionRequestCode)
        showFragment(activity, PermissionDialogFragment::class.java, bundle)
    }

    companion object

}
