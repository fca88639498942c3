package com.zensazo.android.common.injector;

final public class R {
    private R() {}
}
