package unnamed;

/**
 * A background-music player handed out by ZebraMediaService (plain or cached). Its callers
 * (the media service's facade) only pass it on and use no member of it, so it declares none.
 */
public interface MusicPlayer {
}
