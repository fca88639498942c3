/*
 * Connects audio requests from a web page to the shared MediaPlayerEngine, as one process-wide
 * player. prepareAudioContext gets a sound id from the engine and records the page's
 * AudioOptionsBean under it, and play, pause, stop, seek and delete then act on those ids. Engine
 * events come through one static MediaPlayerEngineCallback registered with
 * MediaPlayerEngineCallbackAgent. The callback looks the id up in the same map and reports
 * prepared and seek-complete events back to the page through a weakly held WebAppInterface. Every
 * engine access goes through getMediaPlayerEngine, which reruns callback setup, so the callback is
 * rebuilt after reset drops it.
 */
package com.vallenix.zebra.live.module.webapp;

import android.util.Log;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngine;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallback;
import com.vallenix.zebra.live.engine.player.MediaPlayerEngineCallbackAgent;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.webapp.jsinterface.WebAppInterface;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.AudioInfoBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.AudioOptionsBean;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import unnamed.JsonDecoder;

public class WebAppPlayer {

    private final static String TAG =  WebAppPlayer.class.getSimpleName();

    private ICLogger debugLog = LiveClogFactory.createBaseLog(WebAppPlayer.class.getSimpleName());

    /**
     * Held weakly so the player does not keep the page interface reachable. It is replaced on each
     * prepareAudioContext, so events go to the most recent caller.
     */
    private WeakReference<WebAppInterface> webAppInterfaceRef;

    /**
     * Playback rate that play and seek set on a sound before acting. Back to 1.0 after reset.
     */
    private float speed = 1.0f;

    /**
     * Maps each sound id issued by the engine to the options the page passed when preparing it.
     * Seek and the prepared and seek-complete callbacks ignore any id that is not here.
     */
    private HashMap<Integer, AudioOptionsBean> soundIdAudioOptionsMap;

    /**
     * When true, onSeekComplete starts the sound and clears the flag. reset sets it to false.
     */
    private boolean playAfterSeek;

    private static WebAppPlayer instance;

    /**
     * 播放器当前播放音频状态.
     */
    public static class AudioContext extends BaseData {

        private String id;
        private int duration;
        private String callbackId;


        public AudioContext (String id, int duration) {
            this.duration = duration;
            this.id = id;
        }

        public String toJson() {
            return JsonDecoder.toJson(this);

        }
    }

    /**
     * reset runs before callback setup: it unregisters and nulls any static callback left by an
     * earlier instance, so initMediaPlayerEngineCallback then builds one that uses this instance's
     * map.
     */
    private WebAppPlayer() {
        soundIdAudioOptionsMap = new HashMap<>();
        reset();
        initMediaPlayerEngineCallback();
    }

    /**
     * Double-checked lazy creation. release nulls instance, so a later call builds a fresh player.
     */
    public static WebAppPlayer getInstance() {
        if (instance == null) {
            synchronized (WebAppPlayer.class) {
                if (instance == null) {
                    instance = new WebAppPlayer();
                }
            }
        }

        return instance;
    }

    /**
     * Static, so it outlives a single instance. reset unregisters and drops it, and
     * initMediaPlayerEngineCallback creates it only when it is null.
     */
    private static MediaPlayerEngineCallback callback;

    /**
     * Creates the callback only when none exists, but registers it with the agent on every call.
     * Because getMediaPlayerEngine calls this each time, any engine use after reset restores event
     * delivery.
     */
    private void initMediaPlayerEngineCallback() {
        if (callback == null) {
            callback = new MediaPlayerEngineCallback()  {

                @Override
                public void onDecodingOneFrameElapsed(int soundId, int oneFrame) {
                }

                // Only sounds still in the map notify the page. The duration is sent in whole
                // seconds, so 2500 ms becomes 2.
                @Override
                public void onPrepared(int soundId) {
                    AudioOptionsBean optionsBean = getAudioOptionsFromSoundId(soundId);
                    if (optionsBean != null) {
                        Log.e(TAG, "onPrepared: ");
                        String eventCallbackId = optionsBean.callbackId;
                        //通知js
                        emitJs(EventBean.createAudioPreparedEvent(eventCallbackId, soundId, (int) (getMediaPlayerEngine().getDurationMs(soundId)/1000)));
                    }
                }

                // Forgets the sound and destroys it in the engine, so later seek calls for this id
                // find no options. Nothing is reported to the page.
                @Override
                public void onError(int soundId, int what, int extra) {
                    Log.e(TAG, "onError: " + Thread.currentThread());
                    soundIdAudioOptionsMap.remove(soundId);
                    getMediaPlayerEngine().destroy(soundId);
                    Log.e(TAG, "onError: " + String.format(Locale.getDefault(), "id = %d, what = %d, extra = %d", soundId, what, extra));
                    debugLog.e("onError: " +String.format(Locale.getDefault(), "id = %d, what = %d, extra = %d", soundId, what, extra));
                }

                @Override
                public void onInfo(int soundId, int what, int extra) {
                    Log.e(TAG, "onInfo: " + String.format(Locale.getDefault(), "id = %d, what = %d, extra = %d", soundId, what, extra));
                }

                @Override
                public void onBellEnd(int soundId) {
                }

                @Override
                public void onCompletion(int soundId) {
                }

                @Override
                public void onOpenFileFailed(int soundId, String url) {
                }

                // Starts playback first if a resume after the seek was flagged. Completion is
                // reported only when seek stored a seekCallbackId for this sound.
                @Override
                public void onSeekComplete(int soundId, int seedId) {
                    if (playAfterSeek) {
                        playAfterSeek = false;
                        getMediaPlayerEngine().start(soundId);
                    }
                    AudioOptionsBean optionsBean = getAudioOptionsFromSoundId(soundId);
                    Log.e(TAG, "onSeekComplete: playAfterSeek = " + playAfterSeek + "seedId" + seedId + optionsBean);
                    if (optionsBean != null && optionsBean.seekCallbackId != null) {
                        String eventCallbackId = optionsBean.seekCallbackId;
                        //通知js
                        emitJs(EventBean.createAudioSeekCompleteEvent(eventCallbackId, soundId));
                    }
                }
            };
        }

        MediaPlayerEngineCallbackAgent.getInstance().registerCallback(callback);
    }

    /**
     * 从AudioInfoBean中取出soundId
     */
    private int getSoundIdFromAudioInfo(final AudioInfoBean audioInfoBean) {
        int soundId = audioInfoBean.id;
        return soundId;
    }

    /**
     * Ignores null arguments. The engine prepares the url asynchronously and returns an id at
     * once. A negative id means nothing is recorded; otherwise onPrepared later reports readiness
     * using the stored callbackId.
     */
    public void prepareAudioContext(final AudioOptionsBean optionsBean, final WebAppInterface webAppInterface) {

        if (optionsBean == null || webAppInterface == null) {
            return ;
        }

        Log.e(TAG, "prepareAudioContext: ");

        webAppInterfaceRef = new WeakReference<>(webAppInterface);

        int soundId = getMediaPlayerEngine().prepareAsync(optionsBean.url, null, false, true);
        if (soundId < 0) {
            return ;
        }

        soundIdAudioOptionsMap.put(soundId, optionsBean);

    }

    /**
     * html调用seek传入的options是AudioInfo
     */
    public void seek(final AudioInfoBean audioInfoBean) {
        // An id of -1 means none was given. Sounds not prepared through this player are also
        // skipped below.
        int soundId = getSoundIdFromAudioInfo(audioInfoBean);
        if (soundId == -1) {
            return;
        }

        AudioOptionsBean audioOptionsBean = soundIdAudioOptionsMap.get(soundId);
        if (audioOptionsBean == null) {
            return ;
        }
        // Stored so onSeekComplete can tag its completion event. The stored speed is set again
        // before seeking.
        audioOptionsBean.seekCallbackId =  audioInfoBean.callbackId;
        MediaPlayerEngine.setSpeed(soundId, speed);
        getMediaPlayerEngine().seekTo(soundId, audioInfoBean.position, 1);
    }

    /**
     * Destroys the engine sounds, then reset empties the map, restores speed 1.0 and unregisters
     * the callback.
     */
    public void clear() {
        destroyAllSounds();
        reset();
    }

    /**
     * Unlike clear, keeps the callback registered and the speed unchanged.
     */
    public void stopAll() {
        destroyAllSounds();
        soundIdAudioOptionsMap.clear();
    }

    /**
     * Returns early when no id list is given. Each id is removed from the map and then destroyed
     * in the engine.
     */
    public void delete(final AudioInfoBean audioInfoBean) {
        if (audioInfoBean.ids == null) {
            return;
        }
        for (int id : audioInfoBean.ids) {
            soundIdAudioOptionsMap.remove(id);
            getMediaPlayerEngine().destroy(id);
        }
    }


    /**
     * 销毁所有soundId
     */
    public void destroyAllSounds() {
        // Only destroys the sounds and leaves the map entries in place; clear empties the map
        // through reset and stopAll clears it directly.
        Set<Integer> keys = soundIdAudioOptionsMap.keySet();
        for (int key : keys) {
            getMediaPlayerEngine().destroy(key);
        }
    }

    /**
     * Remembers the rate for later play and seek calls and applies it at once to every tracked
     * sound.
     */
    public void setSpeed(final float speed) {
        this.speed = speed;
        Set<Integer> keys = soundIdAudioOptionsMap.keySet();
        for (int key : keys) {
            MediaPlayerEngine.setSpeed(key, speed);
        }
    }

    /**
     * 销毁时重置的参数
     */
    private void reset() {
        soundIdAudioOptionsMap.clear();
        playAfterSeek = false;
        // Because the static callback is unregistered and nulled here, the next
        // getMediaPlayerEngine call creates and registers a fresh one.
        MediaPlayerEngineCallbackAgent.getInstance().unregisterCallback(callback);
        callback = null;
        speed = 1.0f;
    }

    /**
     * Clears the page reference and nulls the singleton, so getInstance creates a new player
     * afterwards.
     */
    public void release () {
        reset();
        if (webAppInterfaceRef != null) {
            webAppInterfaceRef.clear();
        }
        instance = null;
    }

    public void play(final AudioInfoBean audioInfoBean) {
        //1. 解析soundId
        int soundId = getSoundIdFromAudioInfo(audioInfoBean);
        // An id of -1 means none was given. Unlike seek, play does not require the id to be in the
        // map. The stored speed is set before starting, and looping is set after.
        if (soundId == -1) {
            return;
        }
        Log.e(TAG, "play: ");

        MediaPlayerEngine.setSpeed(soundId, speed);
        //2. 播放对应的soundId
        getMediaPlayerEngine().start(soundId);

        getMediaPlayerEngine().setLooping(soundId, audioInfoBean.loop);
    }

    public void pause(final AudioInfoBean audioInfoBean) {
        pauseStop(audioInfoBean, false);
    }

    public void stop(final AudioInfoBean audioInfoBean) {
        pauseStop(audioInfoBean, true);
    }

    /**
     * isSeekBegin selects stop behaviour: after pausing, each sound is seeked back to position 0.
     */
    private void pauseStop(final AudioInfoBean audioInfoBean, boolean isSeekBegin) {
        if (!checkAudioInfo(audioInfoBean)) {
            return;
        }

        //1. 解析soundId
        ArrayList<Integer> listSoundIds = new ArrayList<>();
        // An id of -1 targets every tracked sound, so the map keys are copied into the list
        // instead.
        int soundId = getSoundIdFromAudioInfo(audioInfoBean);
        if (soundId != -1) {
            listSoundIds.add(soundId);
        } else {
            // 说明没有指定soundId
            Set<Integer> keys = soundIdAudioOptionsMap.keySet();
            for (int key : keys) {
                listSoundIds.add(key);
            }
        }

        for (int soundIdValue : listSoundIds) {
            //2. 暂停对应的soundId
            getMediaPlayerEngine().pause(soundIdValue);
            // Stop rewinds to 0 so that the next play starts from the beginning.
            if (isSeekBegin) {
                getMediaPlayerEngine().seekTo(soundIdValue, 0, 1);
            }
        }
    }

    private MediaPlayerEngine getMediaPlayerEngine() {
        initMediaPlayerEngineCallback();
        return MediaPlayerEngine.INSTANCE;
    }

    /**
     * 根据soundId来获得soundId绑定的音频的AudioOptionsBean
     */
    private AudioOptionsBean getAudioOptionsFromSoundId(int soundId) {
        return soundIdAudioOptionsMap.get(soundId);
    }

    /**
     * Forwards an event object to the page only while the weakly held interface is still
     * reachable. The reference is set by prepareAudioContext.
     */
    public <T> void emitJs(T o) {
        if (webAppInterfaceRef.get() != null) {
            webAppInterfaceRef.get().emitJs(o);
        }

    }

    /**
     * 判断AudioInfoBean是否为空
     */
    private boolean checkAudioInfo (final AudioInfoBean audioInfoBean) {
        if (audioInfoBean == null) {

            return false;
        }
        return true;
    }

    /**
     * Evaluates a named page callback with the given id and result string. It is skipped once the
     * interface has been collected.
     */
    private void invokeJsCallback(final String callbackName, final String callbackId, final String result) {
        if (webAppInterfaceRef.get() != null) {
            Log.e(TAG, "invokeJsCallback: param = " + result);
            webAppInterfaceRef.get().evalJs(callbackName, callbackId, result);
        }
    }

    /**
     * Pairs an id string with a callbackId and serialises itself through JsonDecoder in toJson.
     */
    public static class Sound extends BaseData {
        private String id; // 原始的id
        private String callbackId;

        public Sound(final String id) {
            this.id = id;
        }

        public String toJson() {
            return JsonDecoder.toJson(this);
        }
    }
}
