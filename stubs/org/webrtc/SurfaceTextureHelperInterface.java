// Stand-in for the engine's org.webrtc fork (not served by any registry): a source of texture frames
// with a listener. Called members only.
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Size;

import com.vallenix.engine.common.util.FPSCounterTool;

public interface SurfaceTextureHelperInterface {
    interface OnTextureFrameAvailableListener {
        void onTextureFrameAvailable(Object frame);
    }

    Handler getHandler();

    FPSCounterTool.FPSInfo getFpsInfo();

    Size getSize();

    SurfaceTexture getSurfaceTexture();

    void returnTextureFrame();

    void setCorrectRotation(int correctRotation);

    void startListening(OnTextureFrameAvailableListener listener);

    void stopListening();

    void setSize(int width, int height);

    void setFrameRate(int frameRate);
}
