package unnamed;

/**
 * What ZebraVideoPlayController.seekTo2 returns for a started seek. Its callers use no member of
 * it.
 */
public interface SeekHandle {
}
