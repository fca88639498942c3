/*
 * Maps each style constant to two asset file names, one for the release animation and one for the
 * pull animation, both exposed through final getters. COLORFUL and WHITE differ only in the name
 * suffix.
 */
package com.vallenix.android.zebraenglish.compose.ui;

import org.jetbrains.annotations.NotNull;

/**
 * style of the lottie animation
 */
public enum Style {
    COLORFUL("lottie_release_to_refresh_colorful.json", "lottie_pull_to_refresh_colorful.json"),

    WHITE("lottie_release_to_refresh_white.json", "lottie_pull_to_refresh_white.json");

    @NotNull
    private final String releaseAnim;
    @NotNull
    private final String pullAnim;

    /**
     * Arguments come release first, pull second, so the first string of each constant is what
     * getReleaseAnim returns.
     */
    Style(@NotNull String releaseAnim, @NotNull String pullAnim) {
        this.releaseAnim = releaseAnim;
        this.pullAnim = pullAnim;
    }

    @NotNull
    public final String getPullAnim() {
        return this.pullAnim;
    }

    @NotNull
    public final String getReleaseAnim() {
        return this.releaseAnim;
    }
}
