package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Opens a game entry of the explore tab, checking the daily game time limit first.
 */
interface IGameControlUseCase {
    fun onClickGameEntry(url: String?, activity: FragmentActivity)
}
