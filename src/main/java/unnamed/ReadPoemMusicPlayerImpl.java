package unnamed;

import com.vallenix.android.zebraenglish.audioplayer.util.MusicExoPlayer;

/**
 * The poem-reading pages' music player: a MusicExoPlayer, handed out by ZebraMediaService as a
 * ReadPoemMusicPlayer.
 */
public final class ReadPoemMusicPlayerImpl extends MusicExoPlayer implements ReadPoemMusicPlayer {
}
