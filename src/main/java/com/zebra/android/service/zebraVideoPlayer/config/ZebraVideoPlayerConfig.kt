/*
 * Supplies the video player's setup: the feature objects and feature views to load, whether the
 * device counts as a large screen, and the default CDN host groups. Each list is built once per
 * instance on first request, and the same list object is returned afterwards. The CDN groups come
 * from a remote switch decoded into CdnGroupListSwitchConfig, and fall back to four built-in
 * groups when the switch yields null. The switch is read only once, so later switch changes are
 * not picked up by this instance.
 */
package com.zebra.android.service.zebraVideoPlayer.config

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zensazo.android.common.data.BaseData
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.config.ConfigServiceApi

import unnamed.ActionCallback
import unnamed.ClosedKey
import unnamed.DefaultFeatureKey
import unnamed.DetectKey
import unnamed.EmptyHolder
import unnamed.NetDiagnoFeatureKey
import unnamed.NoOpGate
import unnamed.PlayerOptionKey
import unnamed.PlaylistFeatureKey
import unnamed.ProjectionFeatureKey
import unnamed.QualityLanguageFeatureKey
import unnamed.RecommendKey
import unnamed.ScreenKey
import unnamed.SharedInstanceHolder
import unnamed.SharedProvider
import unnamed.StabilityMarker
import unnamed.TrackSink
import unnamed.TrialFeatureKey
import unnamed.UpKey
import unnamed.WatermarkKey
import unnamed.BitrateSwitchFeatureKey
import unnamed.BottomBarFeatureKey
import unnamed.BrightnessHintFeatureKey
import unnamed.CdnErrorDialogFeatureKey
import unnamed.ControlViewKey
import unnamed.CoverFeatureKey
import unnamed.DefinitionPanelFeatureKey
import unnamed.ErrorViewFeatureKey
import unnamed.EventSink
import unnamed.FeatureKey
import unnamed.LandScapeControlFeatureKey
import unnamed.LoadingFeatureKey
import unnamed.LockScreenFeatureKey
import unnamed.NetworkHintFeatureKey
import unnamed.NoneExposureFeatureKey
import unnamed.OrderUpgradeFeatureKey
import unnamed.PlayerCenterHintFeatureKey
import unnamed.PortraitControlFeatureKey
import unnamed.ProgressBarFeatureKey
import unnamed.ReplayFeatureKey
import unnamed.SpeedPanelFeatureKey
import unnamed.SubTitleFeatureKey
import unnamed.SwipeHintFeatureKey
import unnamed.ThreeDotsLoadingFeatureKey
import unnamed.ToastHintFeatureKey
import unnamed.TopBarFeatureKey
import unnamed.TransBottomBarFeatureKey
import unnamed.VideoViewFeatureKey
import unnamed.VolumeHintFeatureKey

@Route(path = "/IZebraVideoPlayerConfig/IZebraVideoPlayerConfig")
class ZebraVideoPlayerConfig : IZebraVideoPlayerConfig {

    companion object {
        /**
         * Switch whose decoded value, when its cdnGroupList is not null, replaces
         * DEFAULT_CDN_GROUP_LIST entirely rather than adding to it.
         */
        private const val CDN_LIST_SWITCH_KEY = "engine.video.cdn.list"

        /**
         * Each built-in group holds three hosts, kept in the order written.
         */
        private val CDN_GROUP_CONAN_ONLINE = listOf(
            "https://cdn-group-a.example",
            "https://cdn-group-a1.example",
            "https://cdn-group-a2.example",
        )

        private val CDN_GROUP_TUTOR_TRANS_VIDEO_ONLINE = listOf(
                "https://cdn-group-b.example",
                "https://cdn-group-b1.example",
                "https://cdn-group-b2.example",
        )

        private val CDN_GROUP_MAPLE_ONLINE = listOf(
            "https://cdn-group-c.example",
            "https://cdn-group-c1.example",
            "https://cdn-group-c2.example",
        )

        private val CDN_GROUP_CONAN_COMMON = listOf(
            "https://cdn-group-d.example",
            "https://cdn-group-d1.example",
            "https://cdn-group-d2.example",
        )

        /**
         * These four groups are returned, in this order, whenever the switch supplies no list.
         */
        private val DEFAULT_CDN_GROUP_LIST = listOf(
            CDN_GROUP_CONAN_ONLINE, CDN_GROUP_TUTOR_TRANS_VIDEO_ONLINE, CDN_GROUP_MAPLE_ONLINE, CDN_GROUP_CONAN_COMMON
        )
    }

    /**
     * Delegates to ProductConfigManager on each call rather than caching the answer.
     */
    override fun isLargeScreen(): Boolean {
        return ProductConfigManager.isSpecialDevice()
    }

    override fun getAllFeatures(): List<EventSink> = featureList

    /**
     * Entries keep their written order. Singletons reached through INSTANCE or instance are read
     * once, when the list is first built, and then held by this list.
     */
    private val featureList: List<EventSink> by lazy {
        listOf(
            FeatureKey,
            ControlViewKey,
            NoOpGate.INSTANCE,
            QualityLanguageFeatureKey,
            TrackSink.INSTANCE,
            SharedProvider.instance,
            DetectKey,
            WatermarkKey,
            NetDiagnoFeatureKey,
            ProjectionFeatureKey,
            PlaylistFeatureKey,
            ScreenKey,
            EmptyHolder.INSTANCE,
            DefaultFeatureKey,
            PlayerOptionKey,
            TrialFeatureKey,
            SharedInstanceHolder.instance,
            StabilityMarker.INSTANCE,
            RecommendKey,
            ClosedKey,
            UpKey
        )
    }

    override fun getAllFeatureViews(): List<ActionCallback> = featureViewList

    /**
     * Twenty-six view entries, returned in the written order as the same list object on every
     * call.
     */
    private val featureViewList: List<ActionCallback> by lazy {
        listOf(
            TopBarFeatureKey,
            BottomBarFeatureKey,
            SubTitleFeatureKey,
            LoadingFeatureKey,
            LockScreenFeatureKey,
            PlayerCenterHintFeatureKey,
            VideoViewFeatureKey,
            SpeedPanelFeatureKey,
            CdnErrorDialogFeatureKey,
            OrderUpgradeFeatureKey,
            NoneExposureFeatureKey,
            ToastHintFeatureKey,
            LandScapeControlFeatureKey,
            ThreeDotsLoadingFeatureKey,
            SwipeHintFeatureKey,
            PortraitControlFeatureKey,
            BitrateSwitchFeatureKey,
            TransBottomBarFeatureKey,
            ProgressBarFeatureKey,
            VolumeHintFeatureKey,
            BrightnessHintFeatureKey,
            ReplayFeatureKey,
            NetworkHintFeatureKey,
            DefinitionPanelFeatureKey,
            CoverFeatureKey,
            ErrorViewFeatureKey,
        )
    }

    /**
     * The result is never null despite the nullable type, because cdnGroupList always ends in a
     * non-null fallback.
     */
    override fun getDefaultCdnGroupList(): List<List<String>>? = cdnGroupList

    private val cdnGroupList: List<List<String>>? by lazy {
        (cdnListFromSwitch ?: DEFAULT_CDN_GROUP_LIST)
    }

    /**
     * A null object from the switch manager and an object whose cdnGroupList is null both give
     * null here.
     */
    private val cdnListFromSwitch: List<List<String>>? by lazy {
        ConfigServiceApi.getSwitchManager()
            .getObject(CDN_LIST_SWITCH_KEY, null, CdnGroupListSwitchConfig::class.java)?.cdnGroupList
    }

    override fun init(context: Context?) {
    }

    /**
     * Shape of the switch value. A null cdnGroupList is treated the same as a missing switch.
     */
    data class CdnGroupListSwitchConfig(val cdnGroupList: List<List<String>>?) : BaseData()
}
