// Stand-in for the engine's org.webrtc fork (not served by any registry): the output size and rotation
// a texture helper applies to its frames. It holds the values; with no frames nothing applies them.
package org.webrtc;

public class TextureProcessMatrix {
    private int outputWidth;
    private int outputHeight;
    private int rotation;

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
