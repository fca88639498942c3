/*
 * Wraps a Camera1 video capturer so that native code, identified by the long handle given to
 * CameraCaptureEvents, can start, stop and switch a camera and receive its frames. The constructor
 * sorts the enumerated devices into back and front lists once. Public start, stop and switch calls
 * are posted to the main thread, where the synchronized doStartCapture and doStopCapture change
 * the single capturer field. destroy marks the instance so that starts still queued do nothing.
 * Each captured frame is rendered through the filter taken from the start context and then passed
 * to the events object.
 */
package com.vallenix.engine.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.filter.BaseFilter;

import java.util.ArrayList;
import java.util.HashSet;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.ContextUtils;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

public class CameraCaptureAPI implements VideoCapturer.CapturerObserver, CameraVideoCapturer.CameraSwitchHandler {
    private CameraVideoCapturer m_video_capture = null;
    private CameraEnumerator m_enumerator;
    private BaseFilter m_base_filter;
    private CameraCaptureEvents m_events;

    /**
     * Holds a strong reference to every instance made by createCameraCapture until destroy removes
     * it.
     */
    private static HashSet<CameraCaptureAPI> m_instances = new HashSet<>();

    private Context m_context = ContextUtils.getApplicationContext();
    private Handler m_handler;

    private String[] m_back_devices;
    private String[] m_front_devices;
    private boolean m_destroyed = false;

    /**
     * Registers the new instance in the static set; calling the public constructor directly skips
     * that registration.
     */
    public static CameraCaptureAPI createCameraCapture(long judge_handle)
    {
        CameraCaptureAPI instance = new CameraCaptureAPI(judge_handle);
        m_instances.add(instance);
        return instance;
    }

    /**
     * The destroyed flag is set under the instance lock before stopping, so a start already queued
     * on the main thread returns without opening the camera. The stop itself runs on the caller's
     * thread, not through the handler. Null is ignored.
     */
    public static void destroy(CameraCaptureAPI api) {
        if (api != null) {
            synchronized (api) {
                api.m_destroyed = true;
            }
            api.doStopCapture();
            m_instances.remove(api);
        }
    }

    public CameraCaptureAPI(long judge_handle) {
        m_events = new CameraCaptureEvents(judge_handle);

        m_enumerator = new Camera1Enumerator();
        String[] devices_names = m_enumerator.getDeviceNames();


        ArrayList<String> front_devices = new ArrayList<>();
        ArrayList<String> back_devices = new ArrayList<>();
        // A device that reports both facings lands in both lists, and one that reports neither
        // lands in neither list.
        for (String device: devices_names) {
            if (m_enumerator.isFrontFacing(device))
                front_devices.add(device);
            if (m_enumerator.isBackFacing(device))
                back_devices.add(device);
        }

        // if we have no back devices -> select back camera as first glance camera
        if (back_devices.size() == 0 && devices_names.length > 0)
            back_devices.add(devices_names[0]);

        // if we have no front devices -> select front camera as second camera from enumeration
        if (front_devices.size() == 0 && devices_names.length > 1)
            front_devices.add(devices_names[1]);

        // With a single device "0" that reports neither facing, back becomes ["0"] and front stays
        // empty.
        m_back_devices = new String[back_devices.size()];
        back_devices.toArray(m_back_devices);

        m_front_devices = new String[front_devices.size()];
        front_devices.toArray(m_front_devices);

        // Start, stop and switch all run through this main-looper handler, so they execute in the
        // order they were posted.
        m_handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A second start while a capturer exists is ignored until a stop clears the field. A null
     * device name leaves the capturer null, which falls through to the create-failure error.
     */
    private synchronized void doStartCapture(int width, int height, double fps, String device_name, CameraCaptureContext platform_context)
    {
        // already capturing, or destroyed
        if (m_video_capture != null || m_destroyed)
            return;
        if (platform_context == null || platform_context.filter() == null || platform_context.textureHelper() == null) {
            m_events.onCameraError("platform context is null");
            return;
        }

        m_base_filter = platform_context.filter();
        SurfaceTextureHelper texture_helper = platform_context.textureHelper();

        if (device_name != null)
            m_video_capture = m_enumerator.createCapturer(device_name, m_events, true);
        if (m_video_capture != null) {
            // initialize must come before startCapture; this object is registered as the observer
            // that receives frames.
            m_video_capture.initialize( texture_helper, m_context, this);
            // fps is truncated to an int for both the helper and the capturer, so 29.97 becomes
            // 29.
            texture_helper.setFrameRate((int) fps);
            m_video_capture.startCapture(width, height, (int) fps);
        }
        else
        {
            m_events.onCameraError("create failed: could not found available camera");
        }
    }

    /**
     * Exceptions from stopCapture are only printed. The field is cleared either way, so a later
     * start can create a new capturer.
     */
    private synchronized void doStopCapture()
    {
        if (m_video_capture != null) {
            try {
                m_video_capture.stopCapture();
            } catch (Exception e) {
                e.printStackTrace();
            }
            m_video_capture = null;
        }
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] backDevices() {
        return m_back_devices;
    }

    public String[] frontDevices() {
        return m_front_devices;
    }

    public void startCapture(int width, int height, double fps, String device_name, CameraCaptureContext platform_context)
    {
        m_handler.post(new Runnable() {
            @Override
            public void run() {
                doStartCapture(width, height, fps, device_name, platform_context);
            }
        });
    }

    public void stopCapture()
    {
        m_handler.post(new Runnable() {
            @Override
            public void run() {
                doStopCapture();
            }
        });
    }

    /**
     * The null check runs when the posted task executes, so a switch requested while nothing is
     * capturing is dropped. The outcome comes back through onCameraSwitchDone or
     * onCameraSwitchError.
     */
    public void switchCamera(String device)
    {
        m_handler.post(new Runnable() {
            @Override
            public void run() {
                if (m_video_capture != null)
                    m_video_capture.switchCamera(device, CameraCaptureAPI.this);
            }
        });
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
    public void onByteBufferFrameCaptured( byte[] data, int width, int height, long timestamp,
                                           int rotation, long timestamp_ns )
    {
        // do nothing
    }

    /**
     * m_base_filter is assigned in doStartCapture before the capturer starts. The filter renders
     * each frame before the events object is told about it.
     */
    @Override
    public void onFrameCaptured(Object obj) {
        Frame frame = (Frame) obj;
        m_base_filter.renderFrame(frame);
        m_events.onFrame(frame);
    }

    @Override
    public void onCameraSwitchDone(boolean b) {
        // do nothing
    }

    /**
     * Switch failures are reported as camera errors; successful switches are ignored.
     */
    @Override
    public void onCameraSwitchError(String s) {
        m_events.onCameraError(s);
    }

}
