/*
 * Builds IFrogLogger instances through a factory the app installs with initFrogLoggerFactory, and
 * carries a logger across Android state in a Bundle. createInstance makes a logger by name and,
 * given an arguments Bundle, stores it under the frogLogger key; parseInstance reads it back from
 * saved state and falls back to a logger named after the class when absent. Until a factory is
 * installed, each logger handed out is a fallback that only writes errors.
 */
package com.vallenix.zebra.live.frog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.util.LogUtils;

import unnamed.IntentExtrasBuilder;

public class FrogLoggerFactory {
    public interface IFrogLoggerFactory {
        IFrogLogger createFrogLogger(String name);
    }

    /**
     * Read at creation time, so a logger built before initFrogLoggerFactory keeps the fallback
     * behaviour even after a factory is set later.
     */
    private static IFrogLoggerFactory frogLoggerFactory;

    private static final String FROG_LOGGER ="frogLogger";



    public static void initFrogLoggerFactory(IFrogLoggerFactory factory) {
        frogLoggerFactory = factory;
    }

    public static IFrogLogger createDefaultInstance(Class cls) {
        return FrogLoggerFactory.getBaseFrogLogger(cls.getSimpleName());
    }

    /**
     * Each fallback call writes the not-initialized error this many times, e.g. logClick followed
     * by log_2 on a fallback logger writes 100 error lines.
     */
    private static final int NOT_INITIALIZED_LOG_COUNT = 50;

    @NonNull
    private static IFrogLogger getBaseFrogLogger(String name) {
        if (frogLoggerFactory != null) {
            return frogLoggerFactory.createFrogLogger(name);
        }

        return new IFrogLogger() {
            @Override
            public IntentExtrasBuilder extra(String key, Object value) {
                // extra and log delegate to extra_2 and log_2, so on the fallback they too only
                // raise the alarm and return this logger.
                return extra_2(key, value);
            }

            @Override
            public IntentExtrasBuilder log(String path) {
                return log_2(path);
            }

            @Override
            public IFrogLogger logClick(String... items) {
                alarm();
                return this;
            }

            @Override
            public IFrogLogger logEvent(String... items) {
                alarm();
                return this;
            }

            @Override
            public IFrogLogger extra_2(String key, Object value) {
                alarm();
                return this;
            }

            @Override
            public IFrogLogger log_2(String page) {
                alarm();
                return this;
            }

            private void alarm() {
                for (int i = 0; i < NOT_INITIALIZED_LOG_COUNT; i++) {
                    LogUtils.e("IFrogLoggerFactory did not init");
                }
            }
        };
    }

    public static IFrogLogger createInstance(String name) {
        return createInstance(name, null);
    }

    @NonNull
    public static IFrogLogger parseInstance(Bundle savedInstanceState, Class cls) {
        IFrogLogger frogPage  = null;
        if (savedInstanceState != null) {
            frogPage = (IFrogLogger) savedInstanceState.getSerializable(FROG_LOGGER);
        }
        if (frogPage == null) {
            LogUtils.e("parse frog instance fail");
            frogPage = FrogLoggerFactory.createDefaultInstance(cls);
        }
        return frogPage;
    }

    public static IFrogLogger createInstance(String name, Bundle arguments) {
        final IFrogLogger frogPage = FrogLoggerFactory.getBaseFrogLogger(name);
        if (arguments != null) {
            arguments.putSerializable(FROG_LOGGER, frogPage);
        }
        return frogPage;
    }

}
