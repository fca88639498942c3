package com.velvovan.engine.api.camera;

/**
 * How a camera is opened for capture, handed to the engine as it is.
 */
public class YLCameraCaptureConfig {
}
