/*
 * Frame that wraps an existing texture id and size without a render buffer of its own. Bind,
 * release and all lock calls do nothing, so its lock calls never return it to the cache.
 */
package com.vallenix.engine.render.base;

public class FakeFrame extends Frame {

    /**
     * The no-argument Frame constructor leaves renderBuffer unset, which is why every
     * buffer-backed method is overridden here.
     */
    public FakeFrame(int width, int height, int texId) {
        super();
        this.width = width;
        this.height = height;
        this.texId = texId;
    }

    private int width;
    private int height;
    private int texId;

    @Override
    public void bind() {

    }

    @Override
    public void unbind() {

    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void release() {

    }

    @Override
    public int getTexId() {
        return texId;
    }

    @Override
    public void lock() {

    }

    @Override
    public void unLock() {

    }

    @Override
    public void unLockAsync() {

    }
}
