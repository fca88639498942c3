/*
 * Registers the main praise-guide strategy with ARouter and hands callers the shared
 * PediaMainPraiseGuide callback.
 */
package com.zebra.pedia.api.border.strategy;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.android.praiseguide.PraiseGuideStrategy;
import com.zebra.android.praiseguide.impl.PediaMainPraiseGuide;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FragmentActivityCallback;

@Route(path = "/bizPraiseGuideStrategy/praiseGuide")
public final class PraiseGuideStrategyImplMain implements PraiseGuideStrategy {

    @Override
    @NotNull
    public FragmentActivityCallback getPraiseGuide() {
        // Returns the singleton INSTANCE, so every caller receives the same callback object and
        // any state it keeps is shared.
        return PediaMainPraiseGuide.INSTANCE;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
