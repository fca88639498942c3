// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK's mirror manager for the USB mirror: it runs the screen capture (the system screen, no
// projection permission) with the app's data listener as the frame callback, and tells the app's USB play listener.
package com.hpplay.sdk.source.process;

import android.os.RemoteException;

import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.ScreenCaptureImpl;
import com.hpplay.sdk.source.api.MirrorDataCallbackListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.OptionCentral;

public class LelinkSdkManager {
    private static final LelinkSdkManager INSTANCE = new LelinkSdkManager();

    /** What the app hears of a USB mirror session (set by the app; null: USB mirroring is off). */
    public interface UsbPlayListener {
        void onStart(CastBean castBean) throws RemoteException;

        void onStop(CastBean castBean) throws RemoteException;
    }

    public UsbPlayListener mUsbPlayListener;
    private ScreenCaptureImpl usbCapture;

    public static LelinkSdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startMirrorByUSB(MirrorDataCallbackListener listener) {
        stopMirrorByUSB();
        ParamsMap params = ParamsMap.create()
                .putParam("isVForceRatio", OptionCentral.isMirrorVForceRatio)
                .putParam("isHForceRatio", OptionCentral.isMirrorHForceRatio);
        usbCapture = new ScreenCaptureImpl();
        usbCapture.setFrameCallbackListener(listener);
        usbCapture.init(ModuleLinker.getInstance().getContext(), params);
        usbCapture.setVideoEncodeType(listener.encodeType);
        usbCapture.setBitRate(listener.bitrate);
        usbCapture.setFrameRate(listener.frameRate);
        usbCapture.setMirrorType(listener.type);
        usbCapture.setScreenSize(listener.sinkWidth, listener.sinkHeight);
        usbCapture.startCapture(null);
    }

    public synchronized void stopMirrorByUSB() {
        if (usbCapture != null) {
            usbCapture.stopCapture();
            usbCapture = null;
        }
    }
}
