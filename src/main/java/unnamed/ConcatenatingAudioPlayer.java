package unnamed;

/**
 * A player that plays a list of audio clips one after another, handed out by ZebraMediaService.
 * Its callers (the media service's facade) only pass it on and use no member of it, so it
 * declares none.
 */
public interface ConcatenatingAudioPlayer {
}
