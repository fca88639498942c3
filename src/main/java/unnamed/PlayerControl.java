/*
 * Adds nothing to Android's MediaController player-control contract and serves only as a named
 * subtype.
 */
package unnamed;

import android.widget.MediaController;

public interface PlayerControl extends MediaController.MediaPlayerControl {

}
