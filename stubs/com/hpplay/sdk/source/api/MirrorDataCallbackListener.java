// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): a receiver of the mirror's encoded data that the app sends on itself (the USB mirror), with the stream
// settings it asks for.
package com.hpplay.sdk.source.api;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

public abstract class MirrorDataCallbackListener implements IScreenCaptureCallbackListener {
    public int bitrate;
    public int frameRate;
    public int type;
    public String encodeType;
    public int sinkWidth;
    public int sinkHeight;

    /** The user refused the screen capture. */
    public abstract void onPermissionReject();
}
