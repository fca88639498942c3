package com.vallenix.engine.render.base;

/**
 * A receiver of rendered frames in a render chain.
 */
public interface IRenderTarget {
    void newFrameReady(Frame frame, int streamId);

    int nextAvailableFrameIndex();
}
