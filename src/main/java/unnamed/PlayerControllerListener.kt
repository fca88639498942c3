package unnamed

import androidx.lifecycle.Observer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.video.player.features.speed.SpeedFeature

/**
 * The speed feature's observer of the player's state: a source that gets ready again (after a quality or
 * language switch re-prepares the player) plays at the speed chosen, not at the engine's default.
 */
internal class PlayerControllerListener(private val feature: SpeedFeature) : Observer<State> {
    override fun onChanged(value: State) {
        if (value == State.READY) {
            feature.applyCurrentSpeed()
        }
    }
}
