/*
 * Manages playback speed for a video view. featureStates wires the feature into a delegate: it
 * picks the starting speed from the source's allowed list, adds the selection panel and the tip
 * overlay, and registers control and player-state listeners. getSpeedTextFlow opens the panel when
 * collected and installs the selection callback, which updates the current speed, statistics, tip,
 * button text and external listener. The button text is mirrored into the LiveData returned by
 * getSpeedText. applyCurrentSpeed sends the chosen speed to the player as a rate, where 100 means
 * 1.0x.
 */
package com.zebra.video.player.features.speed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zebra.curry.resources.LangUtils
import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.VideoViewDelegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import unnamed.ControlViewKey
import unnamed.NoOpGate
import unnamed.PlayerControllerListener
import unnamed.ControlView
import unnamed.FeaturesManager3
import unnamed.SingletonProvider
import unnamed.SpeedFormatter
import unnamed.SpeedPanelLayer
import unnamed.StringResources

/**
 * 播放倍速切换功能
 *
 * 可在播放时切换倍速；
 * 切换倍速时通过[ISpeedFeature.SpeedUIConfig]可自定义UI
 * 通过[speedChangeListener]可监听倍速的改变
 */
internal class SpeedFeature(
    private var initialSpeed: Int = 100,
    private val speedUIConfig: ISpeedFeature.SpeedUIConfig,
    private val speedChangeListener: ((Int) -> Unit)?
) : ISpeedFeature {

    /**
     * lateinit: featureStates must run before resetSpeed, getSpeedTextFlow or refreshSpeedPanel, or
     * access throws.
     */
    private lateinit var videoDelegate: VideoViewDelegate
    private var featuresManager: FeaturesManager3? = null

    /**
     * Speeds allowed by the current source, in hundredths (150 means 1.5x); null when the play
     * data carries no speed data.
     */
    private var videoSpeeds: IntArray? = null

    /*
     * 倍速面板
     * */
    private lateinit var speedSelectView: SpeedSelectView
    private lateinit var speedTipView: SpeedTipView

    /**
     * 当前倍速
     * */
    private var currentSpeed: Int = 100

    /**
     * 倍速文本，直接给文本框赋值的值
     * 切换倍速时更新；
     * */
    private var speedText: String = ""
        /**
         * The initializer sets the backing field directly without calling this setter, so
         * speedLabel is not touched before it exists; every later assignment also publishes the
         * text to observers.
         */
        private set(value) {
            field = value
            speedLabel.value = value
        }

    private val speedLabel = MutableLiveData(speedText)

    override fun getSpeedText(): LiveData<String> {
        return speedLabel
    }

    /**
     * 隐藏倍速面板
     * */
    override fun resetSpeed() {
        // Only hides the selection panel; currentSpeed and the player's rate are left unchanged.
        speedSelectView.visibility = View.GONE
    }

    /**
     * 显示倍速面板，返回倍速按钮的文本
     * */
    override fun getSpeedTextFlow(): Flow<String> {
        // Recorded as soon as getSpeedTextFlow is called, even if the returned flow is never collected.
        videoDelegate.statistics?.recordStop()
        return flow {
            speedSelectView.visibility = View.VISIBLE
            speedSelectView.requestLayout()
            speedSelectView.onSpeedSelected = { speed ->
                currentSpeed = speed

                videoDelegate.statistics?.recordPlayRate(speed / 100f)

                // The speed tip takes the corner of the quality tips.
                featuresManager?.cancelLowQualityTip()
                featuresManager?.hideHighQualityTip()

                // 显示倍速提示
                speedTipView.show(speed, videoDelegate.playerScope)

                speedText = if (speed == 100 && speedUIConfig.showDefaultSpeedButtonText) {
                    // With showDefaultSpeedButtonText, 1.0x shows the generic label instead of a
                    // number: a speed of 100 gives the localized label, while 150 gives
                    // formatScaleX(150).
                    LangUtils.formatString(StringResources.double_speed)
                } else {
                    SpeedFormatter.formatScaleX(speed)
                }
                speedChangeListener?.invoke(speed)

                initialSpeed = -1
            }

            // Emits the text current at collection time, before any pick, and then completes;
            // later picks reach the UI only through the LiveData from getSpeedText.
            emit(speedText)
        }
    }

    override fun refreshSpeedPanel() {
        speedTipView.visibility = View.GONE
    }

    override fun getSpeedValues(): IntArray? {
        return videoSpeeds
    }

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        this@SpeedFeature.videoDelegate = videoDelegate
        featuresManager = videoDelegate.featuresManager.getFeature<FeaturesManager3>(NoOpGate.INSTANCE)

        videoSpeeds = videoDelegate.videoPlayData?.speedData?.videoSpeeds

        // 判断初始倍速是否设置得符合列表, 否则取默认倍速 100
        currentSpeed = if (videoSpeeds?.contains(initialSpeed) == true) {
            // For example, initialSpeed 125 with speeds [50, 100, 125, 150] keeps 125; if
            // videoSpeeds is null, the contains check yields null rather than true, so 100 is
            // used.
            initialSpeed
        } else {
            100
        }

        speedText = SpeedFormatter.formatScaleX(currentSpeed)

        speedSelectView = SpeedSelectView(videoDelegate.viewContext).apply {
            init(videoDelegate, videoSpeeds, speedUIConfig, this@SpeedFeature.currentSpeed)
        }

        videoDelegate.addVideoFeatureView(SpeedPanelLayer.INSTANCE, speedSelectView, FrameLayout.LayoutParams(speedUIConfig.speedPanelWidthDp, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        speedTipView = SpeedTipView(videoDelegate.viewContext)
        videoDelegate.addVideoFeatureView(SingletonProvider.INSTANCE, speedTipView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.BOTTOM))

        // external
        videoDelegate.featuresManager.withFeature<ControlView>(ControlViewKey) {
            it.bindData(ControlViewListener(this))
        }
        videoDelegate.playerController.addStateObserver(PlayerControllerListener(this))
        return flowOf(FeatureState.Available)
    }

    /** Plays at the speed chosen (the player's state listener calls it when a source gets ready). */
    fun applyCurrentSpeed() {
        // The float division keeps fractions: currentSpeed 150 sets a rate of 1.5f rather than 1.
        videoDelegate.playerController.setPlayRate(currentSpeed / 100f)
    }

    override fun release() {
    }
}
