package unnamed;

/**
 * The music player of the poem-reading pages, handed out by ZebraMediaService.
 * Written from its callers: the callers in the build (the media service's facade) only pass it
 * on and use no member of it yet, so it declares none.
 */
public interface ReadPoemMusicPlayer {
}
