package unnamed;

/**
 * The music player of the poem-reading pages, handed out by ZebraMediaService. Its callers
 * (the media service's facade) only pass it on and use no member of it, so it declares none.
 */
public interface ReadPoemMusicPlayer {
}
