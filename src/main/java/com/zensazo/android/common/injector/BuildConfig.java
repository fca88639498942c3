package com.zensazo.android.common.injector;

public final class BuildConfig {
}
