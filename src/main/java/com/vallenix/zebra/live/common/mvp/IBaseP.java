package com.vallenix.zebra.live.common.mvp;

/**
 * Base of every module presenter contract: the view is attached once it exists and detached when
 * it goes away.
 */
public interface IBaseP<V extends IBaseV> {
    void attach(V view);

    void detach();
}
