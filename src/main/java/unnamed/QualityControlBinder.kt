package unnamed

import com.zebra.video.player.features.control.InterceptResult
import com.zebra.video.player.features.quality.QualityLanguageFeature

/**
 * Binds the quality-and-language feature to the control bar (QualityLanguageFeature binds it when it is set up):
 * a tap on the video (the bar releases its listeners) closes the language panel, as the quality feature's own
 * binding closes the quality panel.
 */
class QualityControlBinder(private val feature: QualityLanguageFeature) : PlayerControl2 {
    override fun play() = Unit
    override fun seekTo(millis: Long) = Unit
    override fun setProgress(progress: Long) = Unit
    override fun setMuted(isMuted: Boolean) = Unit
    override fun pause() = Unit
    override fun stop() = Unit

    override fun release() {
        feature.languageSwitchView?.hideLanguageContainer()
    }

    override fun intercept(): InterceptResult = PlayerControl2.Defaults.defaultIntercept()
    override fun setDuration(duration: Long) = Unit
}
