/*
 * Reacts to the result of configuring a capture session for Camera2Helper and reads and writes
 * that helper's fields. On failure it passes an error to the helper's camera2Listener, if one is
 * set. On success it builds a request from the helper's captureRequestBuilder, starts it as a
 * repeating preview with results delivered on the helper's backgroundHandler, and then stores the
 * session in the helper's captureSession.
 */
package com.vallenix.android.zebraenglish.misc.util;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSessionStateCallback extends CameraCaptureSession.StateCallback{

    public final Camera2Helper helper;

    public CameraSessionStateCallback(Camera2Helper helper) {
        this.helper = helper;
    }

    @Override
    public void onConfigureFailed(@NotNull CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
        String TAG = "Camera2Helper";
        Log.i(TAG, "onConfigureFailed: ");
        // A helper without a listener makes a configuration failure silent apart from the log line
        // above.
        if (helper.camera2Listener != null) {
            helper.camera2Listener.onError(new Exception("configureFailed"));
        }
    }

    @Override
    public void onConfigured(@NotNull CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
        String TAG = "Camera2Helper";
        Log.i(TAG, "onConfigured: ");
        // The camera is already closed
        if (null == helper.cameraDevice) {
            // Returning early also skips the assignment at the end, so a session that finishes
            // configuring after the camera closed is never stored in the helper.
            return;
        }

        // When the session is ready, we start displaying the preview.
        try {
            if (helper.captureRequestBuilder != null) {
                CaptureRequest captureRequest = helper.captureRequestBuilder.build();
                if (captureRequest != null) {
                    // A repeating request is re-issued for every frame until it is stopped or
                    // replaced. Its results go to a RepeatingCaptureCallback that overrides
                    // nothing.
                    cameraCaptureSession.setRepeatingRequest(captureRequest,
                        new RepeatingCaptureCallback(), helper.backgroundHandler);
                }
            }

        } catch (CameraAccessException e) {
            // An access error is only printed; control still reaches the assignment below.
            e.printStackTrace();
        }
        // The session is stored even when the builder was null or the repeating request failed, so
        // a stored session does not prove that a preview is running.
        helper.captureSession = cameraCaptureSession;
    }
}
