/*
 * Holds everything one video playback needs in one value: the quality URLs, optional speed,
 * watermark, subtitle, TV projection and error-report data, and callbacks for VIP checks, purchase
 * prompts, 4K gating and full-screen handling.
 */
package com.zebra.video.player

import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.zensazo.android.common.data.BaseData
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import subtitleFile.TimedTextObject
import unnamed.BitStore

/**
 * Only qualityUrls is required. mediaPlayStore is read from MediaPlayerServiceApi when each
 * instance is built, the 4K and language checks default to false, and isVip, onNotVipPurchaseClick
 * and enableChnSubtitle stay mutable after construction.
 */
data class VideoPlayData(
    val qualityUrls: QualityUrls,
    val speedData: SpeedData? = null,
    val waterMarkData: VideoWatermarkVO? = null,
    val errorReportBaseData: AnswerProcessInfoData? = null,
    val subtitle: TimedTextObject? = null,
    val tvProjectionVideoUrls: TvProjectionVideoUrls? = null,
    val title: String? = null,
    val mediaPlayStore: BitStore? = MediaPlayerServiceApi.mediaPlayStore,
    val enableHighQualityHint: Boolean? = null,
    val enableEngSubtitle: Boolean? = null,
    val courseId: Long? = null,
    var isVip: (() -> Boolean)? = null,
    var onNotVipPurchaseClick: (() -> Unit)? = null,
    var enableChnSubtitle: Boolean? = null,
    val playOfflineVideo: Boolean = false,
    val canUse4K: () -> Boolean = { false },
    val onUhd4KNotVipClick: () -> Unit = { },
    // Read by the player service: whether the language switch may be offered, what to load with
    // the full-screen extra views, and the full-screen button's click.
    val canChangeLanguage: () -> Boolean = { false },
    val loadFullScreenExtraViews: (() -> Unit)? = null,
    val onFullScreenBtnClickListener: (() -> Unit)? = null,
) : BaseData()
