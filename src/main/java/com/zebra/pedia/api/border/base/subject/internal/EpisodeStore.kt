/*
 * Persists episode data and user settings in the cookie table of EpisodeDatabase, through property
 * delegates and keyed stores built on that table. Each keyed store maps one data type to a key.
 * Episodes paired with a mission get a key made from both the episode id and the mission id. getId
 * supplies the current account's user id, and getEpisodeReportTable supplies a separate
 * PrefIdTable for reports. clearCache is empty.
 */
package com.zebra.pedia.api.border.base.subject.internal

import com.vallenix.android.topic.data.PreloadData
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.vallenix.android.zebraenglish.episode.data.EpisodeReport
import com.vallenix.android.zebraenglish.episode.data.FeaturedCourseWithSingleClassReport
import com.vallenix.android.zebraenglish.episode.data.QuizReport
import com.vallenix.android.zebraenglish.episode.data.SemesterReport
import com.vallenix.android.zebraenglish.episode.data.ShareActivity
import com.vallenix.android.zebraenglish.episode.data.ShareActivityLink
import com.vallenix.android.zebraenglish.episode.data.Vidstory
import com.vallenix.android.zebramath.episode.data.MathEpisode
import com.vallenix.tutor.common.model.BaseData
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.account.AccountServiceApi
import unnamed.CookieEntity
import unnamed.EpisodeDatabase
import unnamed.EpisodeReportTableSource
import unnamed.IntegerUtils
import unnamed.LegacyBaseFragment
import unnamed.PrefIdTable
import unnamed.EpisodeStore as EpisodeStoreApi
import unnamed.UserIdProvider
import unnamed.booleanPref
import unnamed.intPref
import unnamed.keyedBooleanPref
import unnamed.keyedStore
import unnamed.objectPref

object EpisodeStore : LegacyBaseFragment(), UserIdProvider, EpisodeReportTableSource, EpisodeStoreApi {
    /**
     * The getter looks the table up on every read. The delegates and keyed stores below still
     * evaluate it only once, when the object is initialized, and keep that table.
     */
    val episodeTable: CookieEntity
        get() = EpisodeDatabase.INSTANCE.getCookieTable(EpisodeDatabase.episodeTable.name)

    /**
     * Reads the user id from the account service on each call and never caches it, so a change of
     * account shows up on the next call.
     */
    override fun getId(): Int {
        return AccountServiceApi.getUserLogic().getUserId()
    }

    /**
     * These two prefs take an explicit key string and are not built on episodeTable, unlike the
     * properties below.
     */
    var isNotifySettingDialogForbidden: Boolean by keyedBooleanPref("notify_setting_dialog_forbidden")

    var isCameraSettingDialogShown: Boolean by keyedBooleanPref("camera_setting_dialog_shown")

    var shareActivityLink: ShareActivityLink? by episodeTable.objectPref()

    var shareActivity: ShareActivity? by episodeTable.objectPref()

    var certificateSemesterReport: SemesterReport? by episodeTable.objectPref()

    var cameraDegree: Int by episodeTable.intPref()

    /**
     * The default comes from ProductConfigManager and is read once, when the delegate is created.
     */
    var isSubtitleOn: Boolean by episodeTable.booleanPref(ProductConfigManager.isSubtitleOnByDefault())

    var videoQuality: Int by episodeTable.intPref()

    /**
     * The key comes from episodeDataKey, so one episode stored under two missions gets two
     * separate entries.
     */
    val episodesWithMissionId = episodeTable.keyedStore(::episodeDataKey)

    val mathEpisodesWithMissionId = episodeTable.keyedStore(::mathEpisodeDataKey)

    val episodes = episodeTable.keyedStore { it: Episode -> it.id }

    val stagedEpisodes = episodeTable.keyedStore { it: Episode -> it.id }

    val mathEpisodes = episodeTable.keyedStore { it: MathEpisode -> it.id }

    val mathFeaturedEpisodes = episodeTable.keyedStore { it: Episode -> it.id }

    /**
     * The key comes from PreloadData.toKey(), not from an id field.
     */
    val featuredEpisodesPreload = episodeTable.keyedStore { it: PreloadData -> it.toKey() }

    val episodeReports = episodeTable.keyedStore { it: EpisodeReport -> it.missionId }

    val courseReports = episodeTable.keyedStore { it: FeaturedCourseWithSingleClassReport -> it.bizId }

    /**
     * The Int id is widened to Long to form the key.
     */
    val vidstories = episodeTable.keyedStore { it: Vidstory -> it.id.toLong() }

    val quizReports = episodeTable.keyedStore { it: QuizReport -> it.id }

    /**
     * Report data lives in its own PrefIdTable, looked up by name on each call, and not in the
     * cookie table.
     */
    override fun getEpisodeReportTable(): PrefIdTable = EpisodeDatabase.INSTANCE.getPrefIdTable(EpisodeDatabase.episodeReportTable.name)

    /**
     * Intentionally does nothing, so clearCache leaves every stored value in place.
     */
    override fun clearCache() {
    }

    /**
     * The key is the id string, then "_mission", then the mission id. For example, mission 3 gives
     * toIdString(id) + "_mission3".
     */
    private fun episodeDataKey(it: EpisodeWithMissionId): String {
        val episode = it.episode
        return IntegerUtils.toIdString(episode?.id) + "_mission" + it.missionId
    }

    /**
     * Uses the same key scheme as episodeDataKey, applied to math episodes.
     */
    private fun mathEpisodeDataKey(it: MathEpisodeWithMissionId): String {
        val episode = it.episode
        return IntegerUtils.toIdString(episode?.id) + "_mission" + it.missionId
    }

    /**
     * Both fields are mutable and start empty: episode is null and missionId is 0 until they are
     * set.
     */
    class MathEpisodeWithMissionId : BaseData() {
        var episode: MathEpisode? = null
        var missionId: Int = 0
    }

    class EpisodeWithMissionId : BaseData() {
        var episode: Episode? = null
        var missionId: Int = 0
    }

}
