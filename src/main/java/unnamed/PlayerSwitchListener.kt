package unnamed

import android.widget.CompoundButton
import com.vallenix.android.zebraenglish.misc.activity.PlayerSwitchActivity

/**
 * The player debug screen's main switch: stores whether the YL player is on, then lets the screen
 * show or hide the player's option switches.
 */
class PlayerSwitchListener(private val activity: PlayerSwitchActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PlayerSwitchActivity.kv.runCatching { encode("video.player.useYLPlayer", isChecked) }
        activity.checkShowYLPlayerOptionsContainer()
    }
}
