package com.vallenix.engine.playerv2;

// 不提供公开
interface Disposable {

    /**
     * 销毁对象
     */
    void dispose();
}
