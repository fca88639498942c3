/*
 * Capture callback that overrides no method, so each capture result it receives is ignored.
 */
package com.vallenix.android.zebraenglish.misc.util;

import android.hardware.camera2.CameraCaptureSession;

public final class RepeatingCaptureCallback extends CameraCaptureSession.CaptureCallback {

    public RepeatingCaptureCallback() {

    }
}
