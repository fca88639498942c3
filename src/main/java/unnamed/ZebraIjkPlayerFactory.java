package unnamed;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;

/**
 * The ijk player factory of the zebra video view, as MediaPlayerService creates it.
 */
public final class ZebraIjkPlayerFactory extends IjkPlayerFactory {
}
