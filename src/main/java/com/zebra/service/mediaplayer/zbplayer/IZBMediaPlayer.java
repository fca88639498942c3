/*
 * Media player contract that adds playing by URL and preparing with a URL, an autoplay flag and a
 * start position. MediaPlayerDefaults.play2 replaces masked arguments with defaults and then calls
 * prepare, not play.
 */
package com.zebra.service.mediaplayer.zbplayer;


import org.jetbrains.annotations.Nullable;

public interface IZBMediaPlayer extends PlayerControl {
    void play(@Nullable String url);

    void prepare(@Nullable String url, boolean autoPlay, int startPosition);

    /**
     * @See [com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBMediaPlayer]
     */
    public static final class MediaPlayerDefaults {

        /**
         * Bits 1, 2 and 4 select an empty URL, autoplay false and start position 0; for example,
         * mask 6 keeps the URL but prepares with false and 0.
         */
        public static void play2(IZBMediaPlayer player, String url, boolean autoPlay, int startPosition, int mask, Object marker) {
            if ((mask & 1) != 0) {
                url = "";
            }

            if ((mask & 2) != 0) {
                autoPlay = false;
            }

            if ((mask & 4) != 0) {
                startPosition = 0;
            }

            player.prepare(url, autoPlay, startPosition);
        }

    }
}
