/*
 * Plays an mp3 asset through the shared MediaPlayerEngine. copyMp3 copies the asset into the
 * supports directory and remembers the file. play prepares it asynchronously and records the
 * player id. A callback, registered lazily, starts only recorded ids once prepared, with looping
 * off, and destroys a player on error. copyMp3 must succeed before play does anything. stop
 * destroys the recorded players and forgets their ids; release destroys them and drops the file.
 */
package com.vallenix.zebra.live.helper.engine.player;

import android.content.Context;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngine;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallback;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallbackAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class RegularPlayer {

    /**
     * Set by copyMp3 and cleared by release; play does nothing while it is null.
     */
    private File mp3File;
    /**
     * Player ids this instance prepared. The engine and callback agent are shared, so onPrepared
     * checks this list to start only its own players.
     */
    private List<Integer> list = new ArrayList<>();
    private MediaPlayerEngineCallback callback;

    /**
     * The first call creates and registers the callback, and later calls reuse it. Each instance
     * registers its own callback, and that callback holds this list.
     */
    private MediaPlayerEngine getMediaPlayerEngine() {
        if (callback == null) {
            callback = new MediaPlayerEngineCallback() {
                @Override
                public void onOpenFileFailed(int playerId, String playUrl) {

                }

                @Override
                public void onPrepared(int playerId) {
                    if (list.contains(playerId)) {
                        getMediaPlayerEngine().setLooping(playerId, false);
                        getMediaPlayerEngine().start(playerId);
                    }
                }

                @Override
                public void onCompletion(int playerId) {

                }

                @Override
                public void onSeekComplete(int playerId, int msec) {

                }

                @Override
                public void onError(int playerId, int extra, int what) {
                    // The errored player is destroyed, but its id stays in list until stop.
                    getMediaPlayerEngine().destroy(playerId);
                }

                @Override
                public void onBellEnd(int playerId) {

                }

                @Override
                public void onInfo(int playerId, int what, int extra) {

                }

                @Override
                public void onDecodingOneFrameElapsed(int playerId, int frameUsedtMillisecond) {

                }
            };
            MediaPlayerEngineCallbackAgent.getInstance().registerCallback(callback);
        }
        return MediaPlayerEngine.INSTANCE;
    }

    public File copyMp3(Context context, String sourceMp3Path, String destMp3FileName) {
        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        // Cleared first so that an exception before the File is created leaves no file from an
        // earlier call.
        mp3File = null;
        try {
            mp3File = new File(LiveAndroid.getSupports().getBrameniaDir(), destMp3FileName);
            // An existing file of that name is reused as is; its content is never compared with
            // the asset.
            if (!mp3File.exists()) {
                inputStream = context.getAssets().open(sourceMp3Path);
                fileOutputStream = new FileOutputStream(mp3File.getAbsolutePath());
                int i;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks until read returns no more bytes.
                while ((i = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, i);
                }
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // After a caught IOException, the File is still returned and stays set.
        return mp3File;
    }


    public void play() {
        if (mp3File != null) {
            // Each call prepares a new player, so repeated plays can overlap. Playback starts
            // later, in onPrepared.
            int playerId = getMediaPlayerEngine().prepareAsync(mp3File.getAbsolutePath(), null, false, true);
            list.add(playerId);
        }
    }

    public void release() {
        for (Integer item : list) {
            getMediaPlayerEngine().destroy(item);
        }
        // The ids are not cleared here, so a later stop or release destroys the same ids again.
        mp3File = null;
    }

    public void stop() {
        for (Integer item : list) {
            getMediaPlayerEngine().destroy(item);
        }
        list.clear();
    }

}
