// Stand-in for the engine's org.webrtc fork (not served by any registry): the texture-to-YUV converter,
// bound to the handler whose thread it runs on. With no EGL context it converts nothing.
package org.webrtc;

import android.os.Handler;

public class YuvConverter {
    private final Handler handler;

    public YuvConverter(Handler handler) {
        this.handler = handler;
    }
}
