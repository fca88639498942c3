/*
 * Declares a routed provider that supplies a FragmentActivityCallback, with PATH as its route
 * string; the nested Companion resolves an implementation through RouterUtils.
 */
package com.zebra.android.praiseguide;

import com.vallenix.android.arouter.ZProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FragmentActivityCallback;
import unnamed.RouterUtils;

public interface PraiseGuideStrategy extends ZProvider {
    /**
     * 获取请求五星好评接口
     */
    @NotNull
    FragmentActivityCallback getPraiseGuide();

    @NotNull
    String PATH = "/bizPraiseGuideStrategy/praiseGuide";

    @NotNull
    Companion Companion = PraiseGuideStrategy.Companion.INSTANCE;

    final class Companion {

        @Nullable
        public static final PraiseGuideStrategy service = RouterUtils.getService(PraiseGuideStrategy.class);

        public static final Companion INSTANCE = new Companion();
    }
}
