package com.vallenix.engine.render.base;

import android.content.Context;

/**
 * Builds the filters a composed video runs through, between its source chain and its target, and
 * releases them when composing ends.
 */
public interface RenderChainProxy {
    void buildRenderChain(Context context, RenderChain chain, IRenderTarget target);

    void release();
}
