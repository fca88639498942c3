/*
 * Two constants whose getTag, required by TagProvider, returns a string identical to the
 * constant's own name.
 */
package com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum PageLifeCycleTag implements TagProvider {



    PageLifeCycle("PageLifeCycle"),

    AppLifeCycle("AppLifeCycle");


    @NotNull
    private final String tag;

    PageLifeCycleTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }
}
