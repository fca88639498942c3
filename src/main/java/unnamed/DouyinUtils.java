package unnamed;

/**
 * The Douyin share helper a DouyinShareConfig hands out; the share service passes it on to its
 * callers.
 */
public interface DouyinUtils {
}
