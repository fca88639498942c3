package com.heytap.mspsdk.base;

public final class R {
    private R() { // To prevent anyone from instantiating
    }
}
