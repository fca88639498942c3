package com.vallenix.zebra.live.conan.sale.back;

/**
 * Implementations return true to consume the back event and keep the page open, false to let it
 * close.
 */
public interface BackPressListener {

    /**
     * 拦截返回事件
     * @return true 表示拦截成功，不关闭页面
     */
    boolean onBackPress();

}
