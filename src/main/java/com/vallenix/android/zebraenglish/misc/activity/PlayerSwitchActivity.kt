/*
 * Debug screen that toggles video player options stored in a dedicated MMKV instance. The main
 * switch shows the stored YL player flag and hands changes to PlayerSwitchListener. The three
 * option switches are shown, seeded and wired only while that flag reads true. The companion
 * readers are the single source of these flags, and each falls back to the same default whether
 * the key is absent or the read throws.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.os.Bundle
import android.view.View
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityVideoPlayerDebugSwitchBinding
import com.tencent.mmkv.MMKV
import unnamed.ActivitySpeedTracker
import unnamed.PlayerSwitchListener

class PlayerSwitchActivity : ZBBaseActivity() {

    lateinit var binding: ActivityVideoPlayerDebugSwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerDebugSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkShowYLPlayerOptionsContainer()

        binding.run {
            switchPlayer.isChecked = isYlPlayerEnabled()
            switchPlayer.setOnCheckedChangeListener(PlayerSwitchListener(this@PlayerSwitchActivity))
        }
    }

    fun checkShowYLPlayerOptionsContainer() {
        binding.run {
            if (isYlPlayerEnabled()) {
                ylPlayerOptionContainer.visibility = View.VISIBLE
                hardwareDecodeAVCSwitch.isChecked = isHardwareDecodeEnabled()
                accurateSeekSwitch.isChecked = isAccurateSeekEnabled()
                useAudioEngineSwitch.isChecked = isAudioEngineEnabled()

                // As with the main switch, listeners are attached only after isChecked is set, so
                // seeding the switches does not write values back; write failures are swallowed by
                // runCatching.
                hardwareDecodeAVCSwitch.setOnCheckedChangeListener { _, checked ->
                    kv.runCatching { encode("video.player.hardware.decode", checked) }
                }
                accurateSeekSwitch.setOnCheckedChangeListener { _, checked ->
                    kv.runCatching { encode("video.player.accurate.seek", checked) }
                }
                useAudioEngineSwitch.setOnCheckedChangeListener { _, checked ->
                    kv.runCatching { encode("video.player.useAudioEngine", checked) }
                }
            } else {
                ylPlayerOptionContainer.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * These key strings must match the ones written by the option switches above; defaults are
     * true for hardware decode and accurate seek, and false for the YL player and audio engine.
     */
    companion object {
        /**
         * Opened on first access and shared by every instance of the activity.
         */
        val kv: MMKV by lazy { MMKV.mmkvWithID("KV_DEBUG_PLAYER_SWITCH_CODE") }

        fun isYlPlayerEnabled(): Boolean = kv.runCatching {
            decodeBool("video.player.useYLPlayer", false)
        }.getOrDefault(false)

        fun isHardwareDecodeEnabled(): Boolean = kv.runCatching {
            decodeBool("video.player.hardware.decode", true)
        }.getOrDefault(true)

        fun isAccurateSeekEnabled(): Boolean = kv.runCatching {
            decodeBool("video.player.accurate.seek", true)
        }.getOrDefault(true)

        fun isAudioEngineEnabled(): Boolean = kv.runCatching {
            decodeBool("video.player.useAudioEngine", false)
        }.getOrDefault(false)
    }
}
