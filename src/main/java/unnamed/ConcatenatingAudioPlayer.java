package unnamed;

/**
 * A player that plays a list of audio clips one after another, handed out by ZebraMediaService.
 * Written from its callers: the callers in the build (the media service's facade) only pass it
 * on and use no member of it yet, so it declares none.
 */
public interface ConcatenatingAudioPlayer {
}
