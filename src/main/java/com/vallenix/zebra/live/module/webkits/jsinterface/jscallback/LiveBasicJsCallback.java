/*
 * Native actions requested by page script: close, show loading error.
 */
package com.vallenix.zebra.live.module.webkits.jsinterface.jscallback;

public interface LiveBasicJsCallback {
    public void close();

    public void showLoadingError();
}
