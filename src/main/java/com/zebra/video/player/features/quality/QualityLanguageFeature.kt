/*
 * Combines quality selection with a Chinese/English language switch for the video player, because
 * both the quality list and the stream URL depend on the playing language. Two language fields
 * exist: selectedLanguage is what the UI shows and publishes through LiveData, while playLanguage
 * picks URLs. During a local switch, a language click stops the player, moves playLanguage ahead,
 * re-resolves quality, sets languageSwitching and prepares again. handleLanguageChange later seeks
 * to zero, brings selectedLanguage in line and clears the flag. While projecting, both languages
 * change together and the player is not reloaded.
 */
package com.zebra.video.player.features.quality

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.video.player.FeatureState
import com.zebra.video.player.VideoLogger
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import unnamed.ILanguageSwitchFeature
import unnamed.NoopActionCallbacks
import unnamed.QualityControlBinder
import unnamed.QualityStateObserver
import unnamed.ToastHintFeatureKey

/**
 * 集合了清晰度+语言功能的Feature,因为清晰度和语言是耦合的
 * 语言切换需要重新加载播放器(stop + prepare),切换完成后会Seek到0
 * 非VIP且非离线播放时点击英语会触发购买回调
 */
class QualityLanguageFeature(
    private val containerWidth: Int,
    isVip: Boolean,
    private val mediaId: Long?
) : QualityFeature(containerWidth, isVip), ILanguageSwitchFeature {
    /**
     * 视图类
     */
    internal var languageSwitchView: LanguageSwitchView? = null
        private set
    private var languageSwitchTipView: LanguageSwitchTipView? = null

    /**
     * 当前正在切换语言
     * 保持清晰度和语言切换后,会自动Seek到0
     */
    private var languageSwitching = false
    /**
     * Changed only through setLanguage, so the LiveData always matches it.
     */
    private var selectedLanguage: Language = Language.LANGUAGE_CN
    private val mutableLanguage = MutableLiveData<Language>(selectedLanguage)
    private val languageLiveData: LiveData<Language> = mutableLanguage
    /**
     * Drives getAvailableQualities, hasUhdUrl, defaultLanguage and fallback quality; it runs ahead
     * of selectedLanguage until a local switch completes.
     */
    private var playLanguage: Language = Language.LANGUAGE_CN

    private fun addQualityIfUrlPresent(
        urls: MutableList<Quality>,
        videoUrl: String?,
        quality: Quality
    ) {
        if (!videoUrl.isNullOrEmpty()) urls.add(quality)
    }

    /**
     * Lists qualities in UHD, UD, HD, SD order from playLanguage's URL set, skipping null or empty
     * URLs; e.g. English with only HD and SD English URLs gives [HD, SD]. Missing play data or
     * URLs gives an empty list.
     */
    override fun getAvailableQualities(): List<Quality> {
        return videoDelegate.videoPlayData?.qualityUrls?.let { urls ->
            buildList {
                if (playLanguage == Language.LANGUAGE_CN) {
                    addQualityIfUrlPresent(this, urls.uhdVideoUrl, Quality.QUALITY_UHD)
                    addQualityIfUrlPresent(this, urls.udVideoUrl, Quality.QUALITY_UD)
                    addQualityIfUrlPresent(this, urls.hdVideoUrl, Quality.QUALITY_HD)
                    addQualityIfUrlPresent(this, urls.sdVideoUrl, Quality.QUALITY_SD)
                } else {
                    addQualityIfUrlPresent(this, urls.uhdEnVideoUrl, Quality.QUALITY_UHD)
                    addQualityIfUrlPresent(this, urls.udEnVideoUrl, Quality.QUALITY_UD)
                    addQualityIfUrlPresent(this, urls.hdEnVideoUrl, Quality.QUALITY_HD)
                    addQualityIfUrlPresent(this, urls.sdEnVideoUrl, Quality.QUALITY_SD)
                }
            }
        } ?: emptyList()
    }

    override val defaultLanguage: Language
        get() = playLanguage

    /**
     * The replay is recorded as soon as this is called, but the quality statistic, the button
     * update and the emission of language.button happen only when the flow is collected; a missing
     * isVip counts as no full access.
     */
    fun changeLanguage(language: Language): Flow<String> {
        videoDelegate.statistics?.recordReplay()
        return flow {
            val fullAccess = videoDelegate.videoPlayData?.isVip?.invoke() ?: false
            videoDelegate.statistics?.recordBoostQuality(fullAccess, language)
            // 更新语言按钮样式和可见性
            languageSwitchView?.show(language)
            emit(language.button)
        }
    }

    override fun getLanguageData(): LiveData<Language> {
        return languageLiveData
    }

    override fun initQuality() {
        // With a mediaId and VIP access, the stored code for this media is read, or -1 when there
        // is no store; otherwise Chinese is used.
        val lan = mediaId?.let {
            if (videoDelegate.videoPlayData?.isVip?.invoke() == true) {
                videoDelegate.videoPlayData?.mediaPlayStore?.readAt(it) ?: -1
            } else {
                Language.toCode(Language.LANGUAGE_CN)
            }
        } ?: Language.toCode(Language.LANGUAGE_CN)
        setLanguage(Language.fromCode(lan))
        // Both languages start equal, so no switch is pending, and the pending quality matches the
        // current one.
        playLanguage = selectedLanguage
        setCurrentQuality(resolveQualityForCurrentLanguage())
        pendingQuality = currentQuality
    }

    override fun initView() {
        super.initView()
        // 初始化语言按钮
        val langView = LanguageSwitchView(videoDelegate.viewContext)
        languageSwitchView = langView
        val onLanguageClick = { language: Language ->
            if (videoDelegate.videoPlayData?.playOfflineVideo == true || videoDelegate.videoPlayData?.isVip?.invoke() == true || language != Language.LANGUAGE_EN) {
                eyeProtectFeature?.eyeProtectPresenter?.dismissDetect()
                if (projectionFeature?.isPlaying() != true) {
                    languageSwitchView?.hideLanguageContainer()
                    // A click matching either the shown or the loading language does not restart
                    // loading.
                    if (selectedLanguage != language && playLanguage != language) {
                        // 需要停止播放器加载资源
                        eyeProtectFeature?.eyeProtectPresenter?.openRecognized(false)
                        seekPosition = 0
                        playController.stop()
                        speedFeature?.refreshSpeedPanel()
                        netDiagnoFeature?.stopDiagnosis()
                        languageSwitchTipView?.showTip(language, show = true)
                        // Updated before applyFallbackQuality and prepare, so the resolved quality
                        // and the URL fetched during prepare belong to the new language.
                        playLanguage = language
                        applyFallbackQuality()
                        languageSwitching = true
                        playController.prepare()
                        // Persists the choice per media id as a language code, which initQuality
                        // reads back for VIP users.
                        mediaId?.also { videoDelegate.videoPlayData?.mediaPlayStore?.writeAt(it, Language.toCode(language)) }
                    } else if (playController.isPrepared()) {
                        netDiagnoFeature?.resetDiagnosis()
                    }
                } else {
                    languageSwitchView?.hideLanguageContainer()
                    // Projection branch: there is no stop/prepare, and both languages change at
                    // once, so languageSwitching stays false and handleLanguageChange does
                    // nothing.
                    if (selectedLanguage != language) {
                        seekPosition = 0
                        setLanguage(language)
                        playLanguage = language
                        applyFallbackQuality()
                        // Main.immediate runs the block at once when already on the main thread.
                        videoDelegate.playerScope.launch(Dispatchers.Main.immediate) {
                            projectionFeature?.setPlayState(ProjectionPlayState.CONNECTING)
                            projectionFeature?.setMuted(true)
                        }
                    }
                }
            } else {
                videoDelegate.videoPlayData?.onNotVipPurchaseClick?.invoke()
                languageSwitchView?.hideLanguageContainer()
            }
        }
        langView.binding.let {
            it.languageContainer.setLayoutWidth(containerWidth)
            it.languageEn.setOnClickListener { onLanguageClick(Language.LANGUAGE_EN) }
            it.languageCn.setOnClickListener { onLanguageClick(Language.LANGUAGE_CN) }
            // The language panel is laid out full height at the end edge, with the given container
            // width.
            videoDelegate.addVideoFeatureView(
                NoopActionCallbacks.INSTANCE,
                langView,
                FrameLayout.LayoutParams(
                    containerWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END
                )
            )
        }
        // 初始化语言切换提醒框
        languageSwitchTipView = LanguageSwitchTipView(videoDelegate.viewContext)
        // The tip view is registered under the toast hint key and anchored bottom-start at its
        // natural size.
        videoDelegate.addVideoFeatureView(
            ToastHintFeatureKey,
            languageSwitchTipView!!,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.START
            )
        )
    }

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        // super's flow is discarded; this feature always reports Available after binding controls,
        // hooking projection search and adding a state observer.
        super.featureStates(videoDelegate)
        controlFeature?.bindData(QualityControlBinder(this))
        projectionFeature?.searchingState?.observe(this.videoDelegate.viewLifecycleOwner) { projecting ->
            if (projecting) {
                // When projection search starts, the panel and the tip are hidden so they do not
                // remain over the projection UI.
                languageSwitchView?.hideLanguageContainer()
                languageSwitchTipView?.hideTip()
            }
        }
        this.videoDelegate.playerController.addStateObserver(QualityStateObserver(this))
        return flowOf(FeatureState.Available)
    }

    override fun hasUhdUrl(): Boolean {
        return videoDelegate.videoPlayData?.qualityUrls?.let {
            // Checks only the UHD URL of playLanguage.
            !(if (playLanguage == Language.LANGUAGE_CN) it.uhdVideoUrl else it.uhdEnVideoUrl).isNullOrEmpty()
        } ?: false
    }

    fun handleLanguageChange(state: State) {
        // Does nothing unless a local switch is pending, so repeated state callbacks after
        // completion are ignored.
        if (languageSwitching) {
            // 保持清晰度和语言切换后,会自动Seek到0
            playController.seekTo(0)
            // 切换完成后把选中语言同步为播放语言
            setLanguage(playLanguage)
            speedFeature?.resetSpeed()
            speedFeature?.refreshSpeedPanel()
            // Shows the tip in its finished form (show = false), then removes it 3000 ms later and
            // also stops diagnosis.
            languageSwitchTipView?.showTip(selectedLanguage, show = false)
            // 3秒后隐藏切换提示
            videoDelegate.playerScope.launch {
                delay(3000)
                languageSwitchTipView?.hideTip()
                netDiagnoFeature?.stopDiagnosis()
            }
            // A player state of PAUSE keeps playback paused after the switch.
            if (state != State.PAUSE) {
                playController.resume()
            }
            seekPosition = 0
            // Cleared last; getCurrentUrl then uses selectedLanguage, which now equals
            // playLanguage.
            languageSwitching = false
        }
    }

    private fun setLanguage(language: Language) {
        // selectedLanguage is assigned before the LiveData value is set; LiveData's value setter
        // must run on the main thread.
        mutableLanguage.value = language.also { selectedLanguage = it }
    }

    /**
     * 按 playLanguage 重新解析一次画质,
     * 结果与 currentQuality 不同时同步修改 currentQuality + pendingQuality。
     */
    private fun applyFallbackQuality() {
        // Resolves against playLanguage, so callers must update playLanguage first.
        val fallback = resolveQualityForCurrentLanguage()
        // currentQuality and pendingQuality change only when the quality for the new language
        // differs. For example, UHD with no English UHD URL falls back to the resolved quality.
        if (fallback != currentQuality) {
            VideoLogger.logInfo(
                "QualityLanguageFeature",
                "language switch quality fallback: $currentQuality -> $fallback (playLanguage=$playLanguage)"
            )
            setCurrentQuality(fallback)
            pendingQuality = fallback
        }
    }

    override fun getCurrentUrl(): String {
        // The pending quality wins while a quality change is in progress.
        val quality = if (qualityChanging) pendingQuality else currentQuality
        // while language switch loading, url of change language should be used.
        val language = if (languageSwitching) playLanguage else selectedLanguage
        // Takes the second element of the looked-up pair, and an empty string when play data, URLs
        // or a match is missing.
        return videoDelegate.videoPlayData?.qualityUrls?.getUrlByQualityAndLanguage(
            quality,
            language
        )?.second.orEmpty()
    }
}
