package unnamed;

/**
 * A background-music player handed out by ZebraMediaService (plain or cached).
 * Written from its callers: the callers in the build (the media service's facade) only pass it
 * on and use no member of it yet, so it declares none.
 */
public interface MusicPlayer {
}
