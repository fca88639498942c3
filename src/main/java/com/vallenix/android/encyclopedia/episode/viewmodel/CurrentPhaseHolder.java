package com.vallenix.android.encyclopedia.episode.viewmodel;

import org.jetbrains.annotations.Nullable;

/**
 * 记录当前所处的加载阶段
 */
public final class CurrentPhaseHolder {

    // 当前所处阶段
    public static @Nullable Phase current = null;
}
