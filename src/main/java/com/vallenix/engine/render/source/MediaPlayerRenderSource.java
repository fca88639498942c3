/*
 * Plays a video file with MediaPlayer into the SurfaceTexture of the inherited
 * SurfaceTextureHelper and passes each decoded texture frame down the render chain. The
 * constructor points the player's output at the helper's surface and registers this object for
 * size changes and frame callbacks, so frames flow player → SurfaceTexture →
 * onTextureFrameAvailable → newFrameReady → deliverFrame. Callers set a data source, wait for the
 * prepared callback, then call start.
 */
package com.vallenix.engine.render.source;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

import com.vallenix.engine.render.base.Frame;

import java.io.IOException;

import org.webrtc.SurfaceTextureHelperInterface;

public class MediaPlayerRenderSource extends RenderSource implements MediaPlayer.OnVideoSizeChangedListener,
        SurfaceTextureHelperInterface.OnTextureFrameAvailableListener {

    public MediaPlayer mMediaPlayer;

    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;

    private String mVideoPath;

    private boolean drawOnce = false;

    private boolean mIsComplete = false;

    public MediaPlayerRenderSource(Context context) {
        super(context);
        mMediaPlayer = new MediaPlayer();
        // Registered on the player itself; an outside listener is held separately and called from
        // onVideoSizeChanged after the helper is resized.
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        final Surface surface = new Surface(surfaceTextureHelper.getSurfaceTexture());
        mMediaPlayer.setSurface(surface);
        surfaceTextureHelper.startListening(this);
    }

    /**
     * reset returns the player to idle so a new source can be set even when one is already loaded;
     * preparation is asynchronous, so start must wait for the prepared listener.
     */
    private void setDataSourceInner(String path) throws IOException {
        mMediaPlayer.reset();
        mMediaPlayer.setDataSource(path);
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void deliverFrame(Frame frame) {
        super.deliverFrame(frame);
        if (drawOnce) {
            // 暂停播放，这样直到播放暂停为止，一帧周而复始的画
            mMediaPlayer.pause();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void onTextureFrameAvailable(Object obj) {
        // The helper hands back its frame object, which goes through newFrameReady to
        // deliverFrame; the texture unit argument is not used there.
        newFrameReady((Frame) obj, 0);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The helper is resized before the outside listener runs, so that listener already sees
        // frames at the new size.
        surfaceTextureHelper.setSize(width, height);
        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(mp, width, height);
        }
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public void release() {
        mMediaPlayer.stop();
        mMediaPlayer.release();
        super.release();
    }

    public void setDataSource(String path) throws IOException {
        setDataSourceInner(path);
        // Recorded only after setDataSourceInner returns; if it throws, the previous path stays.
        mVideoPath = path;
    }

    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mMediaPlayer.setOnPreparedListener(listener);
    }

    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void start() {
        mMediaPlayer.start();
    }

}
