/*
 * Render stage that runs an ordered list of child renderers as one step, feeding each active
 * child's output into the next, and passes its handler on to them.
 */
package com.vallenix.engine.render.base;

import android.os.Handler;

import java.util.ArrayList;

public abstract  class BaseRenderGroup extends RenderChain{

    private ArrayList<AbsRender> mRenderList=new ArrayList<>();

    public BaseRenderGroup() {
        super();
        active();
    }

    public void addRenderer(AbsRender absRender){
        mRenderList.add(absRender);
    }
    @Override
    public void release() {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                for (AbsRender absRender : mRenderList) {
                    absRender.release();
                }
            }
        });
    }

    @Override
    public Frame renderFrame(Frame input) {
        // Inactive children are skipped, so with none active the input frame itself is returned.
        // Each child's output is locked when produced, and the single fakeUnlock at the end drops
        // a count from the final frame without returning it to the cache.
        Frame source = input;
        for (AbsRender render : mRenderList) {
            if (render.isActive()) {
                Frame temp = render.renderFrame(source);
                source = temp;
                source.lock();
            }
        }
        source.fakeUnlock();
        return source;
    }

    @Override
    public void setHandler(Handler handler) {
        super.setHandler(handler);
        for (AbsRender render : mRenderList) {
            render.setHandler(handler);
        }
    }
}
