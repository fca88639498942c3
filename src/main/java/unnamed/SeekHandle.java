package unnamed;

/**
 * What ZebraVideoPlayController.seekTo2 returns for a started seek. Written from its callers, which
 * use no member of it.
 */
public interface SeekHandle {
}
