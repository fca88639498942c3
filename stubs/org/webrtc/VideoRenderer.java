// Stand-in for the engine's org.webrtc fork (not served by any registry): the frame type the engine
// passes to renderers and the hand-back of a frame. A frame here holds its values only; no pixels are
// read and no native buffer exists to return. Called members only.
package org.webrtc;

import com.vallenix.engine.render.base.AlphaType;
import com.vallenix.engine.render.base.Frame;

import java.nio.ByteBuffer;

public class VideoRenderer {

    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    public static class I420Frame {
        public final int width;
        public final int height;
        public int rotationDegree;
        public final int[] yuvStrides;
        public ByteBuffer[] yuvPlanes;
        public final boolean yuvFrame;
        public final float[] samplingMatrix;
        public int textureId;
        public long timeStampNs;
        public int sarNum = 1;
        public int sarDen = 1;
        public boolean syncFrame;
        public AlphaType alphaType = AlphaType.NONE;
        // The last four constructor values: callers give them different meanings (a native pointer
        // and sample aspect, or a timestamp and texture); they are kept as given and read by no one here.
        public final long longArg;
        public final int intArg1;
        public final int intArg2;
        public final boolean boolArg;

        public I420Frame(int width, int height, int rotationDegree, int[] yuvStrides, ByteBuffer[] yuvPlanes,
                long longArg, int intArg1, int intArg2, boolean boolArg) {
            this.width = width;
            this.height = height;
            this.rotationDegree = rotationDegree;
            this.yuvStrides = yuvStrides;
            this.yuvPlanes = yuvPlanes;
            this.yuvFrame = true;
            this.samplingMatrix = new float[] {1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1};
            this.longArg = longArg;
            this.intArg1 = intArg1;
            this.intArg2 = intArg2;
            this.boolArg = boolArg;
        }

        public I420Frame(int width, int height, int rotationDegree, int[] yuvStrides, ByteBuffer[] yuvPlanes,
                long timeStampNs) {
            this(width, height, rotationDegree, yuvStrides, yuvPlanes, 0L, 0, 0, false);
            this.timeStampNs = timeStampNs;
        }

        /** A texture frame over one of the engine's render frames. */
        public I420Frame(Frame frame) {
            this.width = frame.getWidth();
            this.height = frame.getHeight();
            this.rotationDegree = frame.getRotation();
            this.yuvStrides = null;
            this.yuvPlanes = null;
            this.yuvFrame = false;
            this.samplingMatrix = new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
            this.textureId = frame.getTexId();
            this.timeStampNs = frame.timeStampNs;
            this.sarNum = frame.getSarNum();
            this.sarDen = frame.getSarDen();
            this.syncFrame = frame.syncFrame;
            this.longArg = 0L;
            this.intArg1 = 0;
            this.intArg2 = 0;
            this.boolArg = false;
        }

        public I420Frame(I420Frame other) {
            this(other.width, other.height, other.rotationDegree, other.yuvStrides, other.yuvPlanes,
                    other.longArg, other.intArg1, other.intArg2, other.boolArg);
            this.textureId = other.textureId;
            this.timeStampNs = other.timeStampNs;
            this.sarNum = other.sarNum;
            this.sarDen = other.sarDen;
            this.syncFrame = other.syncFrame;
            this.alphaType = other.alphaType;
        }

        public int rotatedWidth() {
            return rotationDegree % 180 == 0 ? width : height;
        }

        public int rotatedHeight() {
            return rotationDegree % 180 == 0 ? height : width;
        }
    }

    public static void renderFrameDone(I420Frame frame) {
        if (frame != null) {
            frame.yuvPlanes = null;
            frame.textureId = 0;
        }
    }

    public static void renderFrameDoneAsync(I420Frame frame) {
        renderFrameDone(frame);
    }
}
