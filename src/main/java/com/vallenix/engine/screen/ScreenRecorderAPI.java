/*
 * Captures the device screen through a MediaProjection-based capturer, driven by native code
 * through the long handle given to ScreenRecorderEvents. Start and stop requests are posted to the
 * main thread and run as synchronized methods that guard the single capturer field. destroy sets a
 * flag so that starts still queued are ignored. Frames pass through the filter from the start
 * context, when one was set, and then go to the events object.
 */
package com.vallenix.engine.screen;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.filter.BaseFilter;

import java.util.HashSet;

import org.webrtc.ContextUtils;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoCapturer;

class ScreenRecorderAPI extends MediaProjection.Callback implements VideoCapturer.CapturerObserver{
    private ScreenCapturerAndroid m_screen_capturer = null;
    private ScreenRecorderEvents m_event;
    private BaseFilter m_filter;
    private Context m_context;
    private Handler m_handler;
    /**
     * Keeps every instance made by createScreenRecorder strongly reachable until destroy removes
     * it.
     */
    private static HashSet<ScreenRecorderAPI> m_instances = new HashSet<>();
    private boolean m_destroyed = false;

    public static ScreenRecorderAPI createScreenRecorder(long judge_handle)
    {
        ScreenRecorderAPI instance = new ScreenRecorderAPI(judge_handle);
        m_instances.add(instance);
        return instance;
    }

    /**
     * Marks the instance destroyed under its lock before stopping, so a queued start does nothing.
     * The stop runs on the caller's thread.
     */
    public static void destroy(ScreenRecorderAPI obj) {
        if (obj != null) {
            synchronized (obj) {
                obj.m_destroyed = true;
            }
            obj.doStopCapture();
            m_instances.remove(obj);
        }
    }
    private ScreenRecorderAPI(long judge_handle)
    {
        m_event = new ScreenRecorderEvents(judge_handle);
        m_handler = new Handler(Looper.getMainLooper());

        m_context = ContextUtils.getApplicationContext();
    }

    /**
     * An incomplete context makes the method return silently, with no error event.
     */
    private synchronized void doStartCapture(ScreenRecorderContext platform_context)
    {
        if (m_screen_capturer != null || m_destroyed)
            return;

        if (platform_context == null ||
                platform_context.mediaProjectionPermissionResultData() == null||
                platform_context.filter() == null ||
                platform_context.textureHelper() == null)
            return;

        m_filter = platform_context.filter();

        // This object serves twice: as the MediaProjection callback here and as the frame observer
        // in initialize.
        m_screen_capturer = new ScreenCapturerAndroid( platform_context.mediaProjectionPermissionResultData(), this );
        try {
            m_screen_capturer.initialize(platform_context.textureHelper(), m_context, this);
            DisplayMetrics display_metrics = new DisplayMetrics();

            ( (WindowManager) m_context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics( display_metrics);
            // Capture size is the default display's full pixel width and height, read just before
            // starting.
            m_screen_capturer.startCapture( display_metrics.widthPixels, display_metrics.heightPixels, 0);
        }
        catch(Exception e)
        {
            // After an exception the capturer field keeps its value, so a later start returns at
            // the first check until doStopCapture clears it.
            e.printStackTrace();
            m_event.onError(e.getMessage());
        }
    }

    /**
     * Public, so it can be called directly as well as through stopCapture's posted task. Stop
     * errors are only printed, and the field is always cleared.
     */
    public synchronized void doStopCapture()
    {
        if (m_screen_capturer == null)
            return;
        try {
            m_screen_capturer.stopCapture();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        m_screen_capturer = null;
    }

    @Override
    public void onCapturerStarted(boolean b) {
        // do nothing
    }

    @Override
    public void onCapturerStopped() {
        // do nothing
    }

    @Override
    public void onByteBufferFrameCaptured( byte[] data, int width, int height, long capture_time_ns,
                                           int rotation, long timestamp_ns )
    {
        // do nothing
    }

    @Override
    public void onFrameCaptured(Object obj) {
        Frame frame = (Frame) obj;
        // m_filter is set only once a start passes its checks; a frame that arrives before then
        // skips rendering but still reaches the events object.
        if (m_filter != null)
            m_filter.renderFrame(frame);

        m_event.onFrameCaptured(frame);
    }

    /**
     * Returns at once; success or failure is only visible later, through frames or onError.
     */
    public void startCapture(final ScreenRecorderContext platform_context)
    {
        m_handler.post( new Runnable() {
            @Override
            public void run() {
                doStartCapture(platform_context);
            }
        } );

    }

    public void stopCapture()
    {
        m_handler. post( new Runnable() {
            @Override
            public void run() {
                doStopCapture();
            }
        } );

    }
}
