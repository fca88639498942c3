/*
 * Marker interface that adds no members to AudioPlayHelper.
 */
package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

public interface ZebraAudioPlayHelper extends AudioPlayHelper {

}
