/*
 * Describes one playground card: its game type code, title, description, resource bundles, AI
 * resource settings, lock state and popup extras. The `type` field takes the TYPE_ codes and
 * `resourceState` takes the STATE_ codes from the companion. LockDesc holds the under-lock, window
 * and button texts, and AiResource holds paths, URLs, flags and nested device prompts. Every
 * property has a default, so a fresh instance is usable straight from the no-argument constructor.
 */
package com.vallenix.android.zebraenglish.playground.data

import com.zensazo.android.common.data.BaseData

class PlaygroundStat : PlaygroundBaseCard() {

    companion object {
        /**
         * STATE_UNDEFINE is the starting value of resourceState, before any download state is
         * known.
         */
        const val STATE_UNDEFINE = -1
        const val STATE_NEED_DOWNLOAD = 0
        const val STATE_NEED_UPDATE = 1
        const val STATE_DOWNLOADED = 2
        const val STATE_DOWNLOADING = 3
        const val STATE_DOWNLOAD_FAILED = 4


        /**
         * TYPE_ codes are not contiguous (TYPE_MATH_ARENA is 21, TYPE_GPT_TALK is 26), so compare
         * against these constants rather than ranges.
         */
        const val TYPE_STAR_HUNT = 1
        const val TYPE_I_WIN = 2
        const val TYPE_MAGIC_TOWER = 3
        const val TYPE_CRAZY_TANGRAM = 4
        const val TYPE_GAME_PK = 5
        const val TYPE_AI_TALK = 6
        const val TYPE_BUBBLE_TRAP = 7
        const val TYPE_GPT_TALK = 26
        const val TYPE_MATH_ARENA = 21
    }

    var sceneId: Int = 0
    var type: Int = 0
    var title: String? = null
    var desc: String = ""

    var id: Int = 0
    var resources: Resource? = null
    var resourcesDownloadNeeded: Resource? = null
    var imageUrl: String? = null
    var webAppUrl: String? = null
        /**
         * Outside code can read this but cannot assign it.
         */
        private set
    var labelImageUrl: String? = null
    var semesterId: Int = 0
    var aiResource: AiResource? = null
    var week: Int = 0
    var stageId: Int = 0
        /**
         * Readable from anywhere but assignable only inside this class.
         */
        private set
    var lockDesc: LockDesc? = null
    var ext: ExtInfo? = null
    /**
     * -1: undefine, 0: need download, 1: need update, 2: downloaded, 3: downloading, 4: downloaded failed
     */
    var resourceState: Int = STATE_UNDEFINE
    /**
     * null undefine, true locked, false unlocked
     */
    var locked: Boolean? = false

    data class LockDesc (
            val underLockText: String? = null,
            val windowTextTitle: String? = null,
            val windowTextMsg: String? = null,
            val button: String? = null
    ): BaseData()

    class AiResource: BaseData() {
        var appZipPath: String? = null
        var appConfigPath: String? = null
        var baseOssUrl: String? = null
        var downloadList: List<String>? = null
        var loadingImageUrl: String? = null
        var normalEffectPlaying: Boolean? = null
        var devicePermit: Boolean? = null
        var devicePrompt: DevicePrompt? = null

        class DevicePrompt: BaseData() {
            var title: String? = null
            var subDevicePrompts: List<SubDevicePrompts>? = null
            class SubDevicePrompts: BaseData() {
                var subTitle: String? = null
                var content: String? = null
            }
        }
    }
}
